/*
 * Applies a time picked in a Material time picker to either the timesheet create or update
 * fragment and shows it in a text field. The constructor chosen sets kind, which selects the
 * fragment type. The which field selects the slot: 1 stores the planned or start time, 2 the
 * actual or end time, and any other value changes nothing. Each handler builds a SelectedTime of
 * the owner's type from the picker's hour and minute, stores it on the fragment and writes
 * hour:minute into the field.
 */
package app.timesheet;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.timepicker.MaterialTimePicker;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickerClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to TimeSheetCreateFragment when kind is 0 and to TimeSheetUpdateFragment otherwise; the
     * two constructors keep owner and kind in step.
     */
    public final Object owner;
    public final MaterialTimePicker picker;
    /**
     * 1 or 2 chooses which time slot of the owner is set; it is passed unchanged to the handler.
     */
    public final int which;
    public final TextView textView;

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:TimePickerClickListener.onCreateTimePicked(picker,which,(TimeSheetCreateFragment)owner,textView);
                return;
            default: TimePickerClickListener.onUpdateTimePicked(picker,which,(TimeSheetUpdateFragment)owner,textView);
        }
    }
    private static void onCreateTimePicked(MaterialTimePicker timePicker, int which, TimeSheetCreateFragment fragment, TextView et) {
        Intrinsics.checkNotNullParameter(timePicker, "$picker");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(et, "$et");
        // Hour and minute are read from the picker when this listener runs, not when it was built.
        int selectedHour = timePicker.getHour();
        int selectedMinute = timePicker.getMinute();
        // Values other than 1 and 2 fall through the switch and leave both the fragment and the
        // field unchanged.
        switch (which) {
            case 1: {
                fragment.plannedTime = new TimeSheetCreateFragment.SelectedTime(selectedHour, selectedMinute);
                TimeSheetCreateFragment.SelectedTime planned = fragment.plannedTime;
                if (planned == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("st");
                    throw null;
                }
                // Numbers are not zero-padded: 9 hours and 5 minutes shows as 9:5, while 14 and 30
                // shows as 14:30.
                et.setText(new StringBuilder().append(planned.hour).append(':').append(planned.minute).toString());
                return;
            }
            case 2: {
                fragment.actualTime = new TimeSheetCreateFragment.SelectedTime(selectedHour, selectedMinute);
                TimeSheetCreateFragment.SelectedTime actual = fragment.actualTime;
                if (actual == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("st2");
                    throw null;
                }
                et.setText(new StringBuilder().append(actual.hour).append(':').append(actual.minute).toString());
                return;
            }
        }
    }

    private static void onUpdateTimePicked(MaterialTimePicker timePicker, int which, TimeSheetUpdateFragment fragment, TextView et) {
        Intrinsics.checkNotNullParameter(timePicker, "$picker");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(et, "$et");
        int selectedHour = timePicker.getHour();
        int selectedMinute = timePicker.getMinute();
        switch (which) {
            case 1: {
                // The update screen uses start and end slots where the create screen uses planned
                // and actual.
                fragment.selectedStart = new TimeSheetUpdateFragment.SelectedTime(selectedHour, selectedMinute);
                TimeSheetUpdateFragment.SelectedTime start = fragment.selectedStart;
                if (start == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("st");
                    throw null;
                }
                et.setText(new StringBuilder().append(start.hour).append(':').append(start.minute).toString());
                return;
            }
            case 2: {
                fragment.selectedEnd = new TimeSheetUpdateFragment.SelectedTime(selectedHour, selectedMinute);
                TimeSheetUpdateFragment.SelectedTime end = fragment.selectedEnd;
                if (end == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("st2");
                    throw null;
                }
                et.setText(new StringBuilder().append(end.hour).append(':').append(end.minute).toString());
                return;
            }
        }
    }
    /**
     * Create-screen form, which fixes kind at 0.
     */
    public TimePickerClickListener(MaterialTimePicker picker, int which, TimeSheetCreateFragment owner, TextView textView) {
    this.kind=0;
    this.picker = picker;
    this.which = which;
    this.owner = owner;
    this.textView = textView;
    }

    /**
     * Update-screen form, which fixes kind at 1; the owner's declared type decides which overload
     * is called.
     */
    public TimePickerClickListener(MaterialTimePicker picker, int which, TimeSheetUpdateFragment owner, TextView textView) {
        this.kind=1;
        this.picker = picker;
        this.which = which;
        this.owner = owner;
        this.textView = textView;
    }
}
