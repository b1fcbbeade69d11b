package app.helpdesk

import app.ui.base.Resource
import com.draroria.smartadminapp.util.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HelpdeskTicketCreate(
    private val viewModel: HelpdeskSupportViewModel
) {

    fun supportTicketCreate(subject: String, description: String, environment: Map<String, String>): Flow<Resource<*>> {
        return flow {
            // LOADING goes out before createTicket, so a collector sees it even if creation
            // throws.
            emit(Resource(LoadState.LOADING, null, null))
            emit(viewModel.repository.createTicket(subject, description, environment))
        }
    }

}
