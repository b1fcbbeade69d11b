package app.leave

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class PreviousLeavesCoroutine(private val viewModel: LeaveViewModel,private val title:String,private val token:String) {
    suspend operator fun invoke(collector: FlowCollector<Resource<*>>) {
        // This api call runs before LOADING is emitted, and its result is carried inside the
        // loading Resource.
        val data = viewModel.repository.dao.getPreviousLeaves()
        collector.emit(Resource.loading(data))
        val leaves = viewModel.repository.getPreviousLeaveList(title, token)
        collector.emit(leaves)
    }
}
