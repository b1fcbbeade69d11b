/*
 * Implements a suspend function over a FlowCollector for the support ticket list; the local read
 * takes no arguments, and only the repository call needs the token pair.
 */
package app.helpdesk

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

class HelpdeskTicketList(
    private val viewModel: SupportTicketViewModel,
    private val tokenType: String,
    private val token: String,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Resource<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        with(collector) {
            // The cached tickets go out first as loading, then the portal's list.
            emit(Resource.FACTORY.loading(viewModel.repository.dao.getSupportTickets()))
            // A collector that stops after the first value, as take(1) does, never triggers this
            // fetch.
            emit(viewModel.repository.getSupportTickets(tokenType, token))
        }
    }

}
