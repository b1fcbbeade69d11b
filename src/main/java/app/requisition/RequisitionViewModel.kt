/*
 * Adds cache-then-network flows for the requisition list and for one requisition's lines. Each
 * collection reads the DAO first and emits the rows as loading, then emits the repository's
 * result. The network call starts only after the collector has taken the loading value.
 */
package app.requisition

import app.ui.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The cached requisitions as loading, then the portal's list. */
fun RequisitionViewModel.getRequisitionList(tokenType: String, token: String): Flow<Resource<*>> = flow {
    emit(Resource.loading(repo.dao.getRequisitions()))
    emit(repo.getRequisitions(tokenType, token))
}

/** The requisition's cached lines as loading, then the portal's lines. */
fun RequisitionViewModel.getRequisitionLineList(tokenType: String, token: String, requisitionId: String): Flow<Resource<*>> = flow {
    emit(Resource.loading(repo.dao.getRequisitionItemsByRequisitionId(requisitionId)))
    emit(repo.getRequisitionLines(tokenType, token, requisitionId))
}
