package app.helpdesk

import app.ui.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HelpdeskTicketCreateData(
    private val viewModel: HelpdeskSupportViewModel
) {

    fun supportTicketCreateData(subject: String, description: String): Flow<Resource<*>> {
        return flow {
            // No loading state is emitted; collectors receive only this single repository result.
            emit(viewModel.repository.getTicketCreateData(subject, description))
        }
    }

}
