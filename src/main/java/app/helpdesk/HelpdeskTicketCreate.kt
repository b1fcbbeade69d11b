package app.helpdesk

import app.ui.base.Resource
import com.draroria.smartadminapp.util.LoadState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class HelpdeskTicketCreate(
    private val repository: HelpdeskSupportViewModel,
    private val token_type: String,
    private val acess_token: String,
    private val environment: Map<String, String?>
) : suspend (FlowCollector<Resource<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        with(collector) {
            // LOADING goes out before the create call, so a collector sees it even if creation
            // throws.
            emit(Resource(LoadState.LOADING, null, null))
            emit(repository.repository.createSupportTicket(token_type, acess_token, environment))
        }
    }

}
