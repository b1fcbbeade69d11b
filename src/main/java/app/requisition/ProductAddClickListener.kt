/*
 * Handles the add-product button. It checks that the typed product name still matches the last
 * picked product and that quantity and description are filled, then sends them with the picked
 * product and unit ids to the fragment's view model. The Ref holders are read only at click time,
 * so they carry whatever was written into them last, as ProductSelectListener and
 * UnitSelectedListener do on a pick. The result is observed by a ResultObserver holding a new
 * loading dialog.
 */
package app.requisition

import android.preference.PreferenceManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.LoadingDialog
import androidx.lifecycle.asLiveData
import app.ui.state.ResultObserver
import com.draroria.smartadminapp.R
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

class ProductAddClickListener(
    private var selectedProductName: Ref.ObjectRef<String?>,
    private val fragment: AddProductFragment,
    private var selectedUnit: Ref.ObjectRef<String?>,
    private var selectedProductId: Ref.ObjectRef<String?>,
    private val requisitionId: String?
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // Comparing trimmed text catches a name edited after the pick: picking "Paper" and then
        // typing "Paperx" gets the "Invalid Product" error instead of a request. A null name in
        // the holder throws.
        if (selectedProductName.element!!.trim() == fragment.requireView().findViewById<AutoCompleteTextView>(
                R.id.ac_inventory_products
            ).text.toString()
                .trim()
        ) {
            val productUnitId: String? = selectedUnit.element
            val productId: String? = selectedProductId.element
            val quantity: String =
                fragment.requireView().findViewById<EditText>(R.id.et_addItem_requisition_quantity).text.toString()
            val productDescription: String =
                fragment.requireView().findViewById<EditText>(R.id.et_addItem_requisition_p_desc).text.toString()
            // Blank means empty or whitespace only. The quantity is sent as typed, with no check
            // that it is a number.
            if (!quantity.isBlank() && !productDescription.isBlank()) {
                val loadingManager = LoadingDialog(fragment.requireContext())
                loadingManager.setCancelable(false)
                loadingManager.show()
                // The map goes to addRequisitionProduct as is. Product and unit ids may be null,
                // but a null requisitionId throws before any request is made.
                val map = HashMap<String, String?>()
                map["requisition_id"] = requisitionId!!
                map["product_id"] = productId
                map["uom_id"] = productUnitId
                map["quantity"] = quantity
                map["description"] = productDescription
                val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                defaultSharedPreferences.edit()
                val token = defaultSharedPreferences.getString("access_token", null)!!
                fragment.viewModel.addRequisitionProduct(
                        "Bearer",
                        token,
                        map
                ).asLiveData()
                    .observe(fragment.viewLifecycleOwner, ResultObserver(loadingManager, fragment))
            } else {
                Toast.makeText(fragment.requireContext(), "Fill up everything properly!", Toast.LENGTH_SHORT).show()
            }
        } else {
            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.ac_inventory_products).setError("Invalid Product")
        }
    }
}
