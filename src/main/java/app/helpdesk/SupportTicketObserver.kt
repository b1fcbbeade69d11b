/*
 * Fills the new-ticket form from the form-data response. It stores the customer id on the
 * fragment, shows the customer name and mail, and loads the ticket teams into the category
 * spinner. Choosing a category then hands control to TicketCategorySelectedListener, which fills
 * the team spinner in turn.
 */
package app.helpdesk

import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.LoadingDialog
import androidx.lifecycle.Observer
import app.ui.base.Resource
import com.draroria.smartadminapp.util.LoadState
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.SupportTicketCreateData

/**
 * Handles the customer and category lookup for a new ticket. Every status except LOADING calls dismiss()
 * on the shared LoadingDialog before anything else, so the early return on null data below still reaches it.
 */
class SupportTicketObserver(
    private val loadingManager: LoadingDialog,
    private val fragment: SupportTicketCreateFragment,
) : Observer<Resource<*>> {

    override fun onChanged(resource: Resource<*>) {
        when(resource.status) {
            LoadState.LOADING -> {
                // the loading dialog stays open
            }
            LoadState.SUCCESS -> {
                loadingManager.dismiss()
                // A missing payload ends the update and leaves the form blank. A payload of
                // another type would fail the cast.
                val response = resource.data as SupportTicketCreateData? ?: return

                fragment.customerId = response.customerId.toString()
                fragment.requireView()
                    .findViewById<TextView>(R.id.tv_ticket_name)
                    .setText(response.customerName)
                fragment.requireView()
                    .findViewById<TextView>(R.id.tv_ticket_email)
                    .setText(response.customerMail)

                // supportTicketTeams must be non-null. The dropdown shows each entry's toString()
                // as its text.
                fragment.requireView()
                    .findViewById<Spinner>(R.id.spinner_ticket_category)
                    .adapter = ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        response.supportTicketTeams!!
                    )
                fragment.requireView()
                    .findViewById<Spinner>(R.id.spinner_ticket_category)
                    .onItemSelectedListener = TicketCategorySelectedListener(fragment)
            }
            // Failure and unauthorized results only close the dialog. No message is shown and the
            // form stays empty.
            LoadState.FAILED -> {
                loadingManager.dismiss()
            }
            LoadState.UNAUTHORIZED -> {
                loadingManager.dismiss()
            }
        }
    }
}
