/*
 * Wraps one time-sheet entry request as a suspending block over a flow collector. On invoke it
 * passes the stored token type, token and entries to the view model's repository and emits the
 * result once as a success resource.
 */
package app.timesheet

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class TimeSheetEntryLambda(private val viewModel: TimeSheetViewModel, private val tokenType: String, private val token: String, private val entries: Map<String, String>) : suspend (FlowCollector<Resource<Any?>>) -> Unit {

    /** The form used from Java, which passes a continuation that is not used. */
    constructor(viewModel: TimeSheetViewModel, tokenType: String, token: String, entries: Map<String, String>, continuation: Continuation<*>?) : this(viewModel, tokenType, token, entries)

    override suspend fun invoke(collector: FlowCollector<Resource<Any?>>) {
        val value = viewModel.repository.timeSheetEntry(tokenType, token, entries)
        // Only success is emitted, so an exception from the repository call reaches whoever
        // collects the flow.
        collector.emit(Resource.success(value))
    }


}
