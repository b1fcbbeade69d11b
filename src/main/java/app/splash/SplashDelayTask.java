/*
 * Runs after a delay posted from the splash screen. Action 0 finishes the splash activity. Any
 * other action starts AuthActivity with a scene transition that carries four splash views across
 * as shared elements.
 */
package app.splash;

import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.ui.auth.AuthActivity;
import com.draroria.smartadminapp.ui.splash.SplashActivity;

public final class SplashDelayTask implements Runnable {
    /** 0 closes the splash screen, any other value opens the login screen. */
    public final int action;
    public final SplashActivity activity;

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                SplashActivity splashActivity = this.activity;
                splashActivity.finish();
                break;
            }
            default: {
                SplashActivity splashActivity = this.activity;
                Intent intent = new Intent(splashActivity, AuthActivity.class);
                ImageView imageView = (ImageView) splashActivity.findViewById(R.id.iv_spIcon);
                RelativeLayout relativeLayout = (RelativeLayout) splashActivity.findViewById(R.id.rl_banner);
                TextView textView = (TextView) splashActivity.findViewById(R.id.tv_diu);
                TextView textView2 = (TextView) splashActivity.findViewById(R.id.tv_smart_admin);
                // Each string is a transition name and must equal the transitionName of the
                // matching view in the login layout, or that element will not animate.
                androidx.core.util.Pair[] pairs = {new androidx.core.util.Pair<>(imageView, "iv_login_logo"), new androidx.core.util.Pair<>(textView, "tn_diu"), new androidx.core.util.Pair<>(textView2, "tn_sa"), new androidx.core.util.Pair<>(relativeLayout, "tn_login_btn")};
                int index = 0;
                // ActivityOptions.makeSceneTransitionAnimation takes android.util.Pair, so the
                // androidx pairs are copied over one by one. The array size of 4 must match the
                // pairs above.
                Pair[] sharedElements = new Pair[4];
                while (index < 4) {
                    androidx.core.util.Pair transition = pairs[index];
                    sharedElements[index] = Pair.create((View) transition.first, (String) transition.second);
                    index++;
                }
                // The splash activity is not finished here, so it stays behind the login screen.
                splashActivity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(splashActivity, sharedElements).toBundle());
                break;
            }
        }
    }

    public SplashDelayTask(SplashActivity splashActivity, int action) {
        this.action = action;
        this.activity = splashActivity;
    }
}
