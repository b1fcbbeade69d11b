/*
 * Passes the repository to BaseViewModel, then rejects a null one and keeps it in the public repo
 * field.
 */
package app.payslip;

import app.repo.AppRepository;
import app.ui.base.BaseViewModel;

public final class PayslipViewModel extends BaseViewModel {
    public final AppRepository repo;

    public PayslipViewModel(AppRepository appRepo) {
        super(appRepo);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appRepo, "appRepo");
        this.repo = appRepo;
    }
}
