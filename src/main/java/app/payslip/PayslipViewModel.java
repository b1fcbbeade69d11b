package app.payslip;

import app.repository.AppRepository;
import app.ui.base.BaseViewModel;

public final class PayslipViewModel extends BaseViewModel {
    public final AppRepository repo;

    public PayslipViewModel(AppRepository appRepo) {
        super(appRepo);
        u.d_2.h(appRepo, "appRepo");
        // The same repository is passed to the base class and also kept here.
        this.repo = appRepo;
    }
}
