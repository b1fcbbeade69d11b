/*
 * Exposes repository calls as cold flows for login: the body of each flow runs again on every
 * collection. It covers stored authentication data, a user lookup and an OAuth exchange, each
 * emitting the repository's result.
 */
package app.auth

import app.repo.AppRepository
import app.ui.base.BaseViewModel
import app.ui.base.Resource
import com.draroria.smartadminapp.data.model.Authentication
import com.draroria.smartadminapp.data.model.Oauth2Response
import com.draroria.smartadminapp.data.model.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthViewModel(private val appRepo: AppRepository) : BaseViewModel(appRepo) {

    val authData: Flow<Authentication?> = flow {
        emit(appRepo.dao.getAuthenticationData())
    }

    fun getUserInfo(username: String, password: String): Flow<Resource<UserInfo?>> = flow {
        // Before the remote lookup finishes, collectors get a loading state that carries the
        // locally stored user.
        emit(Resource.loading(appRepo.dao.getUser()))

        emit(appRepo.getUserInfo(username, password))
    }

    fun processOauth(params: Map<String, String>): Flow<Resource<Oauth2Response?>> = flow {
        emit(appRepo.processOauth(params))
    }
}
