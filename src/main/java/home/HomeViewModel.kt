package home

import app.repo.AppRepository
import app.ui.base.BaseViewModel

/**
 * The home dashboard's view model holds no state beyond the repository.
 */
class HomeViewModel(val repository: AppRepository) : BaseViewModel(repository)
