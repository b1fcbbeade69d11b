/*
 * Suspend function object that, when invoked with a flow collector, emits a LOADING Resource with
 * no data and then whatever Resource the repository's createLeave returns for the given token and
 * leave fields.
 */
package app.leave

import app.ui.base.Resource
import com.draroria.smartadminapp.util.LoadState
import kotlinx.coroutines.flow.FlowCollector

class CreateLeaveCoroutine(private val viewModel: LeaveViewModel,
                         private val tokenType:String,private val token:String,private val leaveData: MutableMap<String, String>) : suspend (FlowCollector<Resource<*>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Resource<*>>) {
        collector.emit(Resource(LoadState.LOADING, null, null))
        val result = viewModel.repository.createLeave(tokenType, token, leaveData)
        collector.emit(result)
    }
}
