/*
 * Streams the inventory products of one group. The products already cached for that group come
 * first as a loading Resource, then the repository's result filtered by productName, so a
 * collector gets cached rows before the request returns.
 */
package app.requisition

import app.ui.base.Resource
import kotlinx.coroutines.flow.flow

/**
 * Emits two values per collection. The list request starts only after the group request and its
 * first emission finish.
 */
fun RequisitionViewModel.getInventoryProductList(
    inventoryGroupId: String,
    tokenType: String,
    token: String,
    productName:String
) = flow {
    // Emits the group's products first, then the filtered product list
    val data = repo.dao.getInventoryGroupProductByGroup(inventoryGroupId)
    emit(Resource.loading(data))
    emit(repo.getInventoryProducts(
        tokenType,
        token,
        inventoryGroupId,
        productName
    ))
}
