/*
 * Single-method interface through which a PayrollPayslip is handed to an implementer.
 */
package app.payslip;

import com.draroria.smartadminapp.data.model.PayrollPayslip;

public interface PayslipCallback {
    void onPayslipReceived(PayrollPayslip payslip);
}
