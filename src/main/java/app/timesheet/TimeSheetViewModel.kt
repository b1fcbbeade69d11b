/*
 * Wraps AppRepository calls as cold flows of Resource values for the timesheet screens. The lookup
 * methods emit a LOADING resource without data and then the repository's result, so observers can
 * show progress before the reply. getTimeSheetList and getTimeSheets instead emit the DAO's cached
 * timesheets first. Nothing runs until a flow is collected, and each collection repeats the
 * repository call.
 */
package app.timesheet

import app.repo.AppRepository
import app.ui.base.BaseViewModel
import app.ui.base.Resource
import com.draroria.smartadminapp.data.model.ProjectId
import com.draroria.smartadminapp.data.model.TaskId
import com.draroria.smartadminapp.data.model.TimeSheet
import com.draroria.smartadminapp.util.LoadState
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TimeSheetViewModel internal constructor(appRepo: AppRepository) : BaseViewModel(appRepo) {
    val repository: AppRepository = appRepo

    /**
     * The cached rows arrive as SUCCESS before the fetched result, so an observer can receive two
     * successes in a row. dateFrom and dateTo are passed on as the repository's two arguments.
     */
    fun getTimeSheetList(dateFrom: String, dateTo: String) : Flow<Resource<List<TimeSheet?>?>> = flow {
        repository.dao.getMyTimeSheets().let {
            emit(Resource.success(it))
        }

        emit(repository.getTimeSheetList(dateFrom, dateTo))
    }

    fun getSelectedTimeSheet(tokenType: String, token: String, id: String) : Flow<Resource<TimeSheet?>> = flow {
        emit(Resource(LoadState.LOADING, null, null))
        emit(repository.getSelectedTimeSheet(tokenType, token, id))
    }

    fun getProjectIds(tokenType: String, token: String, taskTypeProjectOnly: Boolean) : Flow<Resource<List<ProjectId>>> = flow {
        emit(Resource(LoadState.LOADING, null, null))
        emit(repository.getProjectIds(tokenType, token, taskTypeProjectOnly))
    }
    fun getTaskIds(tokenType: String, token: String, projectId: String) : Flow<Resource<List<TaskId>>> = flow {
        emit(Resource(LoadState.LOADING, null, null))
        // The cast is unchecked, so the list's element type is not verified at runtime.
        emit(repository.getTaskIds(tokenType, token, projectId) as Resource<List<TaskId>>)
    }

    /**
     * Emits LOADING with the cached timesheets, then the fetched list (which also refreshes the
     * cache).
     */
    fun getTimeSheets(tokenType: String, token: String): LiveData<Resource<List<TimeSheet?>?>> = flow {
        emit(Resource.FACTORY.loading<List<TimeSheet?>?>(repository.dao.getMyTimeSheets()))
        emit(repository.getTimeSheetList(tokenType, token))
    }.asLiveData()
}
