package app.attendance;

import androidx.lifecycle.a0_2;

import repository.AppRepository;

/**
 * Holds only the repository that was passed in at construction.
 */
public final class AttendanceViewModel extends a0_2 {

    public final AppRepository repository;

    public AttendanceViewModel(AppRepository appRepo) {
        u.d_2.h(appRepo, "appRepo");
        this.repository = appRepo;
    }

}
