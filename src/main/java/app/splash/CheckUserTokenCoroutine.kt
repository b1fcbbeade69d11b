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

/**
 * The token check as a flow body for Java callers, which cannot write flow { }.
 */
class CheckUserTokenCoroutine(
    private val viewModel: SplashViewModel,
    private val tokenType: String,
    private val token: String
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) = collector.checkUserTokenCoroutine(viewModel, tokenType, token)
}
