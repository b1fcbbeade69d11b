package app.leave

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class PreviousLeavesCoroutine(private val viewModel: LeaveViewModel,private val tokenType:String,private val token:String) {
    suspend operator fun invoke(collector: FlowCollector<Resource<*>>) {
        // The cached leaves are read before LOADING is emitted, and are carried inside the
        // loading Resource.
        val cached = viewModel.repository.dao.getPreviousLeaves()
        collector.emit(Resource.loading(cached))
        val leaves = viewModel.repository.getPreviousLeaveList(tokenType, token)
        collector.emit(leaves)
    }
}
