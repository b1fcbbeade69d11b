package app.home.profile

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading state that carries the raw profile, then the fetched profile details result.
 */
suspend fun FlowCollector<Resource<out Any?>>.emitUserProfile(viewModel: ProfileViewModel, profileId: String?, profileType: String?) {
    val profile = viewModel.repository.apiService.getUserProfile()
    emit(Resource.loading(profile))
    emit(viewModel.repository.fetchProfileDetails(profileId, profileType))
}
