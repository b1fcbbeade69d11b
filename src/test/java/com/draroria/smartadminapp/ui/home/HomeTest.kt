/*
 * Tests the home screen: bottom-bar and drawer navigation, the drawer header, the monthly
 * attendance dashboard, the module tiles and the floating button. The top-level helpers are shared
 * with the tab tests in other packages. table uses reflection to reach the Portal's private db map
 * so a test can change rows before signing in. findText walks a view tree for a text, shown
 * returns the fragment on top of the navigation host, and openTab launches HomeActivity and
 * selects a bottom-bar item. Tests that launch twice set the portal.url system property in between
 * so the second launch cannot reach the portal and must rely on cached data.
 */
package com.draroria.smartadminapp.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import app.api.ApiFactory
import com.draroria.smartadminapp.PortalRule
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.ui.attendance.AttendanceActivity
import com.draroria.smartadminapp.ui.auth.AuthActivity
import com.draroria.smartadminapp.ui.discuss.DiscussActivity
import com.draroria.smartadminapp.ui.helpdesk.HelpDeskActivity
import com.draroria.smartadminapp.ui.home.ui.announcements.AnnouncementFragment
import com.draroria.smartadminapp.ui.home.ui.home.HomeFragment
import com.draroria.smartadminapp.ui.home.ui.onecard.OneCardFragment
import com.draroria.smartadminapp.ui.home.ui.profile.ProfileFragment
import com.draroria.smartadminapp.ui.hr.HumanResourceActivity
import com.draroria.smartadminapp.ui.leave.LeavesActivity
import com.draroria.smartadminapp.ui.payroll.PayrollActivity
import com.draroria.smartadminapp.ui.projects.ProjectsActivity
import com.draroria.smartadminapp.ui.requisition.RequisitionActivity
import com.draroria.smartadminapp.ui.timesheet.TimeSheetActivity
import com.draroria.smartadminapp.waitFor
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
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
import org.robolectric.shadows.ShadowToast
import portal.Portal
import java.time.LocalDate

/** A table of the stand-in portal's in-memory state, to set up a case the seed data lacks. */
@Suppress("UNCHECKED_CAST")
fun Portal.table(name: String): MutableList<MutableMap<String, Any?>> =
    (Portal::class.java.getDeclaredField("db").apply { isAccessible = true }.get(this) as Map<String, Any?>)[name]
        as MutableList<MutableMap<String, Any?>>

/** The view under [root] showing [text], if any. */
fun findText(root: View, text: String): TextView? = when (root) {
    is TextView -> root.takeIf { it.text.toString() == text }
    is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
    else -> null
}

/** The fragment the home screen's navigation host shows. */
fun HomeActivity.shown(): Fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    .childFragmentManager.fragments.last()

