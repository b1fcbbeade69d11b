/*
 * Registered as a back-stack listener, it checks the entry count after every change and restores
 * the title captured when it was constructed.
 */
package app.discuss;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Puts the activity's first title back when its back stack returns to the first fragment, so a
 * title set for a later screen does not stay behind.
 */
public final class BackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
    private final AppCompatActivity activity;
    private final CharSequence rootTitle;

    public BackStackChangedListener(AppCompatActivity activity) {
        this.activity = activity;
        this.rootTitle = activity.getTitle();
    }

    @Override
    public void onBackStackChanged() {
        // The check is for 1, not 0: with screens A then B pushed the count is 2, popping B makes
        // it 1, and the title returns.
        if (activity.getSupportFragmentManager().getBackStackEntryCount() == 1) {
            activity.setTitle(rootTitle);
        }
    }
}
