package app.helpdesk

import app.ui.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HelpdeskTicketList(
    private val viewModel: HelpdeskSupportViewModel
) {

    fun getSupportTickets(userId: String, status: String): Flow<Resource<*>> {
        return flow {
            // getSupportTickets() completes before loading is emitted; fetchTickets then queries
            // by userId and status.
            emit(Resource.loading(viewModel.repository.apiService.getSupportTickets()))
            emit(viewModel.repository.fetchTickets(userId, status))
        }
    }

}
