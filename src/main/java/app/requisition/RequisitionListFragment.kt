/*
 * Lists requisitions fetched with the stored access token and lets the user open one or start
 * creating one. onAttach requires the host to implement both RequisitionClickListener and
 * RequisitionCreateFragmentCall. onViewCreated attaches a RequisitionListAdapter and asks the view
 * model for the list. It observes the result with LoadStateObserver, tied to the view lifecycle.
 * Item taps go through RequisitionItemClickListener and the create button through
 * ViewClickHandler, each built from this fragment.
 */
package app.requisition

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import app.attendance.ViewClickHandler
import app.home.employee.RequisitionClickListener
import app.home.employee.RequisitionCreateFragmentCall
import app.viewmodel.RepositoryViewModelFactory
import app.ui.state.LoadStateObserver
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class RequisitionListFragment : Fragment(R.layout.fragment_requisition_list) {

    lateinit var requisitionListAdapter: RequisitionListAdapter
    /**
     * Built lazily on first use from the MyApp repository, so an activity must be attached when it
     * is first read.
     */
    val viewModel : RequisitionViewModel by viewModels {
        val myApplicationClass = activity?.application as MyApp
        RepositoryViewModelFactory(myApplicationClass.getRepository())
    }
    lateinit var listener : RequisitionClickListener
    lateinit var callbacks : RequisitionCreateFragmentCall


    /**
     * Both casts must succeed; a host missing either interface fails attach with a
     * ClassCastException.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            listener = activity as RequisitionClickListener
            callbacks = activity as RequisitionCreateFragmentCall
        } catch (castException: ClassCastException) {
            throw ClassCastException()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requisitionListAdapter = RequisitionListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_requisition_list).adapter = requisitionListAdapter

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val editor:SharedPreferences.Editor = sharedPref.edit()
        val token = sharedPref?.getString("access_token", null)
        // The token must exist under "access_token" in the default shared preferences, or the !!
        // throws NullPointerException and no request is made.
        viewModel.getRequisitionList(
                "Bearer",
                token!!
        ).asLiveData().observe(viewLifecycleOwner, LoadStateObserver(this))
        // Adapter taps are forwarded to the host listener through RequisitionItemClickListener.
        requisitionListAdapter.listener = RequisitionItemClickListener(this)
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_requisition_create).setOnClickListener(ViewClickHandler(this))

    }
}
