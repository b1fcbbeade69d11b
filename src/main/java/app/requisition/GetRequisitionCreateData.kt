/*
 * Wraps the repository's create-form data request as a flow, passing the given token type and
 * token through.
 */
package app.requisition

import kotlinx.coroutines.flow.flow

/**
 * Cold flow: each collection fetches again and emits exactly one result.
 */
fun RequisitionViewModel.getRequisitionCreateData(tokenType : String, token : String) = flow {
    emit(repo.getRequisitionCreateData(tokenType,token))
}
