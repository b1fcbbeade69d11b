package app.requisition

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.UnitOfMeasurement
import kotlin.jvm.internal.Ref

class UnitSelectedListener(private var selectedUnitId: Ref.ObjectRef<String?>, private val fragment: AddProductFragment)  :
    AdapterView.OnItemSelectedListener {

    /**
     * Reads the spinner's current selection rather than position. Its id goes into the holder
     * that the add click sends as "uom_id".
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = fragment.requireView().findViewById<Spinner>(R.id.spinner_requisition_uom).selectedItem
        selectedUnitId.element = (item as UnitOfMeasurement).id
    }

    /**
     * Losing the selection leaves the previous unit id in place.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }
}
