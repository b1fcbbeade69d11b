/*
 * Looks up one project with its tasks by projectId through the DAO of the given view model's
 * repository. The lookup runs only when the returned flow is collected, and it emits exactly one
 * success resource.
 */
package app.projects

import app.ui.base.Resource
import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SelectedProjectWithTasksCollector(private val vm: ProjectsViewModel,
                                        private val projectId: String) {
    fun collect(): Flow<Resource<ProjectsWithTasksItem?>> = flow{
        val projectWithTasks = vm.repository.dao.getSelectedProjectsWithTasks(projectId)
        emit(Resource.success(projectWithTasks))
    }
}
