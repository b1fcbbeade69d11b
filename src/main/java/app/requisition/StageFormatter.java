/*
 * Wraps a stage key string with an int kind. stageLabel turns known keys into display text, and
 * kind decides only what toString returns.
 */
package app.requisition;

public final class StageFormatter {
    public final int kind;
    public String value;

    @Override
    public String toString() {
        // With kind 1, toString gives the raw value. Any other kind, such as the 0 the list
        // adapter passes, falls back to Object's class-and-hash text.
        switch (this.kind) {
            case 1: {
                return this.value;
            }
            default: {
                return super.toString();
            }
        }


    }

    public StageFormatter(String value, int kind) {
        this.kind = kind;
        switch (this.kind) {
            default: {
                this.value = value;
                return;
            }
            case 1: {

                this.value = value;
            }
        }
    }

    // Maps a stage key to its display label; unknown keys are returned unchanged
    public String stageLabel() {

        // Matching is exact and case-sensitive, so "Approved" hits the default and is returned as
        // is. A null value throws NullPointerException at this switch.
        switch (this.value) {
            default: {
                return this.value;
            }
            case "approved":
                return "Approved";
            case "received":
                return "Delivered";
            case "po_created":
                return "Transfer Ready";
            case "ir_approve":
                return "Waiting Store/IT Approval";
            case "department_approval":
                return "Waiting Department Approval";
            case "cancel":
                return "Cancel";
            case "new":
                return "New";
        }
    }
}
