/*
 * Single-method callback invoked with the employee entity of a clicked row.
 */
package app.home.employee;

import com.draroria.smartadminapp.data.model.HrEmployeeEntity;

public interface EmployeeClickListener {
    void onEmployeeClick(HrEmployeeEntity employee);
}
