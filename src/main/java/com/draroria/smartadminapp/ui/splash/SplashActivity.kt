/*
 * Splash screen that inflates its layout and at once starts a version check. A flow running
 * checkVersionCoroutine against the view model is turned into LiveData and observed by
 * SplashStatusObserver together with this activity. The two snackbar methods show an indefinite
 * bar whose action goes to ViewClickHandler or ExitOrUpdateListener. Each pause schedules
 * SplashDelayTask one second later on the main thread.
 */
package com.draroria.smartadminapp.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.asLiveData
import app.attendance.ViewClickHandler
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.flow
import app.viewmodel.RepositoryViewModelFactory
import app.splash.checkVersionCoroutine
import app.splash.ExitOrUpdateListener
import app.splash.SplashDelayTask
import app.splash.SplashStatusObserver
import app.splash.SplashViewModel

class SplashActivity : AppCompatActivity() {

    /**
     * The factory lambda runs only on first access of viewModel, so the application object must be
     * a MyApp by then.
     */
    val viewModel by viewModels<SplashViewModel> {
        val repo = (application as MyApp).getRepository()
        RepositoryViewModelFactory(repo)
    }

    @JvmField val tag = "SplashActivity"

    fun requestData() {
        Log.d(tag, "requestData: ")
        // Each call builds a new flow and a new observer, tied to this activity's lifecycle.
        flow<Any> { checkVersionCoroutine(viewModel) }.asLiveData().observe(
            this,
            SplashStatusObserver(this, 0)
        )
    }

    fun showRetrySnackbar(message: String?) {
        // message.toString() turns a null message into the text "null".
        val snackbar = Snackbar.make(
            findViewById<ConstraintLayout>(R.id.rootSplashActivity),
            message.toString(),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(
            "Retry",
            ViewClickHandler(this)
        )
        snackbar.show()
    }

    fun showSnackbar(isExit: Boolean, message: String, text: String) {
        val snackbar = Snackbar.make(
            findViewById<ConstraintLayout>(R.id.rootSplashActivity),
            message,
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(text, ExitOrUpdateListener(isExit, this))
        snackbar.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        requestData()
    }

    override fun onPause() {
        super.onPause()
        // Nothing here removes the posted task if the activity resumes within the second.
        Handler(Looper.getMainLooper()).postDelayed(SplashDelayTask(this, 0), 1000)
    }

}
