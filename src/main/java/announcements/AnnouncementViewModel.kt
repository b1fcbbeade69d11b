/*
 * Holds one LiveData created already holding a fixed text and exposed read-only; the repository is
 * passed through to BaseViewModel.
 */
package announcements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repo.AppRepository
import app.ui.base.BaseViewModel

class AnnouncementViewModel(val repository: AppRepository) : BaseViewModel(repository) {

    /**
     * The text shown when there are no announcements.
     */
    val announcements: LiveData<String> = MutableLiveData("No announcements")
}
