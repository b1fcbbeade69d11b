/*
 * Keeps the AppRepository given at construction so attendance screens can reach it through
 * getRepository; a null repository is rejected at once.
 */
package app.attendance;

import androidx.lifecycle.ViewModel;

import app.repo.AppRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AttendanceViewModel extends ViewModel {

    public final AppRepository repository;

    public AttendanceViewModel(AppRepository appRepo) {
        Intrinsics.checkNotNullParameter(appRepo, "appRepo");
        this.repository = appRepo;
    }

    public final AppRepository getRepository() {
        return repository;
    }

}
