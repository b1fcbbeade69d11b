/*
 * A coroutine body that runs as a flow builder and emits exactly twice into the collector it is
 * handed.
 */
package home

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Calendar

// Emits the cached personal attendance summary as loading, then the summary of the current month
// (its first day to today) from the repository
class GetAttendanceCoroutine(
    private val viewModel: HomeViewModel,
    private val tokenType: String,
    private val token: String
) : suspend (FlowCollector<Resource<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        collector.emit(Resource.loading(viewModel.repository.dao.getAttendanceSummaryPersonal()))
        // The pattern gives four-digit year, month and day, in the default locale and time zone.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        val today = format.format(calendar.time)
        // Moving to day 1 only after formatting today keeps today's date intact. On the first of a
        // month, both ends of the range are the same day.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val monthStart = format.format(calendar.time)
        collector.emit(viewModel.repository.getAttendanceSummaryPersonal(tokenType, token, monthStart, today))
    }
}
