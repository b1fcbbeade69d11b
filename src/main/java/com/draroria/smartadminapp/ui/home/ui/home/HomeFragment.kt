/*
 * Sets up the home dashboard once the layout passed to the constructor has been inflated.
 * onViewCreated takes the pie chart and starts loading attendance: GetAttendanceCoroutine, built
 * with the stored access token, is wrapped in a flow, turned into LiveData and observed with this
 * fragment through LoadStateObserver. It then wires nine clickable rows to HomeClickListener
 * instances. Observation is tied to the view lifecycle, so collection stops when the view is
 * destroyed.
 */
package com.draroria.smartadminapp.ui.home.ui.home

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.github.mikephil.charting.charts.PieChart
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import app.viewmodel.RepositoryViewModelFactory
import kotlinx.coroutines.flow.flow
import app.ui.state.LoadStateObserver
import home.GetAttendanceCoroutine
import home.HomeClickListener
import home.HomeViewModel

class HomeFragment : Fragment(R.layout.fragment_home) {

    // Views
    lateinit var pieChart: PieChart

    // Data
    @JvmField var hasContract: Boolean = false
    /**
     * Created lazily on first access through the repository-backed factory, and scoped to the
     * fragment, so it outlives a recreated view.
     */
    val viewModel by viewModels<HomeViewModel> {
        RepositoryViewModelFactory((activity?.application as MyApp).repository)
    }

    // Called after the fragment's view has been created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // We can also do view binding here
        pieChart = view.findViewById(R.id.pc_home_attendance)


        // Getting attendance data with the saved access token
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        sharedPref.edit()
        // Requires a token stored under access_token; if none exists, !! throws
        // NullPointerException during onViewCreated, before any listener is attached.
        val accessToken = sharedPref.getString("access_token", null)!!
        val getAttendanceCoroutine = GetAttendanceCoroutine(viewModel, "Bearer", accessToken)

        // The LiveData from asLiveData collects the flow only while it has an active observer, so
        // the request starts once the view reaches STARTED.
        flow(getAttendanceCoroutine).asLiveData().observe(
            viewLifecycleOwner,
            LoadStateObserver(this)
        )

        // setting up on click listeners
        requireView().findViewById<LinearLayout>(R.id.clickable_home_attendance).setOnClickListener(HomeClickListener(this, 0))
        // Like the attendance row above, each row gets its own HomeClickListener, and an index
        // from 0 to 8 is the only thing that tells them apart; a new row needs an index not used
        // here.
        requireView().findViewById<LinearLayout>(R.id.click_hr).setOnClickListener(HomeClickListener(this, 1))
        requireView().findViewById<LinearLayout>(R.id.click_leaves).setOnClickListener(HomeClickListener(this, 2))
        requireView().findViewById<LinearLayout>(R.id.click_helpdesk).setOnClickListener(HomeClickListener(this, 3))
        requireView().findViewById<LinearLayout>(R.id.click_projects).setOnClickListener(HomeClickListener(this, 4))
        requireView().findViewById<LinearLayout>(R.id.clickable_home_timesheet).setOnClickListener(HomeClickListener(this, 5))
        requireView().findViewById<LinearLayout>(R.id.click_requisitions).setOnClickListener(HomeClickListener(this, 6))
        requireView().findViewById<LinearLayout>(R.id.click_payroll).setOnClickListener(HomeClickListener(this, 7))
        requireView().findViewById<LinearLayout>(R.id.click_discuss).setOnClickListener(HomeClickListener(this, 8))
    }
}
