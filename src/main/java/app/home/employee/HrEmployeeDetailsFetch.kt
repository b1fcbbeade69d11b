package app.home.employee

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class HrEmployeeDetailsFetch(
    private val viewModel: HrViewModel,
    private val employeeId: String,
    private val startDate: String,
    private val endDate: String
) {
    /**
     * Emits the API details by id tagged loading, then the repository result for the date range.
     * Note the argument order: dates first, id last.
     */
    suspend operator fun invoke(
        flowCollector: FlowCollector<Resource<EmployeeDetails>>
    ) {
        val getEmployeeDetails = viewModel.repository.api.getEmployeeDetailsById(
            employeeId
        )
        flowCollector.emit(Resource.loading(getEmployeeDetails))

        // The repository result is emitted as it comes back, without wrapping
        flowCollector.emit(
            viewModel.repository.getEmployeeDetailsByDateRange(
                startDate, endDate, employeeId
            )
        )
    }
}
