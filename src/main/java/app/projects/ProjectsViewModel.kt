/*
 * Builds a cold flow for one page of projects with tasks. When it is collected, it first emits the
 * projects cached in the DAO as a loading resource. It then emits the repository's result for the
 * given token, refresh flag, offset and limit.
 */
package app.projects

import app.ui.base.BaseViewModel
import app.ui.base.Resource
import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem
import app.repo.AppRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProjectsViewModel(appRepo:AppRepository): BaseViewModel(appRepo)  {

    val repository = appRepo

    fun getProjectsWithTasksList(tokenType: String, token: String?, refresh: Boolean, offset: Int, limit: Int): Flow<Resource<List<ProjectsWithTasksItem?>?>> {
        return flow{
            val projectWithTasks = repository.dao.getMyProjectsWithTasks()
            emit(Resource.loading(projectWithTasks))
            // The token is nullable in the signature, but a null one throws here, after the cached
            // loading value has already been emitted.
            emit(repository.getProjectsWithTasksList(tokenType, token!!, refresh, offset, limit))
        }
    }
}
