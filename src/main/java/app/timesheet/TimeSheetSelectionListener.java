/*
 * Callback for a timesheet chosen from a list, receiving the chosen TimeSheet.
 */
package app.timesheet;

import com.draroria.smartadminapp.data.model.TimeSheet;

public interface TimeSheetSelectionListener {
    void onTimeSheetSelected(TimeSheet timeSheet);
}
