package app.helpdesk

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

class HelpdeskTicketList(
    private val repository: HelpdeskSupportViewModel,
    private val token_type: String,
    private val acess_token: String,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Resource<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        with(collector) {
            // The cached tickets go out first as loading, then the portal's list.
            emit(Resource.FACTORY.loading(repository.repository.dao.getSupportTickets()))
            emit(repository.repository.getSupportTickets(token_type, acess_token))
        }
    }

}
