package app.leave;

import app.ui.base.BaseViewModel;
import data.AppRepository;

public final class LeaveViewModel extends BaseViewModel {
	public final AppRepository repository;
	
	public LeaveViewModel(AppRepository appRepo) {
		super(appRepo);
		
		// Kept here as well as passed to the base class.
		repository = appRepo;
	}
}
