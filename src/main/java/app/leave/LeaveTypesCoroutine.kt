/*
 * Invoked inside a flow builder, it emits a LOADING Resource with no data, then the Resource
 * returned by the repository's getLeaveTypes for the given token.
 */
package app.leave

import app.ui.base.Resource
import com.draroria.smartadminapp.util.LoadState
import kotlinx.coroutines.flow.FlowCollector

class LeaveTypesCoroutine(private val viewModel: LeaveViewModel,private val tokenType:String,private val token:String) {
    suspend operator fun invoke(collector: FlowCollector<Resource<*>>) {
        collector.emit(Resource(LoadState.LOADING, null, null))
        val leaveTypes = viewModel.repository.getLeaveTypes(tokenType, token)
        collector.emit(leaveTypes)
    }
}
