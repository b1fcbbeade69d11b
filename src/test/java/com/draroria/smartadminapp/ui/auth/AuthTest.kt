/*
 * Logs in through AuthActivity against a Portal server. login() seeds the preferences that the
 * screen prefills its email and password fields from, builds the activity and sets Remember me.
 * started() polls for the next activity the app launches. The tests cover a successful login, a
 * validation toast, error toasts from the server and from no server, and a user the app rejects
 * with an Invalid! dialog before logging them out.
 */
package com.draroria.smartadminapp.ui.auth

import android.content.DialogInterface
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LoadingDialog
import com.draroria.smartadminapp.PortalRule
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.ui.home.HomeActivity
import com.draroria.smartadminapp.ui.splash.SplashActivity
import com.draroria.smartadminapp.ui.splash.shown
import com.draroria.smartadminapp.waitFor
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast

/** Logging in through AuthActivity against the stand-in portal. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    @get:Rule val portal = PortalRule()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    private fun login(email: String?, password: String?, remember: Boolean): AuthActivity {
        // putString with null removes the key, so null arguments leave the fields empty.
        prefs.edit().putString("credentialxx", email).putString("credentialxxx", password).commit()
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        auth.findViewById<MaterialCheckBox>(R.id.mcb_remember_me).isChecked = remember
        return auth
    }

    private fun AuthActivity.field(id: Int) = findViewById<TextInputLayout>(id).editText!!

    private fun started(): Intent {
        var intent: Intent? = null
        // The intent is assigned inside the condition, so the polled value survives the loop.
        waitFor { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    @Test
    fun rememberedInternalUserLogsInAndOpensHome() {
        val auth = login("demo@example.com", "demo", remember = true)
        assertEquals("demo@example.com", auth.field(R.id.tf_email).text.toString())
        assertEquals("demo", auth.field(R.id.tf_password).text.toString())
        auth.findViewById<View>(R.id.btn_login).performClick()
        // The LoadingDialog is already showing on return from the click, before any network
        // answer.
        assertTrue((ShadowDialog.getLatestDialog() as LoadingDialog).isShowing)

        assertEquals(HomeActivity::class.java.name, started().component!!.className)
        // The login screen finishes, so it is not left on the back stack under HomeActivity.
        assertTrue(auth.isFinishing)
        assertEquals("Login Success!", ShadowToast.getTextOfLatestToast())
        assertEquals("Bearer", prefs.getString("token_type", null))
        assertTrue(prefs.getString("refresh_token", "")!!.isNotEmpty())
        assertTrue(prefs.getString("access_token", "")!!.isNotEmpty())
        // Remember me keeps the email; the password is not kept.
        assertEquals("demo@example.com", prefs.getString("credentialxx", null))
        assertNull(prefs.getString("credentialxxx", null))
    }

    @Test
    fun blankFieldWrongPasswordAndNoAnswerEachGiveAToast() {
        // A one-space password counts as blank: the toast is checked without waiting, so no
        // request is made.
        val auth = login("demo@example.com", " ", remember = false)
        auth.findViewById<View>(R.id.btn_login).performClick()
        assertEquals("Please Type Everything Correctly", ShadowToast.getTextOfLatestToast())

        auth.field(R.id.tf_password).setText("wrong")
        auth.findViewById<View>(R.id.btn_login).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Wrong login or password" }
        // The loading dialog is dismissed again after a failed login.
        assertFalse((ShadowDialog.getLatestDialog() as LoadingDialog).isShowing)

        // The URL is read again for each request, so pointing it at port 1, where nothing is
        // expected to listen, makes the call fail without any server answer.
        System.setProperty("portal.url", "http://127.0.0.1:1")
        // Resetting the toasts keeps the earlier toast from satisfying the wait below.
        ShadowToast.reset()
        auth.findViewById<View>(R.id.btn_login).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(auth.isFinishing)
        // No token is stored after any of the three failures.
        assertNull(prefs.getString("access_token", null))
    }

    @Test
    fun userWhoIsNotInternalGetsInvalidAndIsLoggedOut() {
        val auth = login("guest@example.com", "guest", remember = false)
        auth.findViewById<View>(R.id.btn_login).performClick()
        // The ?. chain and safe cast are needed because the latest dialog may still be the
        // LoadingDialog until the Invalid! AlertDialog appears.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.window?.decorView?.shown("Invalid!") != null }
        // The stored email is overwritten with an empty string, not removed.
        assertEquals("", prefs.getString("credentialxx", null))

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button leads back to SplashActivity, and the token is gone by then.
        assertEquals(SplashActivity::class.java.name, started().component!!.className)
        assertNull(prefs.getString("access_token", null))
    }
}
