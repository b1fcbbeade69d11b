package app.helpdesk

import app.ui.base.Resource
import com.draroria.smartadminapp.util.LoadState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class HelpdeskTicketCreate(
    private val viewModel: SupportTicketViewModel,
    private val tokenType: String,
    private val token: String,
    private val params: Map<String, String?>
) : suspend (FlowCollector<Resource<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        with(collector) {
            // LOADING goes out before the create call, so a collector sees it even if creation
            // throws.
            emit(Resource(LoadState.LOADING, null, null))
            emit(viewModel.repository.createSupportTicket(tokenType, token, params))
        }
    }

}
