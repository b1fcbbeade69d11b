/*
 * Remembers the product picked from the suggestion list by writing its name and id into Ref
 * holders, which ProductAddClickListener later compares and sends. It then shows the done button.
 */
package app.requisition

import android.view.View
import android.widget.Adapter
import android.widget.AdapterView
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.InventoryGroupProduct
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import kotlin.jvm.internal.Ref

class ProductSelectListener(
    private var selectedProductName: Ref.ObjectRef<String?>,
    private var selectedProductId: Ref.ObjectRef<String?>,
    private val fragment: AddProductFragment
) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val adapter: Adapter = adapterView!!.adapter
        // Name and id come from the same position, so they always describe one product. A null
        // name or id throws.
        selectedProductName.element = (adapter.getItem(position) as InventoryGroupProduct).name!!
        selectedProductId.element = (adapter.getItem(position) as InventoryGroupProduct).id!!
        // Nothing here hides the button again. A name edited after the pick is caught by the name
        // check in ProductAddClickListener.
        fragment.requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_requisition_product_done)
            .visibility = View.VISIBLE
    }
}
