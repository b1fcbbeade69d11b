/*
 * Single-method callback that receives one payroll payslip per call.
 */
package app.home.employee;

import com.draroria.smartadminapp.data.model.PayrollPayslip;

public interface PayslipClickListener {
    void onPayslipClick(PayrollPayslip slip);
}
