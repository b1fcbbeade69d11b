/*
 * Creates view models by reflection: it looks up a declared constructor taking AppRepository,
 * makes it accessible, and calls it with the shared repository. A class without such a constructor
 * makes getDeclaredConstructor throw NoSuchMethodException.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repo.AppRepository

/**
 * Builds every view model of the app from the one repository: each has a constructor that takes
 * the AppRepository.
 */
class RepositoryViewModelFactory(private val repository: AppRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getDeclaredConstructor(AppRepository::class.java).also { it.isAccessible = true }.newInstance(repository)
}
