/*
 * Shows one payslip's details. On view creation it attaches a PayslipDetailAdapter, shows a
 * loading dialog that cannot be cancelled, and reads the stored access token. It then asks
 * PayslipViewModel for the slip, using showPayslipDetail when the "slip_show" argument is "true"
 * and getPayslipDetail otherwise. The resulting LiveData is observed for the view's lifecycle by
 * an observer that receives the dialog, this fragment, the slip id and a mode number.
 * configureApplyApproveButton, bindDetails and showAlert reach the layout through view!!, so they
 * must only run while the fragment's view exists.
 */
package app.payslip

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LoadingDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.PayslipDetails
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.viewmodel.RepositoryViewModelFactory
import app.helpdesk.DialogOkClickListener as DialogOkListener
import app.payslip.LoadStateObserver as PayslipDetailObserver

class PayslipDetailFragment : Fragment(R.layout.fragment_payslip_details) {

    /**
     * The ViewModel is scoped to this fragment and built lazily on first access. The factory casts
     * the application to MyApp to get the repository, so it needs an attached activity.
     */
    val viewModel: PayslipViewModel by viewModels {
        RepositoryViewModelFactory((activity?.application as MyApp).getRepository())
    }
    lateinit var payslipAmountDetailedAdapter: PayslipDetailAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        payslipAmountDetailedAdapter = PayslipDetailAdapter()
        this.view!!.findViewById<RecyclerView>(R.id.rv_payslip_detail_amount).adapter = payslipAmountDetailedAdapter
        // Both "payslip_id" and "slip_show" are required arguments. If either is missing, the !!
        // throws a NullPointerException before any dialog is shown.
        val slipId: String = arguments?.getString("payslip_id")!!
        val slipShow: String = arguments?.getString("slip_show")!!
        // This is an exact string match. Any other value, including "false", a different case or
        // an empty string, takes the getPayslipDetail branch.
        if (slipShow == "true") {
            val loadingAlert = LoadingDialog(requireContext()).apply {
                setCancelable(false)
                show()
            }
            val payslipViewModel = viewModel
            val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
            preferences.edit()
            // A token must already be saved under "access_token". If none is saved, this line
            // throws.
            val authToken: String = preferences.getString("access_token", null)!!
            // Apart from the ViewModel method called, the only difference between the branches is
            // the fourth observer argument: 1 here and ZERO_INDEX (0) in the else branch.
            payslipViewModel.showPayslipDetail(
                tokenType = "Bearer",
                token = authToken,
                slipId = slipId,
            ).observe(
                viewLifecycleOwner,
                PayslipDetailObserver(
                    loadingAlert,
                    this,
                    slipId,
                    1,
                ),
            )
        } else {
            val loadingAlert = LoadingDialog(requireContext()).apply {
                setCancelable(false)
                show()
            }
            val payslipViewModel = viewModel
            val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
            preferences.edit()
            val authToken: String = preferences.getString("access_token", null)!!
            payslipViewModel.getPayslipDetail(
                tokenType = "Bearer",
                token = authToken,
                slipId = slipId,
            ).observe(
                viewLifecycleOwner,
                PayslipDetailObserver(
                    loadingAlert,
                    this,
                    slipId,
                    ZERO_INDEX,
                ),
            )
        }
    }

    fun configureApplyApproveButton(slipId: String) {
        // The "btn" argument is required and is read each time this method runs. "apply" or
        // "approve" shows the button with that label, and any other value hides it.
        val btn: String = arguments?.getString("btn")!!
        val extendedFab: ExtendedFloatingActionButton = view!!.findViewById(R.id.fab_payslip_apply_approve)
        when (btn) {
            "apply" -> {
                extendedFab.visibility = View.VISIBLE
                extendedFab.text = "Apply"
            }
            "approve" -> {
                extendedFab.visibility = View.VISIBLE
                extendedFab.text = "Approve"
            }
            else -> {
                extendedFab.visibility = View.GONE
            }
        }
        // The click listener is attached even when the button is GONE. It receives the raw btn
        // string, so its behaviour follows the same argument.
        extendedFab.setOnClickListener(
            ActionClickListener(
                btn,
                this,
                slipId,
            ),
        )
    }

    fun bindDetails(payslipDetail: PayslipDetails) {
        view!!.findViewById<TextView>(R.id.tv_payslip_detail_name).text =
            payslipDetail.name
        view!!.findViewById<TextView>(R.id.tv_payslip_detail_applicant).text =
            payslipDetail.applicant
        // A field holding the string "false" means it has no value. For example, an approver of
        // "false" is displayed as "N/A", while "J. Doe" is displayed unchanged.
        view!!.findViewById<TextView>(R.id.tv_payslip_detail_approver).text =
            if (payslipDetail.approver == "false") {
                "N/A"
            } else {
                payslipDetail.approver
            }
        view!!.findViewById<TextView>(R.id.tv_payslip_detail_pay_type).text =
            if (payslipDetail.paymentType == "false") {
                "N/A"
            } else {
                payslipDetail.paymentType
            }
        view!!.findViewById<TextView>(R.id.tv_payslip_detail_acc_num).text =
            if (payslipDetail.bankAcc == "false") {
                "N/A"
            } else {
                payslipDetail.bankAcc
            }
    }

    /**
     * Because the dialog cannot be cancelled, the user can only leave it through the "Ok" button,
     * whose handling is passed to DialogOkListener along with this fragment.
     */
    fun showAlert(message: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(message)
            .setPositiveButton("Ok", DialogOkListener(this))
            .setCancelable(false)
            .show()
    }

    companion object {
        private const val ZERO_INDEX: Int = 0
    }
}
