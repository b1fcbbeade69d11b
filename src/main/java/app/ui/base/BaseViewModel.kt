/*
 * Gives subclasses a way to clear all repository data, launched on the view model's own coroutine
 * scope.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repo.AppRepository
import kotlinx.coroutines.launch

open class BaseViewModel constructor(private val baseRepository: AppRepository) : ViewModel() {

    /**
     * The returned Job is cancelled along with viewModelScope when the view model is cleared.
     */
    fun removeAllData() = viewModelScope.launch {
        baseRepository.removeAllData()
    }
}
