package app.home.employee

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class HrEmployeeDetailsFetch(
    private val viewModel: HrViewModel,
    private val employeeId: String,
    private val tokenType: String,
    private val token: String
) {
    /**
     * Emits the cached details by id tagged loading, then the repository result.
     */
    suspend operator fun invoke(
        flowCollector: FlowCollector<Resource<Any?>>
    ) {
        val getEmployeeDetails = viewModel.repository.dao.getEmployeeDetailsById(
            employeeId
        )
        flowCollector.emit(Resource.loading(getEmployeeDetails))

        // The repository result is emitted as it comes back, without wrapping
        flowCollector.emit(
            viewModel.repository.getHrEmployeeDetails(
                tokenType, token, employeeId
            )
        )
    }
}
