/*
 * Click handler for the timesheet create form's planned time, actual time and date fields, chosen
 * by index: 0 is planned, 1 is actual, and anything else is the date. The time fields hand off to
 * the fragment's showTimePicker with slot 1 or 2. The date field opens a Material date picker
 * whose confirm button fills the field through a kind-0 DateSelectionListener.
 */
package app.timesheet;

import android.view.View;
import android.widget.TextView;

import com.draroria.smartadminapp.R;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View root = fragment.getView();
        TextView plannedField = (TextView) (root == null ? null : root.findViewById(R.id.et_cts_planned));
        // The planned field is reset to 00:00 before its picker opens, unlike the actual field,
        // which keeps its text.
        plannedField.setText("00:00");
        View root2 = fragment.getView();
        View et_timesheet_planned = root2 == null ? null : root2.findViewById(R.id.et_cts_planned);
        Intrinsics.checkNotNullExpressionValue(et_timesheet_planned, "et_cts_planned");
        fragment.showTimePicker((TextView) et_timesheet_planned, 1);
    }

    private static void onActualTimeClicked(TimeSheetCreateFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View root = fragment.getView();
        View et_timesheet_actual = root == null ? null : root.findViewById(R.id.et_cts_actual);
        // A missing view or field throws here, before any picker is shown.
        Intrinsics.checkNotNullExpressionValue(et_timesheet_actual, "et_cts_actual");
        fragment.showTimePicker((TextView) et_timesheet_actual, 2);
    }

    private static void onDateClicked(TimeSheetCreateFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View root = fragment.getView();
        View et_timesheet_date = root == null ? null : root.findViewById(R.id.et_cts_date);
        Intrinsics.checkNotNullExpressionValue(et_timesheet_date, "et_cts_date");
        final TextView etv = (TextView) et_timesheet_date;
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText("Select date");
        final MaterialDatePicker datePicker = builder.build();
        // Kind 0 makes the listener write the chosen day as yyyy-MM-dd into this same date field.
        datePicker.addOnPositiveButtonClickListener(new DateSelectionListener(etv,datePicker,0));

        // Shown through the activity's fragment manager and tagged with the picker's class name.
        datePicker.show(fragment.requireActivity().getSupportFragmentManager(), MaterialDatePicker.class.getCanonicalName());

    }
    /**
     * index picks the field handled; every value above 1 means the date field.
     */
    public TimesheetFieldClickListener(TimeSheetCreateFragment owner,int index){
        this.index = index;
        this.owner =owner;
    }
}
