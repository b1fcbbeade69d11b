/*
 * Callback with no arguments, invoked to signal that something has finished.
 */
package app.home.employee;

public interface OnFinishListener {
    void onFinish();
}
