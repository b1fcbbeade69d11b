package app.discuss;

import androidx.lifecycle.ViewModel;
import app.data.AppRepository;
import u.d_2;

public final class DiscussViewModel extends ViewModel {
    /**
     * Set only by the constructor, so building this ViewModel needs a factory that supplies the
     * repository.
     */
    public final AppRepository repository;

    public DiscussViewModel(AppRepository appRepository) {
        d_2.h(appRepository, "appRepo");
        this.repository = appRepository;
    }
}
