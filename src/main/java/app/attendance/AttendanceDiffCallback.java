/*
 * Tells RecyclerView's DiffUtil how to compare two AttendanceHistory entries when a new list is
 * submitted. Identity rests on check_in alone, while equal content also needs check_in_type,
 * check_out and worked_hours to match.
 */
package app.attendance;

import androidx.recyclerview.widget.DiffUtil;

import com.draroria.smartadminapp.data.model.AttendanceHistory;

import kotlin.jvm.internal.Intrinsics;

public final class AttendanceDiffCallback extends DiffUtil.ItemCallback {
    /**
     * One shared instance with no state, handed to the adapter's ListAdapter constructor.
     */
    public static final AttendanceDiffCallback INSTANCE = new AttendanceDiffCallback();

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        AttendanceHistory history = (AttendanceHistory) obj;
        AttendanceHistory history2 = (AttendanceHistory) obj2;
        Intrinsics.checkNotNullParameter(history, "oldItem");
        Intrinsics.checkNotNullParameter(history2, "newItem");
        return Intrinsics.areEqual(history.getCheck_in(), history2.getCheck_in()) && Intrinsics.areEqual(history.getCheck_in_type(), history2.getCheck_in_type()) && Intrinsics.areEqual(history.getCheck_out(), history2.getCheck_out()) && Intrinsics.areEqual(history.getWorked_hours(), history2.getWorked_hours());
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        AttendanceHistory history = (AttendanceHistory) obj;
        AttendanceHistory history2 = (AttendanceHistory) obj2;
        Intrinsics.checkNotNullParameter(history, "oldItem");
        Intrinsics.checkNotNullParameter(history2, "newItem");
        // Two entries with equal check_in count as one row. A changed check_out on the same
        // check_in therefore rebinds that row in place rather than removing and inserting it.
        return Intrinsics.areEqual(history.getCheck_in(), history2.getCheck_in());
    }
}
