/*
 * Screen listing remaining and previous leaves: once the view is created it attaches both adapters
 * and sends create-button clicks to ViewClickHandler. It then observes a flow that first emits
 * cached leaves inside a loading Resource and then the network result, both handed to
 * LoadStateObserver.
 */
package app.leave

import android.app.Activity
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import app.attendance.ViewClickHandler
import app.viewmodel.RepositoryViewModelFactory
import app.home.employee.OnRefreshListener
import app.ui.base.Resource
import app.ui.state.LoadStateObserver
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import kotlinx.coroutines.flow.flow

class PreviousLeavesFragment : Fragment(R.layout.fragment_previous_leaves) {
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var previousLeavesAdapter1: PreviousLeavesAdapter
    private lateinit var remainingLeaveAdapter: RemainingLeaveAdapter
    @JvmField var listener: OnRefreshListener? = null
    val viewModel by viewModels<LeaveViewModel> {
        (activity?.application as MyApp).getRepository().run { RepositoryViewModelFactory(this) }
    }
    /**
     * The host activity must implement OnRefreshListener; otherwise attaching throws a
     * ClassCastException.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            listener = activity as OnRefreshListener
        } catch (castException: ClassCastException) {
            throw ClassCastException()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        remainingLeaveAdapter = RemainingLeaveAdapter()
        PreviousLeavesDemoAdapter()
        previousLeavesAdapter1 = PreviousLeavesAdapter()
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_create_leave).setOnClickListener(
            ViewClickHandler(this))
        requireView().findViewById<RecyclerView>(R.id.rv_remaining_leaves).adapter = remainingLeaveAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_previous_leaves).adapter = previousLeavesAdapter1
        // Throws on a missing access_token in default shared preferences, since the value is
        // forced non-null.
        val previousLeaves = PreviousLeavesCoroutine(viewModel,"Bearer",
            PreferenceManager.getDefaultSharedPreferences(requireContext()).run {
                edit()
                this.getString("access_token",null)!! })
        // Collection runs while the view lifecycle is observing, so both emissions reach
        // LoadStateObserver only while the view exists.
        flow<Resource<*>> { previousLeaves(this) }.asLiveData().observe(viewLifecycleOwner,
            LoadStateObserver(this))
    }
}
