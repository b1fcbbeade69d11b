package app.attendance;

import androidx.recyclerview.widget.r_2;

import com.draroria.smartadminapp.data.model.AttendanceHistory;

public final class AttendanceDiffCallback extends r_2.d_2 {
    public static final AttendanceDiffCallback INSTANCE = new AttendanceDiffCallback();

    @Override
    public boolean a(Object obj, Object obj2) {
        AttendanceHistory history = (AttendanceHistory) obj;
        AttendanceHistory history2 = (AttendanceHistory) obj2;
        u.d_2.h(history, "oldItem");
        u.d_2.h(history2, "newItem");
        return u.d_2.d(history.getCheck_in(), history2.getCheck_in()) && u.d_2.d(history.getCheck_in_type(), history2.getCheck_in_type()) && u.d_2.d(history.getCheck_out(), history2.getCheck_out()) && u.d_2.b(history.getWorked_hours(), history2.getWorked_hours());
    }

    @Override
    public boolean b(Object obj, Object obj2) {
        AttendanceHistory history = (AttendanceHistory) obj;
        AttendanceHistory history2 = (AttendanceHistory) obj2;
        u.d_2.h(history, "oldItem");
        u.d_2.h(history2, "newItem");
        return u.d_2.d(history.getCheck_in(), history2.getCheck_in());
    }
}
