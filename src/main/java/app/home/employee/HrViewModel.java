/*
 * View model that hands the app repository to its base class and also keeps it in a public field.
 */
package app.home.employee;

import app.repo.AppRepository;
import app.ui.base.BaseViewModel;

public final class HrViewModel extends BaseViewModel {
    public final AppRepository repository;

    public HrViewModel(AppRepository appRepository) {
        super(appRepository);

        this.repository = appRepository;
    }
}
