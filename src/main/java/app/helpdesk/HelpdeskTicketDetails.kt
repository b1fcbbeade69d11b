package app.helpdesk

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

class HelpdeskTicketDetails(
    private val repository: HelpdeskSupportViewModel,
    private val ticket_id: String,
    private val token_type: String,
    private val acess_token: String,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Resource<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        with(collector) {
            // The cached details go out first as loading, then the portal's details.
            emit(Resource.FACTORY.loading(repository.repository.dao.getSelectedSupportTicketDetail(ticket_id)))
            emit(repository.repository.getSupportTicketDetails(token_type, acess_token, ticket_id))
        }
    }

}
