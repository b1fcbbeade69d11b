/*
 * Lists support tickets in a RecyclerView and passes user actions up to the hosting activity. The
 * activity must implement both SupportTicketClickListener and OnFinishListener, and onAttach casts
 * it to each. LoadStateObserver observes the ticket list request, which is sent with the stored
 * access token. Taps on a row reach the activity through the adapter's listener.
 */
package app.helpdesk

import android.app.Activity
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import app.attendance.ViewClickHandler
import kotlinx.coroutines.flow.flow
import app.home.employee.OnFinishListener
import app.home.employee.SupportTicketClickListener
import app.ui.state.LoadStateObserver
import app.viewmodel.RepositoryViewModelFactory
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class SupportTicketListFragment :
    Fragment(R.layout.fragment_support_ticket) {

    val viewModel by viewModels<SupportTicketViewModel>(
        factoryProducer = { RepositoryViewModelFactory((activity?.application as MyApp).getRepository()) }
    )
    lateinit var listAdapter: SupportTicketListAdapter
    lateinit var createHost: OnFinishListener
    lateinit var listHost: SupportTicketClickListener

    /**
     * A host that lacks either interface fails here with a ClassCastException that carries no
     * message, so attaching to the wrong activity stops at once.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            listHost = activity as SupportTicketClickListener
            createHost = activity as OnFinishListener
        } catch (exception: ClassCastException) {
            throw ClassCastException()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A fresh adapter is made each time the view is created, so it belongs to the current
        // RecyclerView.
        listAdapter = SupportTicketListAdapter()
        requireView()
            .findViewById<RecyclerView>(R.id.rv_support_ticket_list)
            .adapter = listAdapter

        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        preferences.edit()
        val access = preferences.getString("access_token", null)!!

        flow(
            HelpdeskTicketList(
                viewModel = viewModel,
                tokenType = "Bearer",
                token = access,
                null
            )
        ).asLiveData().observe(viewLifecycleOwner, LoadStateObserver(this))

        // Row clicks go to listHost, which onAttach set before the view existed.
        listAdapter.listener = SupportTicketListener { listHost.onSupportTicketClick(it) }

        requireView()
            .findViewById<ExtendedFloatingActionButton>(R.id.fab_support_ticket_create)
            .setOnClickListener(ViewClickHandler(this))
    }
}
