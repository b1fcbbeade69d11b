package app.auth

import app.data.AppRepository
import app.ui.base.BaseViewModel
import app.ui.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthViewModel(private val appRepo: AppRepository) : BaseViewModel(appRepo) {

    /**
     * The flow is cold, so each collection calls getAuthenticationData again.
     */
    val authData: Flow<Resource<StringModel>> = flow {
        emit(appRepo.api.getAuthenticationData())
    }

    /**
     * Collectors get the loading value carrying the getUser result first, then the login result.
     */
    fun getUserInfo(username: String, password: String): Flow<Resource<TokenModel>> = flow {
        val test = appRepo.api.getUser()
        emit(Resource.loading(test))

        emit(appRepo.login(username, password))
    }

    fun processOauth(params: Map<String, String>): Flow<Resource<StringModel>> = flow {
        emit(appRepo.oauth(params))
    }
}
