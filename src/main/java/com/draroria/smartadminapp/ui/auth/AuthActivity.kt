/*
 * Runs the sign-in screen. On creation it refills the email and password fields from the default
 * shared preferences, sets up a loading dialog that cannot be cancelled, locks the sliding panel
 * against dragging and hands login clicks to ViewClickHandler. saveCredentials writes the
 * remember-me choice back to the same preference keys. fetchProfile requests user info with the
 * stored access token and passes results to AuthResultObserver. Back first unwinds an expanded web
 * panel by clearing its cookies and page, and closes the activity only when the panel is not
 * expanded.
 */
package com.draroria.smartadminapp.ui.auth

import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LoadingDialog
import androidx.lifecycle.asLiveData
import app.attendance.ViewClickHandler
import app.auth.AuthInterceptor
import app.auth.AuthResultObserver
import app.auth.AuthViewModel
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import okhttp3.OkHttpClient
import app.viewmodel.RepositoryViewModelFactory
import java.util.concurrent.TimeUnit

class AuthActivity : AppCompatActivity() {
    /**
     * Created in onCreate; reading it before then throws because it is lateinit.
     */
    lateinit var loader: LoadingDialog
    /**
     * Built lazily on first access and kept across configuration changes; the application object
     * must be MyApp, or the cast throws.
     */
    val viewModel: AuthViewModel by viewModels {
        RepositoryViewModelFactory((application as MyApp).getRepository()) }

    object ClientFactory {
        /**
         * Each call builds a fresh client with a two-minute connect timeout. The AuthInterceptor
         * is registered as an application interceptor, so it sees every request made through the
         * returned client.
         */
        fun createApiClient(tokenType: String?, token: String): OkHttpClient {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(2, TimeUnit.MINUTES)
            val interceptor = AuthInterceptor(tokenType, token)
            builder.interceptors().add(interceptor)
            return builder.build()
        }
    }

    fun fetchProfile() {
        var sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        val editor = sharedPreferences.edit();
        val access_token = sharedPreferences.getString("access_token",null);
        // An access token must already be saved under access_token; if it is absent, the !! throws
        // before any request is made.
        viewModel.getUserInfo("Bearer", access_token!!)
            .asLiveData().observe(this, AuthResultObserver(this, 1))
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        var sharedPreferencesemail = PreferenceManager.getDefaultSharedPreferences(this);
        val editoremail = sharedPreferencesemail.edit();
        // Both keys may be absent on first launch, in which case getString yields null and the
        // fields below are left empty.
        val savedEmail = sharedPreferencesemail.getString("credentialxx",null);

        var sharedPreferencespassword = PreferenceManager.getDefaultSharedPreferences(this);
        val editorpassword = sharedPreferencespassword.edit();
        val savedPassword = sharedPreferencespassword.getString("credentialxxx",null);
        findViewById<TextInputLayout>(R.id.tf_email).editText?.setText(savedEmail);
        findViewById<TextInputLayout>(R.id.tf_password).editText?.setText(savedPassword);
        loader = LoadingDialog(this).apply {
            setCancelable(false)
        }

        // With touch disabled, the panel moves only when code sets its state, as onBackPressed
        // does.
        findViewById<SlidingUpPanelLayout>(R.id.ssp_auth).setTouchEnabled(false)

        findViewById<MaterialButton>(R.id.btn_login).setOnClickListener(ViewClickHandler(this));
    }

    // Stores the entered email when "remember me" is checked, otherwise clears it; the password is
    // never kept in the preferences, and one kept before is removed
    fun saveCredentials() {
        // The if expression yields the editor from either branch because Kotlin's apply block
        // returns its receiver; nothing is stored until the editor's own apply and commit calls
        // below.
        val editor = if (findViewById<MaterialCheckBox>(R.id.mcb_remember_me).isChecked) {
            val te = PreferenceManager.getDefaultSharedPreferences(this).edit()
            val email = findViewById<TextInputLayout>(R.id.tf_email).editText?.text.toString().trim()
            te.apply {
                putString("credentialxx", email)
                remove("credentialxxx")
            }
        } else {
            val te = PreferenceManager.getDefaultSharedPreferences(this).edit()
            te.apply {
                // When the box is unchecked, both keys are overwritten with empty strings rather
                // than removed, so later reads in onCreate get an empty string instead of null.
                putString("credentialxx", "")
                putString("credentialxxx","")}
        }
        editor.apply()
        editor.commit()
    }


    override fun onBackPressed() {
        // Back unwinds only a fully expanded panel; in any other panel state it closes the
        // activity.
        if (findViewById<SlidingUpPanelLayout>(R.id.ssp_auth).panelState ==
            SlidingUpPanelLayout.PanelState.EXPANDED) {
            findViewById<WebView>(R.id.wv_auth_main).goBack()
            findViewById<SlidingUpPanelLayout>(R.id.ssp_auth)
                .setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            // Cookie clearing runs only on API 22 and later; on older devices the panel is still
            // collapsed and blanked, but its cookies remain.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
                val cookieSyncMngr = CookieSyncManager.createInstance(this)
                cookieSyncMngr.startSync()
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookie()
                cookieManager.removeSessionCookie()
                cookieSyncMngr.stopSync()
                cookieSyncMngr.sync()
            }
            // Loading a blank page replaces whatever the web view last showed, so the earlier page
            // is gone the next time the panel opens.
            findViewById<WebView>(R.id.wv_auth_main).loadUrl("about:blank")
        } else {
            finish()
        }
    }
}
