/*
 * Groups three Kotlin null checks behind one package-private static call; the first failing check
 * throws, with its given name in the message, and the later ones do not run.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks LoadStateObserver runs before it switches between loader and content: the
 * looked-up view, then the loader and content arguments.
 */
final class ViewArgumentChecks {

    private ViewArgumentChecks() {
    }

    static void check(Object view, String viewName, Object loader, String loaderName, Object main, String mainName) {
        Intrinsics.checkNotNullExpressionValue(view, viewName);
        Intrinsics.checkNotNullParameter(loader, loaderName);
        Intrinsics.checkNotNullParameter(main, mainName);
    }
}
