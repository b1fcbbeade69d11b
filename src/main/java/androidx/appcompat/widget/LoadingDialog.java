package androidx.appcompat.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A plain dialog that shows a progress spinner while a request runs. The short names are the ones
 * its callers use: h is setCancelable, i is show, e is dismiss.
 */
public final class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }

    public final void h(boolean cancelable) {
        setCancelable(cancelable);
    }

    public final void i() {
        show();
    }

    public final void e() {
        dismiss();
    }
}
