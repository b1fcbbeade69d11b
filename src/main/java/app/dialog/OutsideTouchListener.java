/*
 * Makes touches outside the dialog's content area count as outside touches even though they land
 * inside the dialog window's inset margin. It offsets the content view's bounds by the left and
 * top insets. Any touch inside those bounds is left to normal dispatch, and any other touch is
 * copied, rewritten and passed to Dialog.onTouchEvent.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.insetLeft = insets.left;
        this.insetTop = insets.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View decorView = v.findViewById(android.R.id.content);

        // Only the left and top insets shift the box, and its size is the content view's own width
        // and height.
        int left = decorView.getLeft() + this.insetLeft;
        int right = left + decorView.getWidth();
        int top = decorView.getTop() + this.insetTop;
        int bottom = top + decorView.getHeight();

        RectF bounds = new RectF(left, top, right, bottom);
        // Returning false for touches inside the content lets the views underneath handle them.
        if (bounds.contains(event.getX(), event.getY())) {
            return false;
        }

        // A copy is edited so the original event passed in stays unchanged, and the copy is
        // recycled after dispatch.
        MotionEvent copy = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Before API 28, Dialog treats a touch as outside only for ACTION_DOWN beyond the window
        // touch slop. The event is therefore moved to just past the slop, for example (-17, -17)
        // when the slop is 16.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            copy.setAction(MotionEvent.ACTION_DOWN);
            copy.setLocation((float) (-this.touchSlop - 1), (float) (-this.touchSlop - 1));
        }

        v.performClick();
        boolean handled = this.dialog.onTouchEvent(copy);
        copy.recycle();
        return handled;
    }
}
