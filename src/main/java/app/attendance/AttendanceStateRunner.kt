/*
 * Serves as a flow body that, once collected, fetches attendance state from the repository with
 * the token pair and emits just that result, with no loading value first.
 */
package app.attendance

import kotlinx.coroutines.flow.FlowCollector

internal class AttendanceStateRunner(
    private val viewModel: AttendanceViewModel,
    private val token_type: String,
    private val access_token: String
  ) : suspend (FlowCollector<Any?>) -> Unit {
  public override suspend fun invoke(collector: FlowCollector<Any?>) {
    collector.emit(viewModel.getRepository().getAttendanceState(token_type, access_token))
  }
}
