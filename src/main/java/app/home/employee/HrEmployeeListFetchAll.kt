/*
 * Loads the employee list for a flow builder in two steps. It first emits the DAO's stored rows
 * marked as loading, then emits whatever the repository returns for the token pair.
 */
package app.home.employee

import app.ui.base.Resource
import com.draroria.smartadminapp.data.model.HrEmployeeEntity
import kotlinx.coroutines.flow.FlowCollector

class HrEmployeeListFetchAll(
    private val viewModel: HrViewModel,
    private val tokenType: String,
    private val token: String
) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Resource<List<HrEmployeeEntity?>?>>
    ) {
        val getEmployeeList = viewModel.repository.dao.getHrEmployeeList()
        // Marking the stored rows as loading lets an observer show them while the repository call
        // is still pending.
        flowCollector.emit(Resource.loading(getEmployeeList))

        // The repository result is emitted as it comes back, without wrapping
        flowCollector.emit(
            viewModel.repository.getHrEmployeeList(tokenType, token)
        )
    }
}
