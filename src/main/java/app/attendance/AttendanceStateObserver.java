package app.attendance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.lifecycle.w_2;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.AttendanceState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Updates the check-in/out status text and button image from an AttendanceState update.
 */
public final class AttendanceStateObserver implements w_2 {
    public final InOutFragment fragment;
    public final int type;

    @Override
    public final void a(Object obj) {
        // Both branches do the same thing, so variant 0 and variant 1 look identical on screen.
        switch (type) {
            case 0 -> {
                n_2 host = fragment;
                AttendanceState attendanceState = (AttendanceState) obj;
                int i = InOutFragment.UNSET;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // A null state leaves the screen unchanged. So does any status other than
                // "checked_in" or "checked_out".
                if (attendanceState != null) {
                    // While checked in, the button shows attendance_out, the action that is
                    // available next. While checked out, it shows attendance_in.
                    if (Intrinsics.areEqual(attendanceState.getStatus(), "checked_in")) {
                        View view = host.I;
                        ((TextView) (view == null ? null : view.findViewById(R.id.tv_check_inout_status))).setText("Now you are checked in");
                        View view2 = host.I;
                        ((ImageView) (view2 == null ? null : view2.findViewById(R.id.iv_check_inout_btn))).setImageResource(R.drawable.attendance_out);
                    } else if (Intrinsics.areEqual(attendanceState.getStatus(), "checked_out")) {
                        View view3 = host.I;
                        ((TextView) (view3 == null ? null : view3.findViewById(R.id.tv_check_inout_status))).setText("Now you are checked out");
                        View view4 = host.I;
                        ((ImageView) (view4 != null ? view4.findViewById(R.id.iv_check_inout_btn) : null)).setImageResource(R.drawable.attendance_in);
                    }
                }
            }
            default -> {
                n_2 host = fragment;
                AttendanceState attendanceState2 = (AttendanceState) obj;
                int i3 = InOutFragment.UNSET;
                Intrinsics.checkNotNullParameter(host, "this$0");
                if (attendanceState2 != null) {
                    if (Intrinsics.areEqual(attendanceState2.getStatus(), "checked_in")) {
                        View view5 = host.I;
                        ((TextView) (view5 == null ? null : view5.findViewById(R.id.tv_check_inout_status))).setText("Now you are checked in");
                        View view6 = host.I;
                        ((ImageView) (view6 == null ? null : view6.findViewById(R.id.iv_check_inout_btn))).setImageResource(R.drawable.attendance_out);
                    } else if (Intrinsics.areEqual(attendanceState2.getStatus(), "checked_out")) {
                        View view7 = host.I;
                        ((TextView) (view7 == null ? null : view7.findViewById(R.id.tv_check_inout_status))).setText("Now you are checked out");
                        View view8 = host.I;
                        ((ImageView) (view8 != null ? view8.findViewById(R.id.iv_check_inout_btn) : null)).setImageResource(R.drawable.attendance_in);
                    }
                }
            }
        }
    }

    /**
     * The type value chooses a branch and has no other effect.
     */
    public AttendanceStateObserver(InOutFragment this_, int i) {
        this.type = i;
        this.fragment = this_;
    }
}
