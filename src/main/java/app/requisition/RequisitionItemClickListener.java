/*
 * Bridges the requisition list's selection callback to the owner fragment's listener field,
 * passing each selected Requisition on to onRequisitionClick without filtering it.
 */
package app.requisition;

import app.home.employee.RequisitionClickListener;

import com.draroria.smartadminapp.data.model.Requisition;

/**
 * Passes a picked requisition on to the owner fragment's listener.
 */
public final class RequisitionItemClickListener implements RequisitionListener {
    /**
     * The fragment's listener field is read on every selection rather than captured here, so a
     * listener set on the fragment after this object is built is still used.
     */
    public final RequisitionListFragment owner;

    public RequisitionItemClickListener(RequisitionListFragment requisitionListFragment) {
        this.owner = requisitionListFragment;
    }

    @Override
    public void onRequisitionSelected(Requisition requisition) {
        RequisitionClickListener requisitionClickListener = this.owner.listener;

        if (requisitionClickListener != null) {
            requisitionClickListener.onRequisitionClick(requisition);

            return;
        }
        // An unset listener is reported by name through Intrinsics. If that returns, throw null raises
        // NullPointerException, so there is no silent fallback.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentCallListener");
        throw null;
    }
}
