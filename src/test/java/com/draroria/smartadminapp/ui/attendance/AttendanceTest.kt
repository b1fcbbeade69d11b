/*
 * Drives AttendanceActivity against a Portal server with the seeded user signed in through
 * PortalRule. InOutFragment and HistoryFragment take turns in attendance_container. The check-in
 * status text and button drawable are read only after waiting for the portal's answer. Attendance
 * is changed either through the button or directly through the API, and history rows are compared
 * with the portal's records.
 */
package com.draroria.smartadminapp.ui.attendance

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiFactory
import app.api.ApiService
import app.attendance.HistoryFragment
import app.attendance.InOutFragment
import com.draroria.smartadminapp.PortalRule
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.ui.home.HomeActivity
import com.draroria.smartadminapp.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class AttendanceTest {
    @get:Rule val portal = PortalRule()

    /**
     * Signing in comes before building, so the activity has a token when it starts loading.
     */
    private fun open(): ActivityController<AttendanceActivity> {
        portal.signIn()
        return Robolectric.buildActivity(AttendanceActivity::class.java).setup()
    }

    private fun AttendanceActivity.status() = findViewById<TextView>(R.id.tv_check_inout_status).text.toString()
    /**
     * createdFromResId compares the button image by its resource id instead of by pixels.
     */
    private fun AttendanceActivity.image() = shadowOf(findViewById<ImageView>(R.id.iv_check_inout_btn).drawable).createdFromResId
    private fun AttendanceActivity.shown() = supportFragmentManager.findFragmentById(R.id.attendance_container)

    private fun AttendanceActivity.historyRows(count: Int): RecyclerView {
        // Rows arrive asynchronously, so the wait is on the adapter count. The ?. chain covers the
        // moment before HistoryFragment has inflated its list.
        waitFor { findViewById<RecyclerView>(R.id.rv_attendance_history)?.adapter?.itemCount == count }
        val list = findViewById<RecyclerView>(R.id.rv_attendance_history)
        // measure(0, 0) passes UNSPECIFIED in both directions, and layout then gives the list
        // children for getChildAt.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return list
    }

    /**
     * A child index matches the adapter position only while the list sits at its top, which holds
     * right after layout.
     */
    private fun RecyclerView.row(i: Int, id: Int) = getChildAt(i).findViewById<TextView>(id).text.toString()

    @Test
    fun homeTileOpensAttendanceAndTheButtonsSwitchTabs() {
        portal.signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<LinearLayout>(R.id.clickable_home_attendance).performClick()
        // Under Robolectric the click only records the intent, so the activity is built from it by
        // hand.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AttendanceActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(AttendanceActivity::class.java, intent).setup().get()
        assertTrue(activity.shown() is InOutFragment)
        activity.findViewById<android.view.View>(R.id.btn_attendance_history).performClick()
        // idle() runs the pending fragment transaction before the container is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.shown() is HistoryFragment)
        activity.findViewById<android.view.View>(R.id.btn_attendance_in_out).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.shown() is InOutFragment)
    }

    @Test
    fun statusFollowsThePortal() {
        val out = open().get()
        // The seeded user starts checked out, which shows attendance_in, the button that checks
        // in.
        waitFor { out.status() == "Now you are checked out" }
        assertEquals(R.drawable.attendance_in, out.image())

        // Attendance is recorded server-side with a bearer token, without the UI, so a newly built
        // activity must pick up the new state when it loads.
        runBlocking { ApiFactory.createApiService(com.draroria.smartadminapp.ui.auth.AuthActivity.ClientFactory
            .createApiClient("Bearer", portal.token())).recordAttendance() }
        val checkedIn = Robolectric.buildActivity(AttendanceActivity::class.java).setup().get()
        waitFor { checkedIn.status() == "Now you are checked in" }
        assertEquals(R.drawable.attendance_out, checkedIn.image())
    }

    @Test
    fun checkInThenOutFlipsTheButtonAndShowsInTheHistory() {
        val activity = open().get()
        waitFor { activity.status() == "Now you are checked out" }
        activity.findViewById<ImageView>(R.id.iv_check_inout_btn).performClick()
        waitFor { activity.status() == "Now you are checked in" }
        assertEquals(R.drawable.attendance_out, activity.image())

        activity.findViewById<android.view.View>(R.id.btn_attendance_history).performClick()
        // Four rows: the period's three records plus the open one just made, whose check-out still
        // reads N/A.
        var list = activity.historyRows(4)
        assertEquals("N/A", list.row(0, R.id.it_checked_out))

        activity.findViewById<android.view.View>(R.id.btn_attendance_in_out).performClick()
        waitFor { activity.status() == "Now you are checked in" }
        activity.findViewById<ImageView>(R.id.iv_check_inout_btn).performClick()
        waitFor { activity.status() == "Now you are checked out" }
        assertEquals(R.drawable.attendance_in, activity.image())

        activity.findViewById<android.view.View>(R.id.btn_attendance_history).performClick()
        // Still four rows after checking out, because it closes the same record. The next wait
        // covers the list drawing before the updated values arrive.
        list = activity.historyRows(4)
        waitFor { list.row(0, R.id.it_checked_out) != "N/A" }
    }

    @Test
    fun historyListsThePeriodsRecords() {
        val controller = open()
        val activity = controller.get()
        activity.findViewById<android.view.View>(R.id.btn_attendance_history).performClick()
        val list = activity.historyRows(3)
        // Record times are compared as UTC dates. The first record runs 03:10 to 10:40 yesterday,
        // which is 7.5 hours, shown with three decimals as 7.500.
        val yesterday = java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(1)
        assertEquals("$yesterday 03:10:00", list.row(0, R.id.it_checked_in))
        assertEquals("$yesterday 10:40:00", list.row(0, R.id.it_checked_out))
        assertEquals("7.500", list.row(0, R.id.it_working_hour))
        // Turning the screen keeps the history.
        controller.recreate()
        assertTrue(controller.get().shown() is HistoryFragment)
    }
}
