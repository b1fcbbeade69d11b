/*
 * Searches the locally stored employees by name. The class is itself a suspend function over a
 * FlowCollector, so it can be passed to a flow builder, where it emits a single success with the
 * DAO rows.
 */
package app.home.employee

import app.ui.base.Resource
import com.draroria.smartadminapp.data.model.HrEmployeeEntity
import kotlinx.coroutines.flow.FlowCollector

class HrEmployeeByNameFetch(
    private val viewModel: HrViewModel,
    private val name: String
) : suspend (FlowCollector<Resource<List<HrEmployeeEntity>>>) -> Unit {
    override suspend fun invoke(
        flowCollector: FlowCollector<Resource<List<HrEmployeeEntity>>>
    ){
        val getEmployeeListByName =
            viewModel.repository.dao.getHrEmployeeListByName(
                "%$name%"
            )
        flowCollector.emit(Resource.success(getEmployeeListByName))
    }
}
