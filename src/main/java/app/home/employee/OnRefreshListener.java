/*
 * Callback with no arguments, invoked to request a refresh.
 */
package app.home.employee;

public interface OnRefreshListener {
    void onRefresh();
}
