/*
 * Records the chosen team's id and leader id on the fragment as strings. This is the last step in
 * filling the ids used by the create screen.
 */
package app.helpdesk

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.SupportTicketCreateData

class TicketTeamSelectedListener(
    private val fragment: SupportTicketCreateFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val parent = fragment.requireView()
            .findViewById<Spinner>(R.id.spinner_ticket_team)

        // The cast relies on the team spinner holding the Team entries that
        // TicketCategorySelectedListener loaded.
        val item = parent.selectedItem as SupportTicketCreateData.SupportTicketTeam.Team

        fragment.teamMemberId = item.id.toString()
        fragment.leaderId = item.leaderId.toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) { }
}
