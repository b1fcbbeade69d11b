package app.splash;

import androidx.lifecycle.a0_2;

import app.repo.AppRepository;

/**
 * View model for the splash screen. It only holds the repository passed in.
 */
public final class SplashViewModel extends a0_2 {
    public final AppRepository appRepository;

    public SplashViewModel(AppRepository appRepo) {
        this.appRepository = appRepo;
    }
}