/** Starts the home screen and picks [item] on its bottom bar; returns the tab's fragment once shown. */
inline fun <reified F : Fragment> openTab(item: Int): F {
    // Every call builds a new HomeActivity, so two openTab calls in one test give two separate
    // activities; the reified F lets the `is` check and the cast test the real fragment class.
    val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = item
    // Setting selectedItemId starts a navigation whose fragment may not be in place at once, so
    // the result is read only after the wait.
    waitFor { activity.shown() is F }
    return activity.shown() as F
}

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val portal = PortalRule()

    private fun launch() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Robolectric records activities started through the application, and each call takes the next
     * recorded intent, so the loops below read exactly one intent per click.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun bottomBarAndDrawerSwitchTabsAndOpenModulesUpOpensTheDrawer() {
        portal.signIn()
        val activity = launch()
        // HomeFragment is the start destination, so it is shown with nothing selected yet.
        assertTrue(activity.shown() is HomeFragment)
        val bottom = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottom.selectedItemId = R.id.nav_notifications
        waitFor { activity.shown() is AnnouncementFragment }
        bottom.selectedItemId = R.id.nav_1card
        waitFor { activity.shown() is OneCardFragment }
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        // Picking Profile from the drawer must also move the bottom bar's selection and set the
        // action bar title, which the next two lines check.
        menu.performIdentifierAction(R.id.nav_profile, 0)
        waitFor { activity.shown() is ProfileFragment }
        assertEquals(R.id.nav_profile, bottom.selectedItemId)
        assertEquals("Profile", activity.supportActionBar!!.title.toString())

        val modules = mapOf(R.id.nav_attendance to AttendanceActivity::class, R.id.nav_smart_board to DiscussActivity::class,
            R.id.nav_timesheet to TimeSheetActivity::class, R.id.nav_hr to HumanResourceActivity::class,
            R.id.nav_payroll to PayrollActivity::class, R.id.nav_projects to ProjectsActivity::class,
            R.id.nav_leaves to LeavesActivity::class, R.id.nav_helpdesk to HelpDeskActivity::class,
            R.id.nav_requisitions to RequisitionActivity::class)
        // Each module item starts its own activity rather than switching tabs, so the started
        // intent's component is compared with the expected class name.
        for ((item, screen) in modules) {
            menu.performIdentifierAction(item, 0)
            assertEquals(screen.java.name, nextStarted().component!!.className)
        }

        // Every tab is a top-level destination, so Up opens the drawer.
        assertTrue(activity.onSupportNavigateUp())
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // computeScroll advances the drawer's slide one step per poll, so isDrawerOpen can become
        // true inside the wait.
        waitFor { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
    }

    @Test
    fun drawerHeaderShowsTheUserAndKeepsTheCachedOneWhenThePortalIsDown() {
        portal.signIn()
        val header = launch().findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        val name = header.findViewById<TextView>(R.id.nav_header_name)
        waitFor { name.text.toString() == "Demo User" }
        assertEquals("demo@example.com", header.findViewById<TextView>(R.id.nav_header_deg).text.toString())

        // Nothing listens on port 1 of the loopback address, so every portal call from the next
        // launch fails.
        System.setProperty("portal.url", "http://127.0.0.1:1")
        val again = launch().findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        // The header's toast and the dashboard's, both failing to reach the portal.
        waitFor { ShadowToast.shownToastCount() >= 2 }
        assertEquals("Network Problem Detected!", ShadowToast.getTextOfLatestToast())
        // The name still shows, read from the user cached by the first launch, even though this
        // launch's portal call failed.
        assertEquals("Demo User", again.findViewById<TextView>(R.id.nav_header_name).text.toString())
    }

    @Test
    fun dashboardShowsThisMonthsSummaryAndItsPieChart() {
        portal.signIn()
        val activity = launch()
        val total = activity.findViewById<TextView>(R.id.tv_home_checked_in)
        waitFor { total.text.startsWith("Total Hours") }
        // The same period the screen asks for: the first of this month to today.
        val today = LocalDate.now()
        val expected = runBlocking {
            // Builds a client with the signed-in token, as the screen does, and runs the
            // suspending call inside runBlocking.
            ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient("Bearer", portal.token()))
                .getAttendanceSummary(today.withDayOfMonth(1).toString(), today.toString())
        }
        // The screen prints hours as floats, so the expected texts go through toFloat too; a
        // worked value of 100 reads "Worked Hours 100.0".
        val worked = expected.totalWorkedHours!!.toFloat()
        assertEquals("Total Hours ${expected.totalWorkingHour!!.toFloat()}", total.text.toString())
        assertEquals("Worked Hours $worked", activity.findViewById<TextView>(R.id.tv_home_checked_out).text.toString())
        assertEquals("Working Day ${expected.present} of ${expected.totalWorkingDays}",
            activity.findViewById<TextView>(R.id.tv_home_total_employee).text.toString())
        val chart = activity.findViewById<PieChart>(R.id.pc_home_attendance)
        // The chart's private data field is read by reflection to see the entries the screen
        // handed to it.
        val data = PieChart::class.java.getDeclaredField("data").apply { isAccessible = true }.get(chart) as PieData
        val slices = data.dataSet.entries
        assertEquals(listOf("Worked Hours", "Remaining Hours"), slices.map { it.label })
        // The remaining slice is total minus worked hours, converted after subtracting; for
        // example 160 total and 100 worked give slices 100.0 and 60.0.
        assertEquals(listOf(worked, (expected.totalWorkingHour!! - expected.totalWorkedHours!!).toFloat()), slices.map { it.value })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_no_contract).visibility)
    }

    @Test
    fun dashboardWithoutContractShowsTheNoContractText() {
        // Clearing the EMP-0001 record's contract before signing in makes the dashboard show the
        // no-contract text and hide its main layout.
        portal.portal.table("employees").first { it["code"] == "EMP-0001" }["contract"] = null
        portal.signIn()
        val activity = launch()
        val noContract = activity.findViewById<View>(R.id.tv_no_contract)
        waitFor { noContract.visibility == View.VISIBLE }
        // main_layout is looked up in the shown fragment's own view, the dashboard's.
        assertEquals(View.GONE, (activity.shown().requireView().findViewById<View>(R.id.main_layout)).visibility)
    }

    @Test
    fun dashboardFailureShowsItsToast() {
        // An outside user has no employee record, so the portal refuses the summary.
        portal.signIn("guest@example.com", "guest")
        launch()
        // A refused summary is reported with the same toast as an unreachable portal.
        waitFor { ShadowToast.getTextOfLatestToast() == "Network Problem Detected!" }
    }

    @Test
    fun eachTileOpensItsModule() {
        portal.signIn()
        val activity = launch()
        val tiles = listOf(R.id.clickable_home_attendance to AttendanceActivity::class, R.id.click_hr to HumanResourceActivity::class,
            R.id.click_leaves to LeavesActivity::class, R.id.click_helpdesk to HelpDeskActivity::class,
            R.id.click_projects to ProjectsActivity::class, R.id.clickable_home_timesheet to TimeSheetActivity::class,
            R.id.click_requisitions to RequisitionActivity::class, R.id.click_payroll to PayrollActivity::class,
            R.id.click_discuss to DiscussActivity::class)
        // Each tile starts one activity, and one intent is read per click, which keeps tiles and
        // intents paired in order.
        for ((tile, screen) in tiles) {
            activity.findViewById<View>(tile).performClick()
            assertEquals(screen.java.name, nextStarted().component!!.className)
        }
    }

    @Test
    fun floatingButtonShowsItsSnackbar() {
        portal.signIn()
        val activity = launch()
        activity.findViewById<View>(R.id.fab).performClick()
        // The snackbar has no known view id, so findText searches the whole window for its
        // message.
        waitFor { findText(activity.window.decorView, "Replace with your own action") != null }
    }
}
