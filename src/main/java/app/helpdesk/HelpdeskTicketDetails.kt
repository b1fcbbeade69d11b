/*
 * Implements a suspend function over a FlowCollector for one support ticket; the local lookup
 * needs only ticketId, while the repository fetch also needs the token pair.
 */
package app.helpdesk

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

class HelpdeskTicketDetails(
    private val viewModel: SupportTicketViewModel,
    private val ticketId: String,
    private val tokenType: String,
    private val token: String,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Resource<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        with(collector) {
            // The cached details go out first as loading, then the portal's details.
            emit(Resource.FACTORY.loading(viewModel.repository.dao.getSelectedSupportTicketDetail(ticketId)))
            // The argument order differs from the constructor's: ticketId goes last here.
            emit(viewModel.repository.getSupportTicketDetails(tokenType, token, ticketId))
        }
    }

}
