/*
 * Callback that receives text to show plus a model, an action and a record id, all as strings.
 */
package app.home.employee;

public interface ItemActionListener {
    void onItemAction(String textToShow, String model, String action, String recordId);
}
