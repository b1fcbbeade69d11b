/*
 * Callback interface with one method that receives a Requisition.
 */
package app.requisition;

import com.draroria.smartadminapp.data.model.Requisition;

public interface RequisitionListener {
    public void onRequisitionSelected(Requisition item);
}
