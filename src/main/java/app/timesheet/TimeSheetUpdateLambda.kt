package app.timesheet

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class TimeSheetUpdateLambda(private val repository: TimeSheetViewModel, private val timeSheetId: String, private val userId: String, private val entries: Map<String, String>) : suspend (FlowCollector<Resource<Any?>>) -> Unit {

    /** The form used from Java, which passes a continuation that is not used. */
    constructor(repository: TimeSheetViewModel, timeSheetId: String, userId: String, entries: Map<String, String>, continuation: Continuation<*>?) : this(repository, timeSheetId, userId, entries)

    override suspend fun invoke(emit: FlowCollector<Resource<Any?>>) {
        // Emits only after the update call returns; if it throws, the exception reaches the flow
        // and nothing is emitted.
        val update = repository.repository.updateTimeSheet(timeSheetId, userId, entries)
        emit.emit(Resource.success(update))
    }


}
