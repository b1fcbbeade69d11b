package app.home.employee;

import com.draroria.smartadminapp.data.model.HrEmployeeEntity;

public final class EmployeeClickRouter implements EmployeeClickListener {
    public final HumanResourceFragment fragment;

    @Override
    public void onEmployeeClick(HrEmployeeEntity employee) {
        // The fragment's listener must be set before the first click. The employee is forwarded
        // unchanged.
        EmployeeCallListener listener = fragment.getListener();
        listener.onEmployeeCall(employee);
    }

    public EmployeeClickRouter(HumanResourceFragment humanResourceFragment) {
        this.fragment = humanResourceFragment;
    }
}
