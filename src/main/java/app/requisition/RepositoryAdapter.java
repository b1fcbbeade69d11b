package app.requisition;

import app.data.AppRepository;
import app.ui.base.BaseViewModel;

public final class RepositoryAdapter
        extends BaseViewModel {
    public RepositoryAdapter(AppRepository appRepository) {
        super(appRepository);
        // Java runs super() first, so the base class already has appRepo before u.d_2.h sees it.
        u.d_2.h(appRepository, "appRepo");
        this.repo = appRepository;
    }
    public final AppRepository repo;
}
