package app.requisition

import kotlinx.coroutines.flow.flow

/**
 * Cold flow: each collection fetches again and emits exactly one result.
 */
fun RequisitionViewModel.getRequisitionCreateData(companyId : String, branch_id : String) = flow {
    emit(repo.getRequisitionCreateData(companyId,branch_id))
}
