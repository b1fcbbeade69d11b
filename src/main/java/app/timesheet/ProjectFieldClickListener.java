package app.timesheet;

import android.view.View;
import android.widget.TextView;

import com.draroria.smartadminapp.R;

import runtime.Intrinsics;

/**
 * Update-fragment field clicks: index 0 is planned time, 1 actual time, and any other index the
 * date. Unlike the create version, planned is not reset to "00:00".
 */
public final class ProjectFieldClickListener implements View.OnClickListener {
    public final int index;
    public final TimeSheetUpdateFragment owner;

    @Override
    public final void onClick(View view) {
        switch (index){
            case 0: ProjectFieldClickListener.onPlannedTimeClicked(owner,view);
                return;
            case 1: ProjectFieldClickListener.onActualTimeClicked(owner,view);
                return;
            default: ProjectFieldClickListener.onDateClicked(owner,view);
        }
    }
    private static void onPlannedTimeClicked(TimeSheetUpdateFragment fragment, View it) {
        Intrinsics.h(fragment, "this$0");
        View root = fragment.I;
        View et_timesheet_planned = root == null ? null : root.findViewById(R.id.et_cts_planned);
        Intrinsics.g(et_timesheet_planned, "et_cts_planned");
        fragment.showTimePicker((TextView)et_timesheet_planned, 1);
    }

    private static void onActualTimeClicked(TimeSheetUpdateFragment fragment, View it) {
        Intrinsics.h(fragment, "this$0");
        View root = fragment.I;
        View et_timesheet_actual = root == null ? null : root.findViewById(R.id.et_cts_actual);
        Intrinsics.g(et_timesheet_actual, "et_cts_actual");
        fragment.showTimePicker((TextView)et_timesheet_actual, 2);

    }

    private static void onDateClicked(TimeSheetUpdateFragment fragment, View it) {
        Intrinsics.h(fragment, "this$0");
        View root = fragment.I;
        View et_timesheet_date = root == null ? null : root.findViewById(R.id.et_cts_date);
        Intrinsics.g(et_timesheet_date, "et_cts_date");
        final TextView etv = (TextView) et_timesheet_date;
        // Same date picker setup as the create fragment, but kind 1 sends the result to
        // setUpdateDate.
        com.google.android.material.datepicker.s_2.d_2 builder = com.google.android.material.datepicker.s_2.d_2.b();
        builder.d = "Select date";
        builder.c = 0;
        final com.google.android.material.datepicker.s_2 datePicker = builder.a();
        datePicker.o0.add(new DateSelectionListener(etv,datePicker,1));
        datePicker.q0(fragment.b0().z(), com.google.android.material.datepicker.s_2.class.getCanonicalName());
    }
    public ProjectFieldClickListener(TimeSheetUpdateFragment owner,int index){
        this.index=index;
        this.owner=owner;
    }


}
