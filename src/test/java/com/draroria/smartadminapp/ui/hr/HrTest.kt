/*
 * Drives the HR screen end to end under Robolectric against the portal that PortalRule signs users
 * into. Each test signs a user in, builds HumanResourceActivity, then polls with waitFor until the
 * asynchronous load has settled before reading any view, because the team list and the details
 * arrive after creation. The helpers build on each other: open waits for the team list, row reads
 * a bound row of that list, and details taps a row and waits for the details name. The tests cover
 * the team list, the empty placeholder, name search, the details view, recreation, failed requests
 * and the mail and dial intents.
 */
package com.draroria.smartadminapp.ui.hr

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draroria.smartadminapp.PortalRule
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.ui.splash.SplashActivity
import com.draroria.smartadminapp.row
import com.draroria.smartadminapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HrTest {
    /**
     * Every test calls signIn on this rule before building an activity, so the activity is created
     * with a signed-in session.
     */
    @get:Rule val portal = PortalRule()

    /**
     * A getter, so each use fetches the application of the current Robolectric run instead of
     * keeping one from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Signs [user] in, opens the HR screen and waits for its team list of [rows] rows. */
    private fun open(user: String, rows: Int): HumanResourceActivity {
        portal.signIn(user, user.substringBefore("@"))
        val activity = Robolectric.buildActivity(HumanResourceActivity::class.java).setup().get()
        // The row count is required as well as the visible layout, so no test reads rows before
        // the expected list is bound.
        waitFor { activity.findViewById<View>(R.id.main_layout)?.visibility == View.VISIBLE && list(activity).adapter!!.itemCount == rows }
        return activity
    }

    private fun list(a: HumanResourceActivity) = a.findViewById<RecyclerView>(R.id.rv_hr_employee_list)

    private fun row(a: HumanResourceActivity, pos: Int) = list(a).row(pos)

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Taps row [pos] and waits until the details screen shows a name. */
    private fun details(a: HumanResourceActivity, pos: Int) {
        // root_hee is the clickable root of a row, and tapping it starts the details request.
        row(a, pos).findViewById<View>(R.id.root_hee).performClick()
        // A non-empty name is the sign that the details are filled in. The safe calls keep the
        // wait polling while that view is not inflated yet.
        waitFor { a.findViewById<TextView>(R.id.tv_hr_details_name_main)?.text?.isNotEmpty() == true }
    }

    @Test
    fun myTeamListsTheSubordinates() {
        // The demo user has two subordinates, so the wait is for exactly 2 rows.
        val a = open("demo@example.com", 2)
        val jane = row(a, 0)
        assertEquals("Jane Staff", text(jane, R.id.tv_hr_employee_name))
        assertEquals("QA Engineer", text(jane, R.id.tv_hr_employee_designation))
        // The screen puts a leading space before the ID, so the expected text keeps it.
        assertEquals(" EMP-0002", text(jane, R.id.tv_hr_employee_id))
        assertEquals("jane@example.com", text(jane, R.id.tv_hr_employee_email))
        assertEquals("Sam Helper", text(row(a, 1), R.id.tv_hr_employee_name))
    }

    @Test
    fun noSubordinatesShowsThePlaceholder() {
        portal.signIn("jane@example.com", "jane")
        // open is not used here because it waits for a visible main layout, which never appears
        // for a user without a team.
        val a = Robolectric.buildActivity(HumanResourceActivity::class.java).setup().get()
        // The cached list (loading) comes first, then the portal's answer: let both arrive.
        val settled = System.nanoTime() + 1_500_000_000
        waitFor { System.nanoTime() > settled }
        // Once both answers are in, the list is empty, the placeholder lav_layout shows and the
        // main layout is hidden.
        assertEquals(0, list(a).adapter!!.itemCount)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.lav_layout).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.main_layout).visibility)
    }

    @Test
    fun searchListsTheCachedEmployeesWhoseNameMatches() {
        // The boss has four people in the team.
        val a = open("boss@example.com", 4)
        // "ta" occurs in "Staff" and in "Rita", so two rows remain. Their order is not fixed, so
        // the names are compared as a set.
        a.findViewById<TextView>(R.id.et_hr_employee_list_search).text = "ta"
        waitFor { list(a).adapter!!.itemCount == 2 }
        assertEquals(setOf("Jane Staff", "Rita Store"), (0..1).map { text(row(a, it), R.id.tv_hr_employee_name) }.toSet())
    }

    @Test
    fun detailsShowWorkPrivateAndHrFieldsAndCloseTheLoadingDialog() {
        val a = open("demo@example.com", 2)
        details(a, 0)
        assertEquals("Jane Staff", text(a.window.decorView, R.id.tv_hr_details_name_main))
        // The work email field shows a leading space, unlike the private email below it.
        assertEquals(" jane@example.com", text(a.window.decorView, R.id.tv_hr_details_wi_email))
        assertEquals("Demo User", text(a.window.decorView, R.id.tv_hr_details_wi_manager))
        assertEquals("jane.private@example.net", text(a.window.decorView, R.id.tv_hr_details_pi_email))
        assertEquals("2022-07-15", text(a.window.decorView, R.id.tv_hr_details_hri_join_date))
        // The loading dialog opened for the details request must be closed once the details
        // arrive.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun detailsStayShownWhenTheActivityIsRecreated() {
        // The rule's default sign-in, whose team list is expected to have 2 rows.
        portal.signIn()
        val c = Robolectric.buildActivity(HumanResourceActivity::class.java).setup()
        waitFor { list(c.get()).adapter!!.itemCount == 2 }
        details(c.get(), 0)
        // recreate replaces the activity, so c.get() now returns a new instance, which must show
        // Jane Staff's details again.
        c.recreate()
        waitFor { c.get().findViewById<TextView>(R.id.tv_hr_details_name_main)?.text?.toString() == "Jane Staff" }
    }

    @Test
    fun detailsFailureClosesTheDialogAnd401GoesBackToTheStart() {
        val a = open("demo@example.com", 2)
        // someone outside the team: the portal answers 403
        a.onEmployeeCall(com.draroria.smartadminapp.data.model.HrEmployeeEntity(id = 5))
        // The failed request must close the loading dialog as well.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == false }
        // Back leaves the details; the wait checks that the 2-row list is shown again.
        a.onBackPressed()
        waitFor { list(a)?.adapter?.itemCount == 2 }
        // Stores a token the portal refuses, so the next details request gets 401. commit writes
        // before the tap below.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("access_token", "expired").commit()
        row(a, 0).findViewById<View>(R.id.root_hee).performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is kept inside the wait.
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        // A 401 sends the user back to SplashActivity.
        assertEquals(SplashActivity::class.java.name, started!!.component!!.className)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun tappingTheEmailOrPhoneOpensMailOrDial() {
        val a = open("demo@example.com", 2)
        details(a, 0)
        a.findViewById<View>(R.id.tv_hr_details_wi_email).performClick()
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail intent carries the bare address, without the space shown in the field.
        assertEquals("mailto:jane@example.com", mail.dataString)
        a.findViewById<View>(R.id.tv_hr_details_wi_phone).performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The phone number in the dial URI is encoded, so it is decoded before the comparison.
        assertEquals("tel:+880 1700 000002", android.net.Uri.decode(dial.dataString))
    }

    @Test
    fun aMissingPhoneDoesNothing() {
        val a = open("boss@example.com", 4)
        // Rita Store is row 3 of the boss's four rows, and she has no phone.
        details(a, 3)
        assertEquals("Rita Store", text(a.window.decorView, R.id.tv_hr_details_name_main))
        assertEquals(" N/A", text(a.window.decorView, R.id.tv_hr_details_wi_phone))
        a.findViewById<View>(R.id.tv_hr_details_wi_phone).performClick()
        // With no phone, the tap starts nothing, so the queue of started activities stays empty.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
