package app.attendance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 *  Inflates a layout using the context of the given parent and checks that the result is not null.
 */
public final class LayoutInflaters {
    public static View inflate2(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String message) {
        // The parent supplies only the context. root and attachToRoot decide where the view goes.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(inflate, message);
        return inflate;
    }
}
