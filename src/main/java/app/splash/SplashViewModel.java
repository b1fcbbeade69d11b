/*
 * A ViewModel that only holds the repository, which the splash flow passes to
 * CheckUserTokenCoroutine for the token check.
 */
package app.splash;

import androidx.lifecycle.ViewModel;

import app.repo.AppRepository;

public final class SplashViewModel extends ViewModel {
    public final AppRepository appRepository;

    public SplashViewModel(AppRepository appRepo) {
        this.appRepository = appRepo;
    }
}
