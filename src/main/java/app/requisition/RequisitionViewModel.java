/*
 * A view model that keeps the AppRepository which the requisition flow extensions reach through
 * repo.
 */
package app.requisition;

import app.repo.AppRepository;
import app.ui.base.BaseViewModel;

public final class RequisitionViewModel
        extends BaseViewModel {
    public RequisitionViewModel(AppRepository appRepository) {
        super(appRepository);
        // Java runs super() first, so the base class already has appRepo before the null check sees it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appRepository, "appRepo");
        this.repo = appRepository;
    }
    /**
     * Public, because the Kotlin extension functions read it from outside the class.
     */
    public final AppRepository repo;
}
