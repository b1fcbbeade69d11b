package app.requisition

import kotlinx.coroutines.flow.flow

/**
 * Cold flow: every collection creates again, so collecting twice sends two create calls.
 */
fun RequisitionViewModel.createRequisition(requistionDate: String,
                            deadlineDate : String ,
                            params: Map<String, String>) = flow {
    emit(repo.createRequisition(requistionDate, deadlineDate, params))
}
