/*
 * Single-method callback that receives one timesheet entry per call.
 */
package app.home.employee;

import com.draroria.smartadminapp.data.model.TimeSheet;

public interface TimeSheetClickListener {
    void onTimeSheetClick(TimeSheet timeSheet);
}
