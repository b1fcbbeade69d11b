/*
 * Updates the check-in/out screen of an InOutFragment whenever an observed AttendanceState
 * arrives. A status of "checked_in" sets the checked-in message and swaps the button image to
 * attendance_out. A status of "checked_out" sets the checked-out message and attendance_in. A null
 * state or any other status leaves the screen as it is. Both branches of the type switch run the
 * same steps, so the type chosen at construction does not change the outcome.
 */
package app.attendance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.AttendanceState;

import kotlin.jvm.internal.Intrinsics;

public final class AttendanceStateObserver implements Observer {
    /**
     * Fragment whose view holds the status text and the button image; it is read only inside
     * onChanged.
     */
    public final InOutFragment fragment;
    /**
     * Chooses the switch branch and is fixed at construction.
     */
    public final int type;

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0 -> {
                Fragment host = fragment;
                AttendanceState attendanceState = (AttendanceState) obj;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Null emissions are ignored rather than clearing the screen.
                if (attendanceState != null) {
                    if (Intrinsics.areEqual(attendanceState.getStatus(), "checked_in")) {
                        // The view is looked up again for each widget instead of being cached, so
                        // each lookup goes through the fragment's current view.
                        View view = host.getView();
                        ((TextView) (view == null ? null : view.findViewById(R.id.tv_check_inout_status))).setText("Now you are checked in");
                        View view2 = host.getView();
                        ((ImageView) (view2 == null ? null : view2.findViewById(R.id.iv_check_inout_btn))).setImageResource(R.drawable.attendance_out);
                    } else if (Intrinsics.areEqual(attendanceState.getStatus(), "checked_out")) {
                        View view3 = host.getView();
                        ((TextView) (view3 == null ? null : view3.findViewById(R.id.tv_check_inout_status))).setText("Now you are checked out");
                        View view4 = host.getView();
                        ((ImageView) (view4 != null ? view4.findViewById(R.id.iv_check_inout_btn) : null)).setImageResource(R.drawable.attendance_in);
                    }
                }
            }
            // Reached for every type other than 0, including the 1 that ViewClickHandler passes.
            default -> {
                Fragment host = fragment;
                AttendanceState attendanceState2 = (AttendanceState) obj;
                Intrinsics.checkNotNullParameter(host, "this$0");
                if (attendanceState2 != null) {
                    if (Intrinsics.areEqual(attendanceState2.getStatus(), "checked_in")) {
                        View view5 = host.getView();
                        ((TextView) (view5 == null ? null : view5.findViewById(R.id.tv_check_inout_status))).setText("Now you are checked in");
                        View view6 = host.getView();
                        ((ImageView) (view6 == null ? null : view6.findViewById(R.id.iv_check_inout_btn))).setImageResource(R.drawable.attendance_out);
                    } else if (Intrinsics.areEqual(attendanceState2.getStatus(), "checked_out")) {
                        View view7 = host.getView();
                        ((TextView) (view7 == null ? null : view7.findViewById(R.id.tv_check_inout_status))).setText("Now you are checked out");
                        View view8 = host.getView();
                        ((ImageView) (view8 != null ? view8.findViewById(R.id.iv_check_inout_btn) : null)).setImageResource(R.drawable.attendance_in);
                    }
                }
            }
        }
    }

    public AttendanceStateObserver(InOutFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
