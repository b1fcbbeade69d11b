/*
 * Reacts to a category choice by recording its id as the fragment's teamId. It then loads that
 * category's teams into the team spinner and attaches TicketTeamSelectedListener to record the
 * team choice.
 */
package app.helpdesk

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.SupportTicketCreateData

class TicketCategorySelectedListener(
    private val fragment: SupportTicketCreateFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // These are cleared first, so the ids of a team picked under an earlier category do not
        // linger until a new team is chosen.
        fragment.leaderId = ""
        fragment.teamMemberId = ""

        val parent = fragment.requireView()
            .findViewById<Spinner>(R.id.spinner_ticket_category)

        // The cast requires the category spinner's adapter to hold SupportTicketTeam items.
        val item = parent.selectedItem as SupportTicketCreateData.SupportTicketTeam

        fragment.teamId = item.id.toString()

        fragment.requireView()
            .findViewById<Spinner>(R.id.spinner_ticket_team)
            .adapter = ArrayAdapter(
                fragment.requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                item.teams!!
            )
        fragment.requireView()
            .findViewById<Spinner>(R.id.spinner_ticket_team)
            .onItemSelectedListener = TicketTeamSelectedListener(fragment)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) { }
}
