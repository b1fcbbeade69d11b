/*
 * Starts a new requisition. It requests the creation data with the stored access token behind a
 * non-cancelable loading dialog, and hands the LiveData result to RequisitionResultObserver in
 * mode 0, which fills the form. Listeners reach back into this fragment: they read its view model
 * and write the chosen inventory group into selectedInventoryGroupId. The attaching activity must
 * implement RequisitionClickListener.
 */
package app.requisition

import android.app.Activity
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.widget.LoadingDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import app.home.employee.RequisitionClickListener
import app.viewmodel.RepositoryViewModelFactory
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import kotlinx.coroutines.flow.flow

class CreateRequisitionFragment : Fragment(R.layout.fragment_requisition_create) {

    val viewModel: RequisitionViewModel by viewModels {
        RepositoryViewModelFactory((activity?.application as MyApp).repository)
    }
    /**
     * Set in onAttach from the host activity, so reading it before attach throws.
     */
    lateinit var fragmentCallListener: RequisitionClickListener
    /**
     * A plain field that InventoryGroupClickListener overwrites with the id of the tapped group.
     * It holds an empty string until a group is picked.
     */
    @JvmField
    var selectedInventoryGroupId: String? = ""

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A host that does not implement RequisitionClickListener fails to attach with a
        // ClassCastException.
        try {
            fragmentCallListener = activity as RequisitionClickListener
        } catch (e: java.lang.ClassCastException) {
            throw ClassCastException()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val loadingManager = LoadingDialog(this.requireContext())
        loadingManager.setCancelable(false)
        loadingManager.show()
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        defaultSharedPreferences.edit()
        val token = defaultSharedPreferences.getString("access_token", null)!!
        viewModel.getRequisitionCreateData(
                "Bearer",
                token
        ).asLiveData()
            .observe(viewLifecycleOwner, RequisitionResultObserver(loadingManager, this, 0))

        // Save-and-continue goes to CreateRequisitionClickListener mode 0 and is wired at once, before the create
        // data has arrived.
        this.requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_requisition_c_save_continue)
            .setOnClickListener(
                CreateRequisitionClickListener(this, 0)
            )
    }

}
