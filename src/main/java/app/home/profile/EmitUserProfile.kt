/*
 * The profile is read from the local DAO and emitted first, so collectors get stored data before
 * the repository call with the given credentials runs and its result follows.
 */
package app.home.profile

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import profile.ProfileViewModel

/**
 * Emits a loading state that carries the raw profile, then the fetched profile details result.
 */
suspend fun FlowCollector<Resource<out Any?>>.emitUserProfile(viewModel: ProfileViewModel, userName: String, password: String) {
    val profile = viewModel.repository.dao.getUserProfile()
    emit(Resource.loading(profile))
    emit(viewModel.repository.getUserProfile(userName, password))
}
