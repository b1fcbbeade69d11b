/*
 * View model for the leave screen. It keeps the repository it passes to BaseViewModel and exposes
 * it through getRepository.
 */
package app.leave;

import app.ui.base.BaseViewModel;
import app.repo.AppRepository;

public final class LeaveViewModel extends BaseViewModel {
	private final AppRepository repository;
	
	public LeaveViewModel(AppRepository appRepo) {
		super(appRepo);
		
		repository = appRepo;
	}
	
	public AppRepository getRepository() {
		return repository;
	}
}
