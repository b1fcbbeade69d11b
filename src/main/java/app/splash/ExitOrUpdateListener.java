/*
 * Handles the splash screen's snackbar action button. Depending on the flag, a click either closes
 * the splash activity or opens the app's store listing through an ACTION_VIEW intent.
 */
package app.splash;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.draroria.smartadminapp.ui.splash.SplashActivity;

public final class ExitOrUpdateListener implements View.OnClickListener {
    public final boolean exitOnClick;
    public final SplashActivity activity;

    @Override
    public final void onClick(View view) {
        final boolean exitOnClick = this.exitOnClick;
        final SplashActivity activity = this.activity;
        // When true the click only finishes the activity, and when false it leaves the activity
        // open and launches the external store page on top.
        if (exitOnClick) {
            activity.finish();
        } else {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.smartadmin")));
        }
    }

    public ExitOrUpdateListener(boolean exitOnClick, SplashActivity splashActivity) {
        this.exitOnClick = exitOnClick;
        this.activity = splashActivity;
    }
}
