/*
 * One no-argument method; the implementer decides how the form is shown.
 */
package app.home.employee;

/**
 * The host's callback that opens the new-requisition form.
 */
public interface RequisitionCreateFragmentCall {
    void openRequisitionCreate();
}
