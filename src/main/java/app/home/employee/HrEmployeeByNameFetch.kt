package app.home.employee

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class HrEmployeeByNameFetch(
    private val viewModel: HrViewModel,
    private val name: String
){
    suspend operator fun invoke(
        flowCollector: FlowCollector<Resource<List<UserData>>>
    ){
        // The name is padded with % on both sides, e.g. "ann" is sent as "%ann%".
        val getEmployeeListByName =
            viewModel.repository.api.getHrEmployeeListByName(
                "%$name%"
            )
        flowCollector.emit(Resource.success(getEmployeeListByName))
    }
}
