/*
 * Opens the add-product screen for one requisition. It shows the requisition number and inventory
 * group name from its arguments, raises a non-cancelable loading dialog, and requests that group's
 * product list with the stored access token. The resulting flow becomes LiveData observed by a
 * LoadStateObserver that receives the dialog, the fragment and the requisition id.
 */
package app.requisition

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LoadingDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import app.payslip.LoadStateObserver
import app.viewmodel.RepositoryViewModelFactory
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import kotlinx.coroutines.flow.flow

class AddProductFragment : Fragment(R.layout.fragment_requisition_add_product) {
    /**
     * Public so that listeners built around this fragment, such as ProductAddClickListener, send
     * their requests through this same view model.
     */
    val viewModel: RequisitionViewModel by viewModels {
        RepositoryViewModelFactory((activity?.application as MyApp).repository)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val reqId: String? = arguments?.getString("req_id")
        val reqNumber: String? = arguments?.getString("req_number")
        val inventoryGroupId: String? = arguments?.getString("inventory_group_id")
        val inventoryGroupName: String? = arguments?.getString("inventory_group_name")
        // An argument equal to the string "false" shows as "N/A". A missing argument sets null
        // text.
        this.requireView().findViewById<TextView>(R.id.tv_addItem_requisition_number).text =
            if (reqNumber == "false") "N/A" else reqNumber
        this.requireView().findViewById<TextView>(R.id.tv_addItem_requisition_inventory_group).text =
            if (inventoryGroupName == "false") "N/A" else inventoryGroupName

        val loadingManager = LoadingDialog(this.requireContext())
        loadingManager.setCancelable(false)
        loadingManager.show()
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        defaultSharedPreferences.edit()
        // A missing stored "access_token" throws here, after the dialog is already showing, and so
        // does a missing "inventory_group_id" below.
        val token = defaultSharedPreferences.getString("access_token", null)!!
        viewModel.getInventoryProductList(
                inventoryGroupId!!,
                "Bearer",
                token,
                ""
        ).asLiveData()
            .observe(viewLifecycleOwner, LoadStateObserver(loadingManager, this, reqId))
    }

}
