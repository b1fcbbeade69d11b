/*
 * Switches the attendance screen between two fragments on click: kind 0 shows a new InOutFragment,
 * and any other kind shows a new HistoryFragment. Each click builds a fresh fragment instance for
 * the activity's showFragment.
 */
package app.attendance;

import android.view.View;

import com.draroria.smartadminapp.ui.attendance.AttendanceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AttendanceNavListener implements View.OnClickListener {
    public final int kind;
    public final AttendanceActivity activity;

    public AttendanceNavListener(AttendanceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showFragment(new InOutFragment());
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showFragment(new HistoryFragment());
        }
    }
}
