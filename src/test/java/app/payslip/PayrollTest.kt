/*
 * Runs PayrollActivity under Robolectric against the portal that PortalRule provides, signing in
 * before each test. It checks the payslip list, the detail view, and the apply and approve
 * actions. The helpers build the activity, poll with waitFor until the asynchronous load shows the
 * expected rows, lay the list out so its children exist, and read text from each visible row. The
 * apply and approve tests then open a fresh activity to confirm that the server's state changed,
 * not just the screen.
 */
package app.payslip

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.draroria.smartadminapp.PortalRule
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.ui.payroll.PayrollActivity
import com.draroria.smartadminapp.waitFor
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PayrollTest {
    @get:Rule val portal = PortalRule()

    @Before fun signIn() = portal.signIn()

    private fun openList(): PayrollActivity {
        // setup runs create, start and resume, so the activity starts its list load as it would on
        // launch.
        val activity = Robolectric.buildActivity(PayrollActivity::class.java).setup().get()
        // Waits for three rows, the count the seeded portal gives this user.
        waitFor { activity.findViewById<RecyclerView>(R.id.rv_payslip_list).adapter!!.itemCount == 3 }
        return activity
    }

    private fun rowTexts(activity: PayrollActivity, id: Int): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_payslip_list)
        // Measuring and laying out in a fixed 1080 by 1920 box makes the RecyclerView create its
        // row children. Only rows that fit inside the box are read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /** Opens the detail of the row whose state reads [state]. */
    private fun openDetail(activity: PayrollActivity, state: String) {
        val list = activity.findViewById<RecyclerView>(R.id.rv_payslip_list)
        // indexOf gives -1 when no row has that state. getChildAt(-1) then returns null, and the
        // click fails.
        val row = rowTexts(activity, R.id.tv_li_payslip_state).indexOf(state)
        list.getChildAt(row).findViewById<View>(R.id.root_psli).performClick()
        // The detail counts as shown once its name text is non-empty.
        waitFor { activity.findViewById<TextView>(R.id.tv_payslip_detail_name)?.text?.isNotEmpty() == true }
    }

    private fun fab(activity: PayrollActivity) = activity.findViewById<ExtendedFloatingActionButton>(R.id.fab_payslip_apply_approve)

    private fun clickFabAndReadAlert(activity: PayrollActivity): String {
        // Remembers the previous dialog so the wait below accepts only a newly shown one. Without
        // it, a second click could read the first alert again.
        val before = ShadowDialog.getLatestDialog()
        fab(activity).performClick()
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog() !== before }
        // The alert's message view holds the outcome text.
        return (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test fun listsMyPayslipsAndThoseIApprove() {
        val activity = openList()
        // Rows appear in the portal's order, and the user's own payslip and the ones they approve
        // share one list.
        assertEquals(listOf("draft", "applied", "approved"), rowTexts(activity, R.id.tv_li_payslip_state))
        assertTrue(rowTexts(activity, R.id.tv_li_payslip_name)[1].contains("Jane Staff"))
    }

    @Test fun approvedPayslipShowsItsLinesAndNoButton() {
        val activity = openList()
        openDetail(activity, "approved")
        // An approved payslip loads six amount lines.
        waitFor { activity.findViewById<RecyclerView>(R.id.rv_payslip_detail_amount).adapter!!.itemCount == 6 }
        assertEquals("Bob Boss", activity.findViewById<TextView>(R.id.tv_payslip_detail_approver).text.toString())
        // The lines come under their heading and column headers.
        assertEquals("Salary details", activity.findViewById<TextView>(R.id.tv_payslip_detail_design).text.toString())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.tv_payslip_detail_design, R.id.ll_payslip_detail_design).map { activity.findViewById<View>(it).visibility })
        // An approved payslip offers no further action, so the button is hidden.
        assertEquals(View.GONE, fab(activity).visibility)
    }

    @Test fun theDetailStaysShownWhenTheActivityIsRecreated() {
        // Keeps the controller so the same activity can be recreated, as on a configuration
        // change.
        val c = Robolectric.buildActivity(PayrollActivity::class.java).setup()
        waitFor { c.get().findViewById<RecyclerView>(R.id.rv_payslip_list).adapter!!.itemCount == 3 }
        openDetail(c.get(), "approved")
        // Recreate destroys and rebuilds the activity.
        c.recreate()
        // The name filling in again on the new instance shows the open detail was restored.
        waitFor { c.get().findViewById<TextView>(R.id.tv_payslip_detail_name)?.text?.isNotEmpty() == true }
    }

    @Test fun applyThenTheListShowsItApplied() {
        val activity = openList()
        openDetail(activity, "draft")
        // Not yet approved: the header alone, without the lines or their heading.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.tv_payslip_detail_design, R.id.ll_payslip_detail_design).map { activity.findViewById<View>(it).visibility })
        // The separator stays visible even though the lines and their heading are hidden.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.view1_payslip_detail_design).visibility)
        assertEquals("Apply", fab(activity).text.toString())
        // The first apply succeeds.
        assertEquals("Successfully Applied", clickFabAndReadAlert(activity))
        // The stand-in refuses a second application.
        assertEquals("Failed to apply", clickFabAndReadAlert(activity))
        // A fresh activity reads the list from the portal again: the draft is now applied and the
        // other rows are unchanged.
        assertEquals(listOf("applied", "applied", "approved"), rowTexts(openList(), R.id.tv_li_payslip_state))
    }

    @Test fun approveThenTheListShowsItApproved() {
        val activity = openList()
        openDetail(activity, "applied")
        assertEquals("Approve", fab(activity).text.toString())
        // The first approve succeeds, and a repeat on the same payslip is refused.
        assertEquals("Successfully Approved", clickFabAndReadAlert(activity))
        assertEquals("Failed to approve", clickFabAndReadAlert(activity))
        // Read afresh, the applied payslip is now approved and the other rows are unchanged.
        assertEquals(listOf("draft", "approved", "approved"), rowTexts(openList(), R.id.tv_li_payslip_state))
    }
}
