/*
 * Implements a suspend function over a FlowCollector that emits the support ticket creation data
 * from the repository as its single resource.
 */
package app.helpdesk

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

class HelpdeskTicketCreateData(
    private val viewModel: SupportTicketViewModel,
    private val tokenType: String,
    private val token: String,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Resource<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        with(collector) {
            // No LOADING goes out first, so the collector sees only the repository's result.
            emit(viewModel.repository.getSupportTicketCreateData(tokenType, token))
        }
    }

}
