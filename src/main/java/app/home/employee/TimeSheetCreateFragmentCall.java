/*
 * Has a single no-argument method, so a lambda can implement it.
 */
package app.home.employee;

/**
 * The timesheet host's callback: opens the new-timesheet form.
 */
public interface TimeSheetCreateFragmentCall {
    void openTimeSheetCreate();
}
