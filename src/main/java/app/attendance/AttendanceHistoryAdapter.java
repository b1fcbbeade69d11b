/*
 * Shows attendance history entries in a RecyclerView list, one row per AttendanceHistory, diffed
 * with AttendanceDiffCallback. onCreateViewHolder inflates item_attendance_history into a
 * HistoryViewHolder. onBindViewHolder fills its check-in, check-out and worked-hours text views,
 * passing both times through the holder's formatTime, and attaches a ListItemClickListener to the
 * row's root layout.
 */
package app.attendance;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.AttendanceHistory;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class AttendanceHistoryAdapter extends ListAdapter {

    public AttendanceHistoryAdapter() {
        super(AttendanceDiffCallback.INSTANCE);
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final LinearLayout rootLayout;

        public HistoryViewHolder(View view) {
            super(view);
            this.itemView = view;
            // The layout must contain root_ah; if it is missing, the check below throws while the
            // holder is built.
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.root_ah);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "view.root_ah");
            this.rootLayout = linearLayout;
        }

        /**
         * Takes "yyyy-MM-dd HH:mm:ss" text and returns it in the same pattern, shifted to UTC.
         */
        public final String formatTime(String time) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(sdf.parse(time));
                // The text was parsed in the device's default zone, so switching the same
                // formatter to UTC before formatting prints that instant's UTC clock time. With a
                // default zone of UTC+6, 10:00:00 comes out as 04:00:00, on the day before if the
                // shift crosses midnight.
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                Log.d("TAG", "fixGMT: UTC " + sdf.format(calendar.getTime()));
                String format = sdf.format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(format, "sdf.format(calendar.time)");
                return format;
            } catch (Throwable th2) {
                throw rethrow(th2);
            }
        }

        // Rethrows any throwable, including checked ones such as a parse failure, without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        final AttendanceHistory history = (AttendanceHistory)obj;
        Intrinsics.checkNotNullParameter(history, "history");
        ((TextView) holder.itemView.findViewById(R.id.it_checked_in)).setText(holder.formatTime(history.getCheck_in()));
        // A check_out of the literal text "false" marks an entry with no check-out, shown as N/A.
        // A null check_out instead fails the null check in the else branch.
        if (Intrinsics.areEqual(history.getCheck_out(), "false")) {
            ((TextView) holder.itemView.findViewById(R.id.it_checked_out)).setText("N/A");
        } else {
            TextView textView = (TextView) holder.itemView.findViewById(R.id.it_checked_out);
            String check_out = history.getCheck_out();
            Intrinsics.checkNotNull(check_out);
            textView.setText(holder.formatTime(check_out));
        }
        TextView textView2 = (TextView) holder.itemView.findViewById(R.id.it_working_hour);
        // Worked hours are shown to three decimals in the default locale, so 7.5 becomes 7.500.
        String format = String.format("%.3f", Arrays.copyOf(new Object[]{history.getWorked_hours()}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        textView2.setText(format);
        // A new listener is made on each bind, carrying the bound position; for this adapter's
        // kind, the click does nothing beyond checking its target.
        holder.rootLayout.setOnClickListener(new ListItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Not attached to the parent here, since RecyclerView adds the row itself.
        return new HistoryViewHolder(LayoutInflaters.inflate2(viewGroup, R.layout.item_attendance_history, viewGroup, false, "from(parent.context)\n   …  false\n                )"));
    }

}
