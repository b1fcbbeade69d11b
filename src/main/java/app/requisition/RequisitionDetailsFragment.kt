/*
 * Shows one requisition's header fields and loads its line items into a list. The fields come as
 * strings from the fragment arguments. onAttach first binds the host activity as the
 * ItemActionListener. onViewCreated then fills the text views and sets whether the add-product
 * button is visible. It shows a LoadingDialog the user cannot cancel and reads the access token
 * from the default shared preferences. It then asks the view model for the line list, and
 * ResultObserver, given this fragment and the dialog, handles the result.
 */
package app.requisition

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LoadingDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import app.attendance.ViewClickHandler
import app.home.employee.ItemActionListener
import app.viewmodel.RepositoryViewModelFactory
import app.ui.state.ResultObserver
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class RequisitionDetailsFragment : Fragment(R.layout.fragment_requsition_details) {
    /**
     * Created lazily on first access, through a factory given the repository from the host's
     * application; this requires an attached activity whose application is MyApp.
     */
    private val viewModel: RequisitionViewModel by viewModels {
        val myApplicationClass = activity?.application as MyApp
        RepositoryViewModelFactory(myApplicationClass.getRepository())
    }
    companion object{const val DEFAULT_INDEX = 0}
    lateinit var listener : ItemActionListener
    /**
     * The host activity must implement ItemActionListener; any other host makes attach fail with a
     * ClassCastException.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            listener = activity as ItemActionListener
        } catch (castException: ClassCastException) {
            throw ClassCastException()
        }
    }

    lateinit var requisitionLineListAdapter: RequisitionItemAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requisitionLineListAdapter = RequisitionItemAdapter()
        // Every value is read as a string from the fragment arguments under these keys; a missing
        // key yields null.
        val requisitionId = arguments?.getString("req_id")
        val reason = arguments?.getString("req_reason")
        val responsible = arguments?.getString("req_responsible")
        val inventoryGroupId = arguments?.getString("inventory_group_id")
        val inventoryGroupName = arguments?.getString("inventory_group_name")
        val requisitionNumber = arguments?.getString("req_sequence")
        val stage = arguments?.getString("req_stage")
        val deadline_date = arguments?.getString("req_deadlineDate")
        val requisition_date = arguments?.getString("req_requisitionDate")
        // Products can only be added while the requisition is still new
        if (stage=="new"){
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_add_requisition_product).visibility = View.VISIBLE

        }else{
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_add_requisition_product).visibility = View.GONE
    }
        // stage must be present: if the "req_stage" argument is missing, the !! throws
        // NullPointerException before any text view is filled.
        val formatter = StageFormatter(stage!!, DEFAULT_INDEX)
        val stageLabel = formatter.stageLabel()
        // Each field shows "N/A" when its argument is the literal string "false", so "false"
        // becomes "N/A" while "REQ-1" is shown as is; a null argument leaves the view's text
        // empty.
        requireView().findViewById<TextView>(R.id.tv_detail_requisition_number).text = if (requisitionNumber == "false") "N/A" else requisitionNumber
        requireView().findViewById<TextView>(R.id.tv_detail_requisition_reason).text = if (reason == "false") "N/A" else reason
        requireView().findViewById<TextView>(R.id.tv_detail_requisition_responsible).text = if (responsible == "false") "N/A" else responsible
        requireView().findViewById<TextView>(R.id.tv_detail_requisition_date).text = if (requisition_date == "false") "N/A" else requisition_date
        requireView().findViewById<TextView>(R.id.tv_detail_requisition_deadline).text = if (deadline_date == "false") "N/A" else deadline_date
        requireView().findViewById<TextView>(R.id.tv_detail_requisition_stage).text = if (stageLabel == "false") "N/A" else stageLabel
        requireView().findViewById<RecyclerView>(R.id.rv_requisition_item_list).adapter = requisitionLineListAdapter

        // The dialog stays up until it is dismissed, because cancelling is turned off; it is
        // handed to ResultObserver below together with the fragment.
        val progress = LoadingDialog(requireContext())
        progress.setCancelable(false)
        progress.show()
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val editor:SharedPreferences.Editor = sharedPref.edit()
        val token = sharedPref?.getString("access_token", null)

        // The request needs both a stored access token and the requisition id, and either one
        // missing throws at its !!; the result is observed on the view lifecycle, so observation
        // ends when the view is destroyed.
        viewModel.getRequisitionLineList(
            "Bearer",
            token!!,
            requisitionId!!,
        ).asLiveData().observe(viewLifecycleOwner, ResultObserver(this,progress))
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_add_requisition_product).setOnClickListener(ViewClickHandler(this))
    }
}
