/*
 * Each invoke makes one repository request with the stored token type and token and emits its
 * Resource once; nothing is kept between invocations.
 */
package app.requisition

import app.ui.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Flow body that loads the units of measure for the add-product form; the continuation argument is not used. */
class UnitOfMeasuresCall(private val vm: RequisitionViewModel, private val tokenType: String, private val token: String,
                            continuation: Continuation<*>?) : suspend (FlowCollector<Resource<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        collector.emit(vm.repo.getUnitOfMeasures(tokenType, token))
    }
}
