/*
 * Calling setContentView in the constructor makes a freshly built ProgressBar the dialog's entire
 * content, so callers only construct and show it.
 */
package androidx.appcompat.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A plain dialog that shows a progress spinner while a request runs.
 */
public final class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
