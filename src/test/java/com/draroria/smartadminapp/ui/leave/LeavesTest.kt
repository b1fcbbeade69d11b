/*
 * Tests the leave screen: the list of past leaves with state labels, the empty placeholder, the
 * create form with its leave types, date pickers and checks, submitting, and keeping the form
 * across recreation. The extension helpers on LeavesActivity run in order within a test: leaveRows
 * waits for the list and lays it out, openForm opens the form and returns the leave-type radio
 * buttons, and pickDate fills a date field through its DatePickerDialog. leaveCount asks the
 * portal directly with the rule's token, so a test can confirm what was stored without going
 * through the UI.
 */
package com.draroria.smartadminapp.ui.leave

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiFactory
import com.draroria.smartadminapp.PortalRule
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.waitFor
import com.draroria.smartadminapp.ui.auth.AuthActivity
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.DayOfWeek
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class LeavesTest {
    @get:Rule val portal = PortalRule()

    /**
     * The defaults sign in the demo user.
     */
    private fun open(user: String = "demo@example.com", password: String = "demo"): LeavesActivity {
        portal.signIn(user, password)
        return Robolectric.buildActivity(LeavesActivity::class.java).setup().get()
    }

    private fun LeavesActivity.leaveRows(count: Int): RecyclerView {
        // Waits for both the expected row count and the visible main layout, so rows are read only
        // from the finished list.
        waitFor { findViewById<RecyclerView>(R.id.rv_previous_leaves)?.adapter?.itemCount == count
            && findViewById<View>(R.id.main_layout).visibility == View.VISIBLE }
        val list = findViewById<RecyclerView>(R.id.rv_previous_leaves)
        // Measuring and laying the list out in a 1000 by 3000 box makes it bind child views for
        // the rows, which row reads with getChildAt.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return list
    }

    /**
     * Reads a row as leave name, description, dates and state. i is a child index, so it matches
     * the adapter position only while every row fits in the laid-out box.
     */
    private fun RecyclerView.row(i: Int) = listOf(R.id.tv_lpl_leave_name, R.id.tv_lpl_description, R.id.tv_lpl_dates, R.id.tv_lpl_state)
        .map { getChildAt(i).findViewById<TextView>(it).text.toString() }

    /** Opens the form from the list's button and waits for the leave types from the portal. */
    private fun LeavesActivity.openForm(): List<RadioButton> {
        findViewById<View>(R.id.fab_create_leave).performClick()
        // The form puts a RadioGroup as the first child of ll_apply_leave_type. It is ready once
        // that group has the 3 leave types from the portal.
        waitFor { (findViewById<LinearLayout?>(R.id.ll_apply_leave_type)?.getChildAt(0) as RadioGroup?)?.childCount == 3 }
        val group = findViewById<LinearLayout>(R.id.ll_apply_leave_type).getChildAt(0) as RadioGroup
        return (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
    }

    private fun LeavesActivity.pickDate(field: Int, day: LocalDate) {
        findViewById<View>(field).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from 0, hence monthValue - 1.
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the dialog's callback, so the field text is set before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun LeavesActivity.text(field: Int) = findViewById<TextInputEditText>(field).text.toString()

    private fun leaveCount() = runBlocking {
        // Builds a new API client from the rule's current token and counts the leaves the portal
        // holds for that user.
        ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient("Bearer", portal.token())).getPreviousLeaves()!!.size
    }

    @Test
    fun myLeavesAreListedWithStateLabelsAndNoneShowsThePlaceholder() {
        val list = open().leaveRows(2)
        val today = LocalDate.now()
        // The leave dates are relative to today (25 and 40 days back), so the expected text is
        // built from LocalDate.now(). A one-day leave shows the same date on both sides of "to".
        assertEquals(listOf("Sick Leave", "Fever", "${today.minusDays(25)} to ${today.minusDays(25)}", "Refused"), list.row(0))
        assertEquals(listOf("Casual Leave", "Family event", "${today.minusDays(40)} to ${today.minusDays(39)}", "Approved"), list.row(1))

        // A second activity, opened as the boss, who has no leaves. open signs in again first.
        val none = open("boss@example.com", "boss")
        // 40 rounds of idling plus 50 ms sleeps give the request about two seconds, since an empty
        // list has no row count to wait for.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }  // the portal's answer is in
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.lav_layout).visibility)
        assertEquals(View.GONE, none.findViewById<View>(R.id.main_layout).visibility)
    }

    @Test
    fun aNewLeaveIsSentAndShowsInTheList() {
        val activity = open()
        activity.leaveRows(2)
        val types = activity.openForm()
        assertEquals(listOf("Casual Leave", "Sick Leave", "Unpaid Leave"), types.map { it.text.toString() })
        var start = LocalDate.now().plusDays(7)
        // Starts a week ahead and moves past a weekend, so the chosen day is a weekday. For
        // example, if today plus 7 is a Saturday, start becomes the Monday after it.
        while (start.dayOfWeek == DayOfWeek.SATURDAY || start.dayOfWeek == DayOfWeek.SUNDAY) start = start.plusDays(1)
        activity.pickDate(R.id.tf_apply_leave_start, start)
        activity.pickDate(R.id.tf_apply_leave_end, start)
        // The field shows month and day without zero padding (month 3 as 3, not 03), unlike
        // LocalDate.toString.
        assertEquals("${start.year}-${start.monthValue}-${start.dayOfMonth}", activity.text(R.id.tf_apply_leave_start))
        // Chooses the third type, Unpaid Leave.
        types[2].performClick()
        activity.findViewById<TextInputEditText>(R.id.tf_apply_leave_description).setText("Moving house")
        activity.findViewById<View>(R.id.fab_submit_leave).performClick()

        // The date pickers are dialogs too, so the wait skips them until the latest dialog is the
        // result AlertDialog.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true
            && ShadowDialog.getLatestDialog() !is DatePickerDialog }
        val result = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Successfully Requested", result.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Confirming the result returns to the list, which now has 3 rows.
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val list = activity.leaveRows(3)
        // The new leave comes first and waits for approval.
        assertEquals(listOf("Unpaid Leave", "Moving house", "$start to $start", "To Approve"), list.row(0))
    }

    @Test
    fun theOpenFormOutlivesARecreation() {
        portal.signIn()
        val controller = Robolectric.buildActivity(LeavesActivity::class.java).setup()
        controller.get().leaveRows(2)
        controller.get().openForm()
        controller.get().findViewById<TextInputEditText>(R.id.tf_apply_leave_description).setText("Errand")
        // The typed description must survive recreation, which means the form stays open.
        controller.recreate()
        assertEquals("Errand", controller.get().text(R.id.tf_apply_leave_description))
    }

    @Test
    fun theFormRefusesAMissingTypeDateOrReasonAndSendsNothing() {
        val activity = open()
        activity.leaveRows(2)
        val types = activity.openForm()
        // Ten days ahead. Weekends are not skipped here, because none of these submissions may go
        // through.
        val day = LocalDate.now().plusDays(10)
        val submit = activity.findViewById<View>(R.id.fab_submit_leave)
        val reason = activity.findViewById<TextInputEditText>(R.id.tf_apply_leave_description)

        activity.pickDate(R.id.tf_apply_leave_start, day)
        activity.pickDate(R.id.tf_apply_leave_end, day)
        reason.setText("Errand")
        // Every case below fills all fields but one.
        submit.performClick()                       // no type
        assertEquals("Please fill everything correctly", ShadowToast.getTextOfLatestToast())

        types[0].performClick(); reason.setText("")
        // Clearing the toasts means the next assertion sees a new toast, not the earlier one.
        ShadowToast.reset()
        submit.performClick()                       // no reason
        assertEquals("Please fill everything correctly", ShadowToast.getTextOfLatestToast())

        // The end date is emptied by setting the field text directly.
        reason.setText("Errand"); activity.findViewById<TextInputEditText>(R.id.tf_apply_leave_end).setText("")
        ShadowToast.reset()
        submit.performClick()                       // no end date
        assertEquals("Please fill everything correctly", ShadowToast.getTextOfLatestToast())
        // Runs queued main-thread work for a second, so a request that slipped through would
        // already be sent before counting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The demo user still has exactly the 2 original leaves.
        assertEquals(2, leaveCount())
    }
}
