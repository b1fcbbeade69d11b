/*
 * Sends clicks on the timesheet update form's planned-time, actual-time and date fields to the
 * matching picker, chosen by the index given at construction. The time fields go to the fragment's
 * showTimePicker with the field's TextView and a second argument of 1 or 2. The date field gets a
 * MaterialDatePicker whose DateSelectionListener of kind 1 receives that TextView. Each handler
 * finds its field in the fragment's current view at click time.
 */
package app.timesheet;

import android.view.View;
import android.widget.TextView;

import com.draroria.smartadminapp.R;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Update-fragment field clicks: index 0 is planned time, 1 actual time, and any other index the
 * date. Unlike the create version, planned is not reset to "00:00".
 */
public final class TimeSheetUpdateFieldClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are tested, so 2 or any other value opens the date picker.
     */
    public final int index;
    public final TimeSheetUpdateFragment owner;

    @Override
    public final void onClick(View view) {
        // Each time case returns, so a time click never falls through into the date branch.
        switch (index){
            case 0: TimeSheetUpdateFieldClickListener.onPlannedTimeClicked(owner,view);
                return;
            case 1: TimeSheetUpdateFieldClickListener.onActualTimeClicked(owner,view);
                return;
            default: TimeSheetUpdateFieldClickListener.onDateClicked(owner,view);
        }
    }
    /**
     * The clicked view it is not used; the planned field is found again from the fragment's root
     * view.
     */
    private static void onPlannedTimeClicked(TimeSheetUpdateFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View root = fragment.getView();
        // A missing root or field leaves null here, and checkNotNullExpressionValue then throws
        // with et_cts_planned in its message instead of passing null on.
        View et_timesheet_planned = root == null ? null : root.findViewById(R.id.et_cts_planned);
        Intrinsics.checkNotNullExpressionValue(et_timesheet_planned, "et_cts_planned");
        // This second argument, 1 here and 2 in the actual-time handler, is the only difference
        // between the two time handlers.
        fragment.showTimePicker((TextView)et_timesheet_planned, 1);
    }

    private static void onActualTimeClicked(TimeSheetUpdateFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View root = fragment.getView();
        View et_timesheet_actual = root == null ? null : root.findViewById(R.id.et_cts_actual);
        Intrinsics.checkNotNullExpressionValue(et_timesheet_actual, "et_cts_actual");
        fragment.showTimePicker((TextView)et_timesheet_actual, 2);

    }

    private static void onDateClicked(TimeSheetUpdateFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View root = fragment.getView();
        View et_timesheet_date = root == null ? null : root.findViewById(R.id.et_cts_date);
        Intrinsics.checkNotNullExpressionValue(et_timesheet_date, "et_cts_date");
        final TextView etv = (TextView) et_timesheet_date;
        // Same date picker setup as the create fragment, but kind 1 sends the result to
        // setUpdateDate.
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText("Select date");
        // No calendar constraints are set, so past dates stay selectable, unlike the requisition
        // deadline picker.
        final MaterialDatePicker datePicker = builder.build();
        datePicker.addOnPositiveButtonClickListener(new DateSelectionListener(etv,datePicker,1));
        datePicker.show(fragment.requireActivity().getSupportFragmentManager(), MaterialDatePicker.class.getCanonicalName());
    }
    /**
     * Stores both arguments without checks; the fragment is only verified when a click handler
     * runs.
     */
    public TimeSheetUpdateFieldClickListener(TimeSheetUpdateFragment owner,int index){
        this.index=index;
        this.owner=owner;
    }


}
