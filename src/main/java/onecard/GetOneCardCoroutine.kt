/*
 * A flow body that emits twice. First comes a loading state carrying the database copy. Then comes
 * whatever Resource the repository's network call resolves to, success or not.
 */
package onecard

import app.onecard.OneCardViewModel
import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector

// Emits the cached 1Card info as loading, then the repository's result
class GetOneCardCoroutine(
    private val viewModel: OneCardViewModel,
    private val tokenType: String,
    private val token: String
) : suspend (FlowCollector<Resource<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        collector.emit(Resource.loading(viewModel.repository.dao.getOneCardInfo()))
        collector.emit(viewModel.repository.getOneCardInfo(tokenType, token))
    }
}
