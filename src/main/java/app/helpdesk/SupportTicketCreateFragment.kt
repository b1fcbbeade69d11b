/*
 * Sets up the new-ticket screen. It shows a blocking loading dialog and requests the form data
 * with the stored access token. SupportTicketObserver receives the result, fills in the customer
 * fields and loads the category spinner. The four id fields are state shared with that observer
 * and with the spinner listeners, which write them as the user picks a category and then a team.
 */
package app.helpdesk

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.widget.LoadingDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import app.attendance.ViewClickHandler
import kotlinx.coroutines.flow.flow
import app.viewmodel.RepositoryViewModelFactory
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class SupportTicketCreateFragment :
    Fragment(R.layout.fragment_support_ticket_create){

    val viewModel by viewModels<SupportTicketViewModel>(
        factoryProducer = { RepositoryViewModelFactory((activity?.application as MyApp).getRepository()) }
    )

    /**
     * These stay empty until filled. SupportTicketObserver sets customerId,
     * TicketCategorySelectedListener sets teamId, and TicketTeamSelectedListener sets teamMemberId
     * and leaderId.
     */
    var teamId = ""
    var teamMemberId = ""
    var leaderId = ""
    var customerId = ""

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        val loadingManager = LoadingDialog(requireContext()).apply {
            setCancelable(false)
            show()
        }

        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        preferences.edit()
        // A stored access token is required, and the !! throws if none is saved.
        val access = preferences.getString("access_token", null)!!

        flow(
            HelpdeskTicketCreateData(
                viewModel = viewModel,
                tokenType = "Bearer",
                token = access,
                null
            )
        )
            .asLiveData()
            .observe(
                viewLifecycleOwner,
                SupportTicketObserver(
                    loadingManager = loadingManager,
                    fragment = this
                )
            )

        requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_create_support_ticket)
            .setOnClickListener(ViewClickHandler(this))
    }

}
