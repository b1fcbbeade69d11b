/*
 * Drives the help-desk screen under Robolectric against the portal that PortalRule serves,
 * checking the ticket list, the detail view, the empty placeholder and the new-ticket form. Each
 * test signs in through the rule first and then builds HelpDeskActivity. Ticket loads arrive
 * asynchronously, first from the local cache and then from the portal, so the tests wait on view
 * state rather than reading it at once. The two private extensions read a TextView's text and
 * return the fragment now in the help-desk container, which is how a test tells which screen is
 * up. The create test relies on the default account starting with one ticket, so the new one is
 * numbered next.
 */
package com.draroria.smartadminapp.ui.helpdesk

import app.helpdesk.SupportTicketListAdapter
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.helpdesk.SupportTicketCreateFragment
import app.helpdesk.SupportTicketDetailFragment
import app.helpdesk.SupportTicketListFragment
import com.draroria.smartadminapp.PortalRule
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.count
import com.draroria.smartadminapp.row
import com.draroria.smartadminapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HelpDeskTest {
    @get:Rule val portal = PortalRule()

    private fun HelpDeskActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Returns null when the container is empty; the `is` checks below are then simply false.
     */
    private fun HelpDeskActivity.shown() = supportFragmentManager.findFragmentById(R.id.helpdesk_fragment_container)

    @Test
    fun ticketListOpensTheDetailWithThePriorityLabel() {
        portal.signIn()
        val controller = Robolectric.buildActivity(HelpDeskActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_support_ticket_list)
        // The default account's data holds exactly one ticket, so a count of one means the list
        // has been bound.
        waitFor { list.count() == 1 }
        val row = list.row(0)
        assertEquals("HT00001", row.findViewById<TextView>(R.id.tv_li_support_ticket_sequence).text.toString())
        row.performClick()
        // Waiting for a non-empty sequence as well as the fragment type keeps the detail fields
        // from being read before the ticket is bound into them.
        waitFor { activity.shown() is SupportTicketDetailFragment && activity.text(R.id.tv_ticket_detail_sequence).isNotEmpty() }
        assertEquals("Laptop battery drains fast", activity.text(R.id.tv_ticket_detail_subject))
        assertEquals("In Progress", activity.text(R.id.tv_ticket_detail_stage))
        assertEquals("Normal", activity.text(R.id.tv_ticket_detail_priority))
        // Turning the screen keeps the detail.
        controller.recreate()
        assertTrue(controller.get().shown() is SupportTicketDetailFragment)
    }

    @Test
    fun noTicketsShowThePlaceholder() {
        portal.signIn("jane@example.com", "jane")
        val activity = Robolectric.buildActivity(HelpDeskActivity::class.java).setup().get()
        // The cached tickets (loading) come first, then the portal's answer: let both arrive.
        val settled = System.nanoTime() + 1_500_000_000
        waitFor { System.nanoTime() > settled }
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rv_support_ticket_list).count())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lav_layout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.main_layout).visibility)
        // No dialog here means an empty answer is shown as the placeholder, not reported as an
        // error.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun newTicketFormChecksFieldsAndSubmitAnswersTheTicketNumber() {
        portal.signIn()
        val activity = Robolectric.buildActivity(HelpDeskActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_support_ticket_list)
        waitFor { list.count() == 1 }
        activity.findViewById<View>(R.id.fab_support_ticket_create).performClick()
        // A filled-in name field shows the form has read the signed-in user, so the email beside
        // it can be checked.
        waitFor { activity.shown() is SupportTicketCreateFragment && activity.text(R.id.tv_ticket_name).isNotEmpty() }
        assertEquals("demo@example.com", activity.text(R.id.tv_ticket_email))
        val category = activity.findViewById<Spinner>(R.id.spinner_ticket_category)
        val team = activity.findViewById<Spinner>(R.id.spinner_ticket_team)
        // The team spinner has no adapter, and so no selected item, until the teams have loaded.
        waitFor { team.adapter != null }
        assertEquals("Hardware", team.selectedItem.toString())
        // Picking the second category changes the team choices; the wait shows the team spinner
        // follows the category, here from Hardware to Payroll Queries.
        category.setSelection(1)
        waitFor { team.selectedItem.toString() == "Payroll Queries" }
        val submit = activity.findViewById<View>(R.id.fab_create_support_ticket)
        // This first submit has an empty subject and description, so the form answers with a toast
        // and sends nothing.
        submit.performClick()
        assertEquals("Please fill everything correctly.", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.et_ticket_subject).setText("Payslip missing")
        activity.findViewById<EditText>(R.id.et_ticket_description).setText("No payslip for last month")
        // Ticking urgency is what gives the new ticket the High priority checked at the end,
        // against Normal on the seeded ticket.
        activity.findViewById<CheckBox>(R.id.checkBox_ticket_urgency).isChecked = true
        submit.performClick()
        // The dialog appears only after the portal answers, so the test waits until it is showing.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // HT00002 follows the seeded HT00001, so the portal numbers new tickets in sequence.
        assertEquals("Your ticket number is HT00002", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The portal lists the newest first; the cached list may come first in another order.
        val tickets = { activity.findViewById<RecyclerView>(R.id.rv_support_ticket_list) }
        // Checking the adapter's first item, not just the count, waits out a cached list in
        // another order, where row 0 would still be the old ticket.
        waitFor { tickets()?.count() == 2 && (tickets().adapter as SupportTicketListAdapter).currentList[0].sequence == "HT00002" }
        tickets().row(0).performClick()
        waitFor { activity.shown() is SupportTicketDetailFragment && activity.text(R.id.tv_ticket_detail_subject) == "Payslip missing" }
        assertEquals("High", activity.text(R.id.tv_ticket_detail_priority))
        assertEquals("Payroll Queries", activity.text(R.id.tv_ticket_detail_team))
    }
}
