/*
 * Single-method callback that receives one employee entity per call.
 */
package app.home.employee;

import com.draroria.smartadminapp.data.model.HrEmployeeEntity;

public interface EmployeeCallListener {
    void onEmployeeCall(HrEmployeeEntity employee);
}
