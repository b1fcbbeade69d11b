/*
 * Exposes the user profile as a cold flow. Every collector reruns emitUserProfile and gets its
 * emissions afresh.
 */
package profile

import app.home.profile.emitUserProfile
import app.repo.AppRepository
import app.ui.base.BaseViewModel
import app.ui.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileViewModel(val repository: AppRepository) : BaseViewModel(repository) {

    /**
     * The cached profile as loading first, then the fetched one.
     */
    fun getUserProfile(userName: String, password: String): Flow<Resource<out Any?>> = flow {
        // The helper gets this view model and the credentials, and it emits into this flow's
        // collector.
        emitUserProfile(this@ProfileViewModel, userName, password)
    }
}
