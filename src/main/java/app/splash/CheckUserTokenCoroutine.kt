package app.splash

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one value, the repository result; exceptions propagate to the collector.
 */
suspend fun FlowCollector<Any>.checkUserTokenCoroutine(viewModel: SplashViewModel, accessToken: String, refreshToken: String) {
    emit(
            viewModel.appRepository.checkUserToken(
                    accessToken, refreshToken
            )
    )
}
