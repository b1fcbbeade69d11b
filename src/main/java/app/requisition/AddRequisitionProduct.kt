/*
 * Wraps the repository's add-product call as a flow extension on RequisitionViewModel, passing
 * token type, token and params through unchanged.
 */
package app.requisition

import kotlinx.coroutines.flow.flow

/**
 * Cold flow: every collection calls the repository again and emits one result.
 */
fun RequisitionViewModel.addRequisitionProduct(tokenType:String,token:String,params:Map<String, String?>) = flow {
    emit(repo.addRequisitionProduct(tokenType,token,params))
}
