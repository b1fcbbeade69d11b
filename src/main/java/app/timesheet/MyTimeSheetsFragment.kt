/*
 * Lists timesheet records in a RecyclerView. On attach it keeps the host activity as two callback
 * interfaces. When the view is created it builds the adapter, reads the stored access token and
 * starts the view model's timesheet request, routing its load states to LoadStateObserver. Row
 * selection and the create button go to handlers that receive this fragment.
 */
package app.timesheet

import android.app.Activity
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.attendance.ViewClickHandler
import app.home.employee.TimeSheetCreateFragmentCall
import app.home.employee.TimeSheetClickListener
import app.ui.state.LoadStateObserver
import app.viewmodel.RepositoryViewModelFactory
import app.widget.ListEdgeEffectFactory
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

// Show all timesheets records
class MyTimeSheetsFragment : Fragment(R.layout.fragment_my_time_sheets) {

    /**
     * Created anew in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var timeSheetListAdapter: TimeSheetListAdapter

    /**
     * Built lazily on first access, which here is in onViewCreated, so the fragment is attached
     * and activity is non-null; the application object must be a MyApp or the cast throws.
     */
    val viewModel: TimeSheetViewModel by viewModels {
        RepositoryViewModelFactory(
            (activity?.application as MyApp).repository
        )
    }
    /**
     * Both listeners refer to the same host activity and are assigned in onAttach.
     */
    @JvmField var hostListener: TimeSheetCreateFragmentCall? = null
    @JvmField var navigationListener: TimeSheetClickListener? = null

    /**
     * The host activity must implement both TimeSheetCreateFragmentCall and TimeSheetClickListener.
     * Otherwise attaching fails with a ClassCastException.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            hostListener = activity as TimeSheetCreateFragmentCall?
            navigationListener = activity as TimeSheetClickListener?
        } catch (e: ClassCastException) {
            throw ClassCastException(
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        timeSheetListAdapter = TimeSheetListAdapter()

        requireView().findViewById<RecyclerView>(R.id.rv_time_sheets).apply {
            adapter = timeSheetListAdapter
            edgeEffectFactory = ListEdgeEffectFactory()
        }

        // Get user access token
        val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val editor = sp.edit()
        val accessToken = sp.getString("access_token", null)

        // A saved "access_token" preference is required, since a missing one makes the !! throw;
        // observing with viewLifecycleOwner stops updates once this view is destroyed.
        viewModel.getTimeSheets("Bearer", accessToken!!).observe(viewLifecycleOwner, LoadStateObserver(this))

        //Selection listener
        timeSheetListAdapter.listener = TimeSheetUpdateListener(this)

        // The create button's click handler is given this fragment.
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_create_timesheet)
            .setOnClickListener(ViewClickHandler(this))
    }
}
