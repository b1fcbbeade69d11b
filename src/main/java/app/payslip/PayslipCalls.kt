/*
 * Each function returns LiveData from a cold flow that first emits a loading Resource with null
 * data and then the repository's result; asLiveData starts collecting when the LiveData gains an
 * active observer, so nothing is requested until then. Every call builds a new flow, so calling
 * again sends a new request. The two classes are flow bodies for apply and approve, which emit
 * only the result, with no loading step.
 */
package app.payslip

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.ui.base.Resource
import com.draroria.smartadminapp.data.model.GenericResponse
import com.draroria.smartadminapp.data.model.PayrollPayslip
import com.draroria.smartadminapp.data.model.PayslipDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

// The payslip calls of PayslipViewModel, written in Kotlin so that its callers can name the
// arguments.

fun PayslipViewModel.getPayslipList(tokenType: String, token: String): LiveData<Resource<List<PayrollPayslip?>?>> = flow {
    // Emitted before the request so observers can show progress; its data is null, not a previous
    // list.
    emit(Resource.FACTORY.loading<List<PayrollPayslip?>?>(null))
    emit(repo.getPayslipList(tokenType, token))
}.asLiveData()

/** The payslip with its detail lines. */
fun PayslipViewModel.showPayslipDetail(tokenType: String, token: String, slipId: String): LiveData<Resource<PayslipDetails?>> = flow {
    emit(Resource.FACTORY.loading<PayslipDetails?>(null))
    // This calls getPayslipDetails on the repository, while getPayslipDetail below calls the
    // header method.
    emit(repo.getPayslipDetails(tokenType, token, slipId))
}.asLiveData()

/** The payslip header alone. */
fun PayslipViewModel.getPayslipDetail(tokenType: String, token: String, slipId: String): LiveData<Resource<PayslipDetails?>> = flow {
    emit(Resource.FACTORY.loading<PayslipDetails?>(null))
    emit(repo.getPaySlipDetailHeader(tokenType, token, slipId))
}.asLiveData()

/** Flow body of an apply request; the continuation argument is not used. */
class ApplyPayrollCall(private val vm: PayslipViewModel, private val tokenType: String, private val token: String,
                       private val slipId: String, continuation: Continuation<*>?) : suspend (FlowCollector<Resource<GenericResponse?>>) -> Unit {
    // The suspend invoke lets an instance be passed as a flow block; it emits exactly one value.
    override suspend fun invoke(collector: FlowCollector<Resource<GenericResponse?>>) {
        collector.emit(vm.repo.payslipApply(tokenType, token, slipId))
    }
}

/** Flow body of an approve request; the continuation argument is not used. */
class ApprovePayrollCall(private val vm: PayslipViewModel, private val tokenType: String, private val token: String,
                         private val slipId: String, continuation: Continuation<*>?) : suspend (FlowCollector<Resource<GenericResponse?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<GenericResponse?>>) {
        collector.emit(vm.repo.payslipApprove(tokenType, token, slipId))
    }
}
