package app.timesheet;

import android.view.View;
import android.widget.TextView;

import com.draroria.smartadminapp.R;

import runtime.Intrinsics;

/**
 * Create-fragment field clicks: index 0 is planned time, 1 actual time, and any other index the
 * date.
 */
public final class TimesheetFieldClickListener implements View.OnClickListener {
    public final int index;
    public final TimeSheetCreateFragment owner;

    @Override
    public final void onClick(View view) {
        switch (index){
            case 0: TimesheetFieldClickListener.onPlannedTimeClicked(owner,view);
                return;
            case 1: TimesheetFieldClickListener.onActualTimeClicked(owner,view);
                return;
            default: TimesheetFieldClickListener.onDateClicked(owner,view);
        }
    }
    private static void onPlannedTimeClicked(TimeSheetCreateFragment fragment, View it) {
        Intrinsics.h(fragment, "this$0");
        // The planned field is set to "00:00" before the picker opens; the actual field is not
        // reset.
        View root = fragment.I;
        TextView plannedField = (TextView) (root == null ? null : root.findViewById(R.id.et_cts_planned));
        plannedField.setText("00:00");
        View root2 = fragment.I;
        View et_timesheet_planned = root2 == null ? null : root2.findViewById(R.id.et_cts_planned);
        Intrinsics.g(et_timesheet_planned, "et_cts_planned");
        fragment.showTimePicker((TextView) et_timesheet_planned, 1);
    }

    private static void onActualTimeClicked(TimeSheetCreateFragment fragment, View it) {
        Intrinsics.h(fragment, "this$0");
        View root = fragment.I;
        View et_timesheet_actual = root == null ? null : root.findViewById(R.id.et_cts_actual);
        Intrinsics.g(et_timesheet_actual, "et_cts_actual");
        fragment.showTimePicker((TextView) et_timesheet_actual, 2);
    }

    private static void onDateClicked(TimeSheetCreateFragment fragment, View it) {
        Intrinsics.h(fragment, "this$0");
        View root = fragment.I;
        View et_timesheet_date = root == null ? null : root.findViewById(R.id.et_cts_date);
        Intrinsics.g(et_timesheet_date, "et_cts_date");
        final TextView etv = (TextView) et_timesheet_date;
        // Date picker titled "Select date"; DateSelectionListener kind 0 writes the chosen date
        // back into this field.
        com.google.android.material.datepicker.s_2.d_2 builder = com.google.android.material.datepicker.s_2.d_2.b();
        builder.d = "Select date";
        builder.c = 0;
        final com.google.android.material.datepicker.s_2 datePicker = builder.a();
        datePicker.o0.add(new DateSelectionListener(etv,datePicker,0));

        datePicker.q0(fragment.b0().z(), com.google.android.material.datepicker.s_2.class.getCanonicalName());

    }
    public TimesheetFieldClickListener(TimeSheetCreateFragment owner,int index){
        this.index = index;
        this.owner =owner;
    }
}
