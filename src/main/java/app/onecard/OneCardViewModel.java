/*
 * View model that passes the app repository to BaseViewModel and also keeps its own reference,
 * adding no behaviour of its own.
 */
package app.onecard;

import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.repo.AppRepository;

public final class OneCardViewModel extends BaseViewModel {
    public final AppRepository repository;

    public OneCardViewModel(AppRepository appRepository) {
        super(appRepository);
        Intrinsics.checkNotNullParameter(appRepository, "appRepo");
        this.repository = appRepository;
    }
}
