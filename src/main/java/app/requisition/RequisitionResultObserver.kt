/*
 * Handles both results of requisition creation in one observer. With requestType 0, each value is
 * read as the form data and fills the creation screen; with any other requestType, it is read as
 * the creation response and shown in a dialog. Each handled status dismisses the loading dialog
 * passed in, but a status outside failed, success and unauthorized leaves it showing. Success with
 * data also installs the inventory group adapter and the click listeners, so those controls get
 * their listeners once the data has loaded.
 */
package app.requisition

import android.util.Log
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.LoadingDialog
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.base.DialogClickListener
import app.ui.base.Resource
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.RequisitionCreateData
import com.draroria.smartadminapp.data.model.RequisitionCreateResponse
import com.google.android.material.textfield.TextInputEditText
import com.nortanex.amazingspinner.AmazingSpinner
import java.util.Locale

/**
 * T is not checked: each handler casts to the Resource type it expects, so the mode must match the
 * LiveData being observed.
 */
class RequisitionResultObserver<T>(
    private var loadingManager: LoadingDialog,
    private val fragment: CreateRequisitionFragment,
    private var requestType: Int
) :
    Observer<T> {
    fun onCreateDataChanged(t: T) {
        val resource = t as Resource<RequisitionCreateData>
        // Status ordinals: 0 failed, 1 success, 3 unauthorized
        when (resource.status.ordinal) {
            1 -> {
                // Success closes the loader; null data fills nothing.
                loadingManager.dismiss()
                resource.data?.let {
                    fragment.requireView().findViewById<TextView>(R.id.tv_requisition_c_data_employee).text =
                        it.employeeName
                    fragment.requireView().findViewById<TextView>(R.id.tv_requisition_c_data_employee_dpt).text =
                        it.employeeDepartment
                    fragment.requireView().findViewById<TextView>(R.id.tv_requisition_c_data_responsible).text =
                        it.responsibleName
                    // ArrayAdapter renders each group with its toString.
                    // InventoryGroupClickListener later reads the same item back by position.
                    fragment.requireView().findViewById<AmazingSpinner>(R.id.ac_requisition_c_inventory_group)
                        .setAdapter(
                            ArrayAdapter<RequisitionCreateData.InventoryGroup>(
                                fragment.requireContext(),
                                android.R.layout.simple_spinner_dropdown_item,
                                it.inventoryGroups as List<RequisitionCreateData.InventoryGroup>
                            )
                        )
                    fragment.requireView().findViewById<AmazingSpinner>(R.id.ac_requisition_c_inventory_group)
                        .setOnItemClickListener(
                            InventoryGroupClickListener(
                                fragment
                            )
                        )
                    // Tapping the deadline field goes to CreateRequisitionClickListener with mode 1.
                    fragment.requireView().findViewById<TextInputEditText>(R.id.tiet_requisition_c_deadline)
                        .setOnClickListener(
                            CreateRequisitionClickListener(
                                fragment,
                                1
                            )
                        )
                }
            }
            // Failure only closes the dialog: the form stays unfilled and the user is shown
            // nothing.
            0 -> {
                loadingManager.dismiss()
            }
            3 -> {
                loadingManager.dismiss()
                Log.d("TAG", "createRequisition: Unauthorized")
            }
        }
    }

    fun onCreateResponseChanged(t: T) {
        val resource = t as Resource<RequisitionCreateResponse>
        when (resource.status.ordinal) {
            1 -> {
                loadingManager.dismiss()
                resource.data?.let {
                    Log.d(
                        "TAG",
                        "createRequisition: $it"
                    )
                    val builder =
                        MaterialAlertDialogBuilder(fragment.requireContext())
                    // A null status throws. Otherwise the first letter is raised to upper case, so
                    // "pending" becomes the title "Pending", and an empty status gives an empty
                    // title.
                    var currentStatus = it.status!!
                    if (currentStatus.isNotEmpty())
                        currentStatus = currentStatus.get(0)
                            .toString().uppercase(Locale.ROOT) +
                                currentStatus.substring(1)
                    builder.setTitle(currentStatus)
                    builder.setMessage("Please press on Continue to add item/product.")
                    // The dialog cannot be cancelled, which leaves Continue as its only way out;
                    // DialogClickListener handles Continue with the created requisition.
                    val listener = DialogClickListener(fragment, it)
                    builder.setPositiveButton("Continue", listener)
                    builder.setCancelable(false)
                    builder.show()
                }
            }
            0 -> {
                loadingManager.dismiss()
                Log.d("TAG", "createRequisition: Failed")
            }
            3 -> {
                loadingManager.dismiss()
                Log.d("TAG", "createRequisition: Unauthorized")
            }
        }
    }

    /**
     * Any requestType other than 0, such as 1, goes to the response handler.
     */
    override fun onChanged(t: T) {
        if (requestType == 0)
            onCreateDataChanged(t)
        else
            onCreateResponseChanged(t)
    }
}
