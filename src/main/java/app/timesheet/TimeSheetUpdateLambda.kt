package app.timesheet

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class TimeSheetUpdateLambda(private val repository: TimeSheetViewModel, private val timeSheetId: String, private val userId: String, private val entries: Map<String, String>) {

    suspend operator fun invoke(emit: FlowCollector<Resource<TimeSheet5Updated>>) {
        // Emits only after the update call returns; if it throws, the exception reaches the flow
        // and nothing is emitted.
        val update = repository.repository.updateTimeSheetEntries(timeSheetId, userId, entries)
        emit.emit(Resource.success(update))
    }


}
