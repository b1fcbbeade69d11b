/*
 * Exposes the repository's create-requisition call as a flow on RequisitionViewModel, which
 * CreateRequisitionClickListener collects as LiveData once the form passes its checks.
 */
package app.requisition

import kotlinx.coroutines.flow.flow

/**
 * Cold flow: every collection creates again, so collecting twice sends two create calls.
 */
fun RequisitionViewModel.createRequisition(tokenType: String,
                            token : String ,
                            params: Map<String, String>) = flow {
    emit(repo.createRequisition(tokenType, token, params))
}
