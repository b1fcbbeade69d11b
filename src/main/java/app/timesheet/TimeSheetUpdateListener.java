/*
 * Forwards a selected timesheet to the owning fragment's navigationListener after logging its
 * description.
 */
package app.timesheet;

import android.util.Log;

import app.home.employee.TimeSheetClickListener;
import com.draroria.smartadminapp.data.model.TimeSheet;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSheetUpdateListener implements
TimeSheetSelectionListener {
    public final MyTimeSheetsFragment owner;

    public TimeSheetUpdateListener(MyTimeSheetsFragment owner) {
    this.owner = owner;
    }

    @Override
    public void onTimeSheetSelected(TimeSheet timeSheet) {
    Log.d("timesheet1", Intrinsics.stringPlus("onClick: ", timeSheet.getDescription()));
    TimeSheetClickListener timeSheetClickListener = this.owner.navigationListener;
     // The listener must be set on the fragment before any selection; otherwise an
     // uninitialized-property exception is thrown and nothing is forwarded.
     if (timeSheetClickListener == null) {
        Intrinsics.throwUninitializedPropertyAccessException("timeSheetUpdateFragmentCall");
        throw null;
     }
     timeSheetClickListener.onTimeSheetClick(timeSheet);
    }
}
