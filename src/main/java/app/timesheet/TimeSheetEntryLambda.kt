package app.timesheet

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class TimeSheetEntryLambda(private val repository: TimeSheetViewModel, private val timeSheetId: String, private val userId: String, private val entries: Map<String, String>) {

    suspend operator fun invoke(emit: FlowCollector<Resource<TimeSheet5Created>>) {
        // Emits only after the submit call returns; if it throws, the exception reaches the flow
        // and nothing is emitted.
        val value = repository.repository.submitTimeSheetEntries(timeSheetId, userId, entries)
        emit.emit(Resource.success(value))
    }


}
