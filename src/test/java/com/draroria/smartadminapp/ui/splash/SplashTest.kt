/*
 * Tests the app's start in SplashActivity: the version check, then the check of the stored token.
 * Each case sets the portal's app version, its reachability or the stored token, builds the
 * activity, and then either finds a dialog text with shown or reads the next started activity with
 * started. started polls Robolectric's queue of started activities, which hands each intent out
 * once, so every call returns the next one in order. The top-level shown functions search the
 * whole view tree for an exact text and can be used outside this class.
 */
package com.draroria.smartadminapp.ui.splash

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.draroria.smartadminapp.PortalRule
import com.draroria.smartadminapp.ui.auth.AuthActivity
import com.draroria.smartadminapp.ui.home.HomeActivity
import com.draroria.smartadminapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start: version check, then token check, against the stand-in portal. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule val portal = PortalRule()
    private val app = RuntimeEnvironment.getApplication()

    private fun splash(): Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun versionsTheAppDoesNotTakeStopTheStart() {
        // With these version values, the app refuses to start and shows the maintenance message.
        // Okay finishes the activity.
        portal.portal.setAppVersion("0", "0.0.0", "0.0.0")
        val closing = splash()
        waitFor { closing.shown("Right now the app is under maintenance, please try again later.") != null }
        closing.shown("Okay")!!.performClick()
        assertTrue(closing.isFinishing)

        // These values require an update. Update opens the Play Store listing with ACTION_VIEW.
        portal.portal.setAppVersion("9", "1.0.9", "1.0.9")
        val updating = splash()
        waitFor { updating.shown("Update Required.") != null }
        updating.shown("Update")!!.performClick()
        val store = started()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.startsWith("https://play.google.com/store/apps/details"))
    }

    @Test
    fun failedVersionRequestIsAskedAgainByRetry() {
        // Requests go to an address where they fail, so the version check fails and Retry is
        // offered.
        System.setProperty("portal.url", "http://127.0.0.1:1")
        val activity = splash()
        waitFor { activity.shown("Retry") != null }
        // The portal address is restored before Retry, so the second attempt succeeds. With no
        // stored token, it leads to AuthActivity.
        System.setProperty("portal.url", portal.portal.url())
        activity.shown("Retry")!!.performClick()
        assertEquals(AuthActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun storedTokenOpensHomeWhenAcceptedAndLoginWhenRefused() {
        portal.signIn()
        splash()
        // An accepted token goes straight to HomeActivity.
        assertEquals(HomeActivity::class.java.name, started().component!!.className)

        // A token the portal refuses sends the user to AuthActivity instead.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("access_token", "expired").commit()
        splash()
        assertEquals(AuthActivity::class.java.name, started().component!!.className)
    }

    private fun started(): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so the value is kept in intent inside
        // the wait.
        waitFor { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }
}

/** The view under this activity's window that shows [text], if any. */
fun Activity.shown(text: String): TextView? = window.decorView.shown(text)

/**
 * Depth-first in child order. It returns the first TextView whose whole text equals text, or null.
 */
fun View.shown(text: String): TextView? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shown(text) }
    else -> null
}
