package app.attendance

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Both dates reach the repository unchanged; HistoryFragment passes them as yyyy-MM-dd strings.
 * Collectors always get the two emissions in the order they appear in invoke.
 */
internal class AttendanceHistoryRunner(
    private val viewModel: AttendanceViewModel,
    private val token_type: String,
    private val access_token: String,
    private val startDate: String,
    private val endDate: String
  ) : suspend (FlowCollector<Any?>) -> Unit {
  public override suspend fun invoke(collector: FlowCollector<Any?>) {
    // First emits the cached history as loading, then the repository's result for the date range
    collector.emit(Resource.loading(viewModel.getRepository().dao.getAttendanceHistory()))
    collector.emit(viewModel.getRepository().getAttendanceHistory(token_type, access_token, startDate,
        endDate))
  }
}
