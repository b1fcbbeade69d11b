package app.helpdesk

import app.repo.AppRepository
import app.ui.base.BaseViewModel

/**
 * The view model of the help-desk screens; the ticket calls reach the repository through it.
 */
class SupportTicketViewModel(val repository: AppRepository) : BaseViewModel(repository)
