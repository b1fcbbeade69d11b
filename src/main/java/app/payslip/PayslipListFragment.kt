/*
 * Shows the payslip list. When attached, it requires the host activity to implement
 * PayslipClickListener and keeps that reference. Once the view is created, it attaches a
 * PayslipListAdapter, reads the stored token, and observes getPayslipList through the app.ui.state
 * LoadStateObserver. It then routes item clicks to PayslipItemClickListener with this fragment.
 */
package app.payslip

import android.app.Activity
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import app.home.employee.PayslipClickListener
import app.viewmodel.RepositoryViewModelFactory
import app.ui.state.LoadStateObserver

class PayslipListFragment : Fragment(R.layout.fragment_payslip_list) {

    val viewModel: PayslipViewModel by viewModels {
        RepositoryViewModelFactory((activity?.application as MyApp).getRepository())
    }
    var listener: PayslipClickListener? = null
    lateinit var payslipListAdapter: PayslipListAdapter

    /**
     * A host that does not implement PayslipClickListener fails here, at attach time, with a
     * ClassCastException.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            listener = activity as PayslipClickListener
        } catch (e: ClassCastException) {
            throw ClassCastException()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        payslipListAdapter = PayslipListAdapter()
        this.view!!.findViewById<RecyclerView>(R.id.rv_payslip_list).adapter = payslipListAdapter
        val payslipViewModel = viewModel
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        preferences.edit()
        // The token must already be saved under "access_token", otherwise !! throws before the
        // request is made.
        val authToken: String = preferences.getString("access_token", null)!!
        payslipViewModel.getPayslipList(
            tokenType = "Bearer",
            token = authToken,
        ).observe(
            viewLifecycleOwner,
            LoadStateObserver(
                this,
            ),
        )
        // The item click listener is set after observation starts, on the same adapter instance
        // that was attached to the RecyclerView above.
        payslipListAdapter.setOnItemClickListener(PayslipItemClickListener(this))
    }

    companion object {
        private const val ZERO_INDEX: Int = 0
    }
}
