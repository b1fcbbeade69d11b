/*
 * Shows one support ticket. The ticket id comes from the fragment arguments, and the details
 * request is sent with the stored access token. ResultObserver observes the request and also
 * receives the loading dialog shown here.
 */
package app.helpdesk

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.widget.LoadingDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.flow
import app.ui.state.ResultObserver
import app.viewmodel.RepositoryViewModelFactory
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R

class SupportTicketDetailFragment:
    Fragment(R.layout.fragment_supprot_ticket_detail) {
    val viewModel by viewModels<SupportTicketViewModel>(
        factoryProducer = { RepositoryViewModelFactory((activity?.application as MyApp).getRepository()) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val loadingManager = LoadingDialog(requireContext()).apply {
            setCancelable(false)
            show()
        }
        // The fragment must be created with a "ticket_id" string argument. Without it the !!
        // throws before any request is made.
        val ticketId = arguments?.getString("ticket_id")!!
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        preferences.edit()
        val access = preferences.getString("access_token", null)!!

        // Observing on viewLifecycleOwner stops delivery once the view is destroyed, so results
        // are not handled for a view that no longer exists.
        flow(
            HelpdeskTicketDetails(
                viewModel = viewModel,
                ticketId = ticketId,
                tokenType = "Bearer",
                token = access,
                null
            )
        ).asLiveData().observe(
            viewLifecycleOwner,
            ResultObserver(
                loadingManager,
                this
            )
        )
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
