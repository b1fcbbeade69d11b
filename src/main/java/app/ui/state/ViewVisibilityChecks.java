/*
 * Runs the three null checks first, so a null argument throws before main's visibility changes;
 * loader's visibility is left as it is.
 */
package app.ui.state;

import android.view.View;

/**
 * ViewArgumentChecks.check, then sets the content view's visibility (8 hides it while loading).
 */
final class ViewVisibilityChecks {

    private ViewVisibilityChecks() {
    }

    static void checkAndSetVisibility(View view, String viewName, View loader, String loaderName, View main, String mainName, int visibility) {
        ViewArgumentChecks.check(view, viewName, loader, loaderName, main, mainName);
        main.setVisibility(visibility);
    }
}
