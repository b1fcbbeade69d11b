/*
 * Records the inventory group the user tapped in the creation form by storing that item's id on
 * the fragment. A null id throws. RequisitionResultObserver attaches this listener once the groups
 * arrive.
 */
package app.requisition

import android.view.View
import android.widget.Adapter
import android.widget.AdapterView
import com.draroria.smartadminapp.data.model.RequisitionCreateData

class InventoryGroupClickListener(private val fragment: CreateRequisitionFragment) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val adapter: Adapter = adapterView!!.adapter
        fragment.selectedInventoryGroupId =
            (adapter.getItem(position) as RequisitionCreateData.InventoryGroup).id!!
    }
}
