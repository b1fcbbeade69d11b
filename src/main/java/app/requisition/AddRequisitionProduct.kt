package app.requisition

import kotlinx.coroutines.flow.flow

/**
 * Cold flow: every collection calls the repository again and emits one result.
 */
fun RequisitionViewModel.addRequisitionProduct(requisitionId:String,productId:String,params:Map<String, String?>) = flow {
    emit(repo.addRequisitionProduct(requisitionId,productId,params))
}
