/*
 * Emits the repository's version info as one value into the collector.
 */
package app.splash

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.checkVersionCoroutine(viewModel: SplashViewModel) {
    emit(
            viewModel.appRepository.getVersionInfo()
    )
}
