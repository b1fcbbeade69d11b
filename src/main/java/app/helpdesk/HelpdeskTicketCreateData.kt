package app.helpdesk

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

class HelpdeskTicketCreateData(
    private val repository: HelpdeskSupportViewModel,
    private val token_type: String,
    private val acess_token: String,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Resource<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        with(collector) {
            // No loading state is emitted; collectors receive only this single repository result.
            emit(repository.repository.getSupportTicketCreateData(token_type, acess_token))
        }
    }

}
