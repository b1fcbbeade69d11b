/*
 * Single-method callback that receives one requisition per call.
 */
package app.home.employee;

import com.draroria.smartadminapp.data.model.Requisition;

public interface RequisitionClickListener {
    void onRequisitionClick(Requisition requisition);
}
