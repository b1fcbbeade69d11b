package app.helpdesk

import app.ui.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HelpdeskTicketDetails(
    private val viewModel: HelpdeskSupportViewModel
) {

    fun getSupportTicketDetails(ticketId: String, description: String, status: String): Flow<Resource<*>> {
        return flow {
            // The detail request completes before emitting, so loading carries its data;
            // updateTicket runs only afterward.
            emit(Resource.loading(viewModel.repository.apiService.getSelectedSupportTicketDetail(ticketId)))
            emit(viewModel.repository.updateTicket(description, status, ticketId))
        }
    }

}
