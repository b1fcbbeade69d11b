/*
 * Observes the splash screen's two network checks, chosen by mode. Mode 0 handles the version
 * check. On a version match it either schedules the login screen, when no access token is stored,
 * or starts a token check whose LiveData is observed by a new mode-1 instance. Mode 1 opens
 * HomeActivity on success or falls back to login, and both modes show a retry snackbar on a status
 * with ordinal 0. The login screen is always reached through SplashDelayTask with action 1 after
 * 2000 ms.
 */
package app.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;

import com.draroria.smartadminapp.data.model.AppVersion;
import com.draroria.smartadminapp.ui.home.HomeActivity;
import com.draroria.smartadminapp.ui.splash.SplashActivity;

import app.ui.base.Resource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;

public final class SplashStatusObserver implements Observer {
    /** 0 observes the version check result, any other value the token check result. */
    public final int mode;

    public final SplashActivity activity;

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0: {
                Resource resource = (Resource) value;
                SplashActivity splashActivity = this.activity;
                String str = "checkVersion: ";
                // Ordinal 0 is handled as a failure with a message and ordinal 1 as success, while
                // every other status is only logged.
                int ordinal = resource.status.ordinal();
                if (ordinal == 0) {
                    Log.d(splashActivity.tag, str + resource.message);
                    splashActivity.showRetrySnackbar(resource.message);
                    return;
                }
                if (ordinal != 1) {
                    Log.d(splashActivity.tag, "checkVersion: wrong status");
                    return;
                }
                Object data = resource.data;
                if (!(data instanceof AppVersion)) {
                    Log.d(splashActivity.tag, "checkVersion: Unknown class");
                    return;
                }
                Log.d(splashActivity.tag, str + ((AppVersion) data).getVersionCode());
                // The check is a case-sensitive exact string match of "1.0.8" against either
                // bound, not a range test. With max "1.0.9" and min "1.0.8" the app proceeds, but
                // with max "1.0.9" and min "1.0.7" it falls through to the update or maintenance
                // prompt.
                if (StringsKt.equals(((AppVersion) resource.data).getVersionMax(), "1.0.8", false) || StringsKt.equals(((AppVersion) resource.data).getVersionMin(), "1.0.8", false)) {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(splashActivity);
                    defaultSharedPreferences.edit();
                    String accessToken = defaultSharedPreferences.getString("access_token", null);
                    // A missing or empty token means no signed-in session, so the login screen
                    // opens after a 2-second pause.
                    if (accessToken == null || accessToken.length() == 0) {
                        new Handler(Looper.getMainLooper()).postDelayed(new SplashDelayTask(splashActivity, 1), 2000L);
                        return;
                    }
                    SplashViewModel splashViewModel = splashActivity.getViewModel();
                    SharedPreferences tokenPreferences = PreferenceManager.getDefaultSharedPreferences(splashActivity);
                    tokenPreferences.edit();
                    String storedToken = tokenPreferences.getString("access_token", null);
                    // The token is read a second time, and checkNotNull throws if it has
                    // disappeared since the first read.
                    Intrinsics.checkNotNull(storedToken);
                    CheckUserTokenCoroutine checkUserTokenCoroutine = new CheckUserTokenCoroutine(splashViewModel, "Bearer", storedToken);
                    // The flow becomes LiveData observed with the activity as lifecycle owner, so
                    // the mode-1 callbacks only arrive while the activity is started.
                    FlowLiveDataConversions.asLiveData(FlowKt.flow((Function2) checkUserTokenCoroutine)).observe(splashActivity, new SplashStatusObserver(splashActivity, 1));
                    return;
                }
                // A maximum of "0.0.0" is read as maintenance and shown with flag true. Any other
                // mismatch asks for an update with flag false.
                if (StringsKt.equals(((AppVersion) resource.data).getVersionMax(), "0.0.0", false)) {
                    splashActivity.showSnackbar(true, "Right now the app is under maintenance, please try again later.", "Okay");
                    return;
                } else {
                    splashActivity.showSnackbar(false, "Update Required.", "Update");
                    return;
                }
            }
            default: {
                Resource resource = (Resource) value;
                SplashActivity splashActivity = this.activity;
                Log.d(splashActivity.tag, "checkTokenValidity: " + resource);
                int ordinal = resource.status.ordinal();
                if (ordinal == 0) {
                    Log.d(splashActivity.tag, "checkTokenValidity: " + resource.message);
                    splashActivity.showRetrySnackbar(resource.message);
                    return;
                }
                if (ordinal != 1) {
                    // Ordinal 3 sends the user to login after 2 seconds, ordinal 2 only logs its
                    // message, and any other unlisted ordinal returns silently.
                    if (ordinal == 3) {
                        Log.d(splashActivity.tag, "checkTokenValidity: " + resource.message);
                        new Handler(Looper.getMainLooper()).postDelayed(new SplashDelayTask(splashActivity, 1), 2000L);
                        return;
                    } else if (ordinal != 2) {
                        return;
                    }
                } else {
                    // HomeActivity is started without finishing the splash activity, and the
                    // message is still logged afterwards.
                    splashActivity.startActivity(new Intent(splashActivity, HomeActivity.class));
                }
                Log.d(splashActivity.tag, "checkTokenValidity: " + resource.message);
                return;
            }
        }
    }

    public SplashStatusObserver(SplashActivity splashActivity, int mode) {
        this.mode = mode;
        this.activity = splashActivity;
    }
}
