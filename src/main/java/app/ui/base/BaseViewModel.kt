package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draroria.smartadminapp.data.repository.AppRepository
import kotlinx.coroutines.launch

open class BaseViewModel constructor(private val repository: AppRepository) : ViewModel() {

    /**
     * Returns the Job at once. The clear is cancelled if this view model is cleared first.
     */
    fun removeAllData() = viewModelScope.launch {
        repository.clearAllData()
    }
}
