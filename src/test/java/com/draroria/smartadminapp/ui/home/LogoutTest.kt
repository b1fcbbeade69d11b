/*
 * Checks the two ways out of the signed-in home screen: the logout menu item, and the Session Out!
 * dialog shown when the saved access token is refused. Both end in backToStart, which waits for an
 * intent to SplashActivity carrying FLAG_ACTIVITY_CLEAR_TASK and checks that access_token has been
 * removed from the default shared preferences. The logout test also checks that the cached user
 * row is gone afterwards.
 */
package com.draroria.smartadminapp.ui.home

import android.content.DialogInterface
import android.content.Intent
import android.preference.PreferenceManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.PortalRule
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.ui.splash.SplashActivity
import com.draroria.smartadminapp.ui.splash.shown
import com.draroria.smartadminapp.waitFor
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Leaving the signed-in app: the menu's logout, and "Session Out!" on a refused token. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @get:Rule val portal = PortalRule()
    private val app = RuntimeEnvironment.getApplication() as MyApp
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    private fun backToStart() {
        var intent: Intent? = null
        // Intents for other activities are taken and skipped until the splash one appears, so
        // earlier starts do not fail the check.
        waitFor { intent = shadowOf(app).nextStartedActivity; intent?.component?.className == SplashActivity::class.java.name }
        // CLEAR_TASK drops the signed-in screens from the back stack; the bitwise and is nonzero
        // only when that flag is set.
        assertTrue(intent!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(prefs.getString("access_token", null))
    }

    @Test
    fun logoutClearsTheCacheAndTokenAndReturnsToTheStart() {
        portal.signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val name = home.findViewById<NavigationView>(R.id.nav_view)
            .getHeaderView(0).findViewById<TextView>(R.id.nav_header_name)
        waitFor { name.text.toString() == "Demo User" }
        // The cached user row exists before logout, so the null check at the end shows logout
        // removed it.
        assertEquals("demo@example.com", runBlocking { app.getRepository().dao.getUser() }?.email)

        shadowOf(home).clickMenuItem(R.id.action_logout)
        backToStart()
        assertTrue(home.isFinishing)
        // Clearing the cache may finish after the splash intent is sent, so this is a wait rather
        // than a single check.
        waitFor { runBlocking { app.getRepository().dao.getUser() } == null }
    }

    @Test
    fun refusedTokenShowsSessionOutWhoseOkLogsOut() {
        // commit writes synchronously, so the token is stored before HomeActivity starts and sends
        // it; the portal refuses it.
        prefs.edit().putString("access_token", "expired").commit()
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The dialog is recognised by the Session Out! text in its window, not just by being an
        // AlertDialog.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.window?.decorView?.shown("Session Out!") != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        backToStart()
    }
}
