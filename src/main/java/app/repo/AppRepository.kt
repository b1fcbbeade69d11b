/*
 * Fetches app data from the server over Retrofit and wraps each result in a Resource with a
 * LoadState. Every authenticated call builds a new client from the username and password it is
 * given, makes a service from it, and returns its result with LoadState.SUCCESS. Many read calls
 * also write the result into the AppDao cache, and on any exception they return what the dao
 * holds, so a screen can still show data when the request fails. Other reads and all the write
 * calls return null data on failure. A few tables are cleared before each insert, so they hold
 * only the latest list.
 */
package app.repo

import android.util.Log
import app.api.ApiFactory
import app.api.ApiService
import app.ui.base.Resource
import com.draroria.smartadminapp.data.db.AppDao
import com.draroria.smartadminapp.data.model.Announcement
import com.draroria.smartadminapp.data.model.AttendanceHistory
import com.draroria.smartadminapp.data.model.AttendanceState
import com.draroria.smartadminapp.data.model.AttendanceSummaryPersonal
import com.draroria.smartadminapp.data.model.DiscussChannel
import com.draroria.smartadminapp.data.model.DiscussMessage
import com.draroria.smartadminapp.data.model.GenericResponse
import com.draroria.smartadminapp.data.model.HrEmployeeEntity
import com.draroria.smartadminapp.data.model.InventoryGroupProduct
import com.draroria.smartadminapp.data.model.Oauth2Response
import com.draroria.smartadminapp.data.model.OneCardInfo
import com.draroria.smartadminapp.data.model.PayrollPayslip
import com.draroria.smartadminapp.data.model.PayslipDetails
import com.draroria.smartadminapp.data.model.ProjectId
import com.draroria.smartadminapp.data.model.Requisition
import com.draroria.smartadminapp.data.model.RequisitionCreateData
import com.draroria.smartadminapp.data.model.RequisitionCreateResponse
import com.draroria.smartadminapp.data.model.RequisitionLineItem
import com.draroria.smartadminapp.data.model.SupportTicket
import com.draroria.smartadminapp.data.model.SupportTicketCreateData
import com.draroria.smartadminapp.data.model.SupportTicketDetails
import com.draroria.smartadminapp.data.model.TaskId
import com.draroria.smartadminapp.data.model.TimeSheet
import com.draroria.smartadminapp.data.model.UnitOfMeasurement
import com.draroria.smartadminapp.data.model.UserInfo
import com.draroria.smartadminapp.data.model.UserProfile
import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem
import com.draroria.smartadminapp.data.model.updatable.LeaveType
import com.draroria.smartadminapp.data.model.updatable.PreviousLeaves
import com.draroria.smartadminapp.ui.auth.AuthActivity
import com.draroria.smartadminapp.util.LoadState

/**
 * Keeps no state of its own besides the dao, so the methods can be called in any order. A cached
 * fallback only has rows after an earlier successful fetch of the same kind has stored them, or it
 * can return an empty or null result.
 */
class AppRepository(val dao: AppDao) {
/**
 * Fetches the lines of one requisition and caches them. On failure it returns the cached lines for
 * that same requisitionId through failed() with the message text, instead of fromException().
 */
suspend fun getRequisitionLines(username: String,
password: String,
requisitionId: String): Resource<List<RequisitionLineItem?>?> {

        return try {
            // A fresh client and service are created on every call, so changed credentials take
            // effect on the next call with nothing to reset.
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getRequisitionItems(requisitionId)
            // A null response skips the insert but is still reported as SUCCESS with null data,
            // and the cache keeps its old rows.
            response?.let { dao.requisitionLineInsert(it) }
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            // localizedMessage can be null, in which case the failure carries no message text. The
            // requisition's cached lines are returned as data.
            Resource.FACTORY.failed(dao.getRequisitionItemsByRequisitionId(requisitionId), e.localizedMessage)
        }
    }

/**
 * Fetches all requisitions and adds them to the cache. On failure the whole cached requisition
 * list is returned along with the exception.
 */
suspend fun getRequisitions(username: String,
password: String): Resource<List<Requisition?>?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getRequisitions()
            response?.let { dao.requisitionsInsert(it) }
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.fromException(dao.getRequisitions(), e)
        }
    }

/**
 * Loads one timesheet by id. Nothing is cached, so a failure carries null data, and the exception
 * is not printed here.
 */
suspend fun getSelectedTimeSheet(username: String, password: String, id: String): Resource<TimeSheet?> {
    return try {
        val retrofitService = ApiFactory.createApiService(
                AuthActivity.ClientFactory.createApiClient(username, password))
        val response = retrofitService.getTimeSheetLine(id)
        Resource(LoadState.SUCCESS, response, null)
    } catch (e: Exception) {
        Resource.FACTORY.fromException(null, e)
    }
}

/**
 * Fetches the data needed to build a support ticket form. It is not cached, so a failure returns
 * null data.
 */
suspend fun getSupportTicketCreateData(username: String,
password: String): Resource<SupportTicketCreateData?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getSupportTicketCreateData()
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.fromException(null, e)
        }
    }

/**
 * Fetches one ticket's details and stores them. On failure the stored details for the same
 * ticketId are looked up, so a ticket opened once before can still be shown.
 */
suspend fun getSupportTicketDetails(username: String,
password: String,
ticketId: String): Resource<SupportTicketDetails?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getSupportTicketDetails(ticketId)
            response?.let { dao.supportDetailsTicketInsert(it) }
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.fromException(dao.getSelectedSupportTicketDetail(ticketId), e)
        }
    }

/**
 * Fetches the support ticket list and adds it to the cache, falling back to all cached tickets on
 * failure.
 */
suspend fun getSupportTickets(username: String,
password: String): Resource<List<SupportTicket?>?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getSupportTickets()
            response?.let { dao.supportTicketInsert(it) }
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.fromException(dao.getSupportTickets(), e)
        }
    }

/**
 * Fetches the tasks of one project. Nothing is stored, so no offline list is available for this
 * call.
 */
suspend fun getTaskIds(username: String,
password: String,
projectId: String): Resource<List<TaskId?>?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getProjectTasks(projectId)
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.fromException(null, e)
        }
    }

/**
 * Replaces the cached timesheets with the server's list. On failure it returns whatever timesheets
 * are still stored.
 */
suspend fun getTimeSheetList(username: String,
password: String): Resource<List<TimeSheet?>?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getTimeSheets()
            // Clearing only happens when a response arrived. If the server had 5 sheets cached
            // before and now returns 3, the cache holds just those 3 afterwards. A null response
            // leaves the old 5 in place.
            response?.let {
                dao.removeTimeSheets()
                dao.timeSheetInsert(it)
            }
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("TAG", "getMyProjectList: $e")
            Resource.FACTORY.fromException(dao.getMyTimeSheets(), e)
        }
    }

/**
 * Fetches units of measurement and caches them. Like getRequisitionLines, the failure goes through
 * failed() with the message text and the full cached unit list.
 */
suspend fun getUnitOfMeasures(username: String,
password: String): Resource<List<UnitOfMeasurement?>?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getUnitsOfMeasurement()
            response?.let { dao.uomInsert(it) }
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.failed(dao.getUom(), e.localizedMessage)
        }
    }

/**
 * Fetches the signed-in user's info, stores it with dao.user, and on failure returns the stored
 * user from dao.getUser.
 */
suspend fun getUserInfo(userName: String, password: String): Resource<UserInfo?> {
    return try {
        val apiService =
                ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(userName, password))
        val userInfo = apiService.getUserInfo()
        userInfo?.let {
            dao.user(it)
        }
        Resource(LoadState.SUCCESS, userInfo, null)
    } catch (e: Exception) {
        e.printStackTrace()
        Resource.FACTORY.fromException(dao.getUser(), e)
    }
}

/**
 * Same pattern as getUserInfo for the profile: store on success, return the stored profile on
 * failure.
 */
suspend fun getUserProfile(userName: String, password: String): Resource<UserProfile?> {
    return try {
        val apiService =
                ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(userName, password))
        val userProfile = apiService.getUserProfile()
        userProfile?.let {
            dao.userProfileInsert(it)
        }
        Resource(LoadState.SUCCESS, userProfile, null)
    } catch (e: Exception) {
        e.printStackTrace()
        Log.d("TAG", "getMyProjectList: $e")
        Resource.FACTORY.fromException(dao.getUserProfile(), e)
    }
}

/**
 * Asks for the app version through a Retrofit instance created with a null client, so no
 * credentials are involved. A failure goes through fromThrowable with no fallback data.
 */
suspend fun getVersionInfo(): Resource<Any?> {
    return try {
        // The service is created directly from createRetrofit rather than through
        // createApiService, because no authenticated client exists for this call.
        val retrofit = ApiFactory.createRetrofit(null).create(ApiService::class.java)
        val userInfo = retrofit.getAppVersion()
        Resource(LoadState.SUCCESS, userInfo, null)
    } catch (e: Exception) {
        Resource.FACTORY.fromThrowable(e)
    }
}

/**
 * Sends an apply request for one payslip. The response is passed back as it is and nothing is
 * cached.
 */
suspend fun payslipApply(username: String, password: String, payslipId: String): Resource<GenericResponse?> {
    return try {
        val client = AuthActivity.ClientFactory.createApiClient(username, password)
        val response = ApiFactory.createApiService(client).applyForPayslip(payslipId)
        Resource(LoadState.SUCCESS, response, null)
    } catch (e: Exception) {
        e.printStackTrace()
        Resource.FACTORY.fromException(null, e)
    }
}

/**
 * Sends an approve request for one payslip. It mirrors payslipApply except for the service method
 * it calls.
 */
suspend fun payslipApprove(username: String, password: String, payslipId: String): Resource<GenericResponse?> {
    return try {
        val client = AuthActivity.ClientFactory.createApiClient(username, password)
        val response = ApiFactory.createApiService(client).approvePayslip(payslipId)
        Resource(LoadState.SUCCESS, response, null)
    } catch (e: Exception) {
        e.printStackTrace()
        Resource.FACTORY.fromException(null, e)
    }
}

/**
 * Posts the given form fields to the OAuth2 token endpoint, using the same client-less Retrofit as
 * getVersionInfo. The token response is only returned; storing it is left to the caller.
 */
suspend fun processOauth(form: Map<String, String?>): Resource<Oauth2Response?> {

        return try {
            val apiService =
                    ApiFactory.createRetrofit(null).create(ApiService::class.java)
            val oauthResponse = apiService.requestOAuth2Token(form)
            Resource(LoadState.SUCCESS, oauthResponse, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.fromException(null, e)
        }
    }

/**
 * Creates a timesheet from the caller's form fields. Failures go through fromThrowable with no
 * data and without printing the stack trace.
 */
suspend fun timeSheetEntry(username: String,
password: String,
formMap: Map<String, String?>): Resource<Any?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.createTimeSheet(formMap)
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            Resource.FACTORY.fromThrowable(e)
        }
    }

/**
 * Updates a timesheet with the form fields passed straight to the service. It has the same result
 * and failure handling as timeSheetEntry.
 */
suspend fun updateTimeSheet(username: String,
password: String,
formMap: Map<String, String?>): Resource<Any?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.updateTimeSheet(formMap)
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            Resource.FACTORY.fromThrowable(e)
        }
    }

/**
 * Adds products to a requisition from the given form fields. Nothing is written to the dao, so the
 * cached requisition lines stay as they were until getRequisitionLines runs again.
 */
suspend fun addRequisitionProduct(username: String,
password: String,
formMap: Map<String, String?>): Resource<GenericResponse?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.addRequisitionItems(formMap)
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            Resource.FACTORY.fromException(null, e)
        }
    }

/**
 * Checks whether the credentials work by calling the user info endpoint. Unlike getUserInfo, it
 * does not store the result or fall back to the cache, so an error state means the call itself
 * failed.
 */
suspend fun checkUserToken(username: String, password: String): Resource<Any?> {

    return try {
        val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
        val apiResponse = retrofitService.getUserInfo()
        Log.d("TAG", "checkUserToken: $apiResponse")
        Resource(LoadState.SUCCESS, apiResponse, null)
    } catch (e: Exception) {
        Resource.FACTORY.fromThrowable(e)
    }
}

/**
 * Submits a leave request from the form fields. The cached previous-leave list is not touched;
 * getPreviousLeaveList must run again to show the new entry.
 */
suspend fun createLeave(username: String,
password: String,
formMap: Map<String, String?>): Resource<GenericResponse?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.createLeave(formMap)
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.fromException(null, e)
        }
    }

/**
 * Creates a requisition and returns the server's create response. It has no cache side effects.
 */
suspend fun createRequisition(username: String,
password: String,
formMap: Map<String, String?>): Resource<RequisitionCreateResponse?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.createRequisition(formMap)
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            Resource.FACTORY.fromException(null, e)
        }
    }

/**
 * Creates a support ticket. The cached ticket list is only updated when getSupportTickets runs
 * again.
 */
suspend fun createSupportTicket(username: String,
password: String,
formMap: Map<String, String?>): Resource<GenericResponse?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.createSupportTicket(formMap)
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            Resource.FACTORY.fromException(null, e)
        }
    }

/**
 * Posts a discuss message built from the form fields. Nothing is stored locally.
 */
suspend fun discussSendMessages(username: String,
password: String,
formMap: Map<String, String?>): Resource<GenericResponse?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.sendDiscussMessage(formMap)
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.fromException(null, e)
        }
    }

/**
 * Posts a tasks message through a separate endpoint from discussSendMessages, with the same
 * form-map input and failure handling.
 */
suspend fun discussSendTasks(username: String,
password: String,
formMap: Map<String, String?>): Resource<GenericResponse?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.sendTasksMessage(formMap)
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.fromException(null, e)
        }
    }

/**
 * Fetches announcements for the given filter and adds them to the cache.
 */
suspend fun getAnnouncements(username: String,
password: String,
filter: String): Resource<List<Announcement?>?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getAnnouncements(filter)
            response?.let { dao.announcementsInsert(it) }
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("TAG", "getMyProjectList: $e")
            // The fallback read takes no filter, so on failure every cached announcement is
            // returned, whatever filter was asked for.
            Resource.FACTORY.fromException(dao.getAnnouncements(), e)
        }
    }

/**
 * Replaces the cached attendance history with the range fetched for fromDate to toDate.
 */
suspend fun getAttendanceHistory(username: String, password: String, fromDate: String, toDate: String): Resource<List<AttendanceHistory>> {

    return try {
        val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
        val response = retrofitService.getAttendanceHistory(fromDate, toDate)
        Log.d("TAG", "Response: $response")
        response?.let {
            // The old history is removed before the insert, so the table holds only the most
            // recently fetched date range.
            dao.removeAttendanceHistory()
            dao.attendanceHistoryInsert(response)
        }
        Resource(LoadState.SUCCESS, response, null)
    } catch (e: Exception) {
        e.printStackTrace()
        // The fallback is the whole stored history, not filtered by the dates asked for. If
        // localizedMessage is null, toString() turns the message into the text "null".
        Resource.FACTORY.failed(dao.getAttendanceHistory(), e.localizedMessage.toString())
    }
}

/**
 * Fetches the personal attendance summary for a date range and stores it. On failure the stored
 * summary is returned, whatever range it was fetched for.
 */
suspend fun getAttendanceSummaryPersonal(username: String,
password: String,
fromDate: String,
toDate: String): Resource<AttendanceSummaryPersonal?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getAttendanceSummary(fromDate, toDate)
            response?.let { dao.attendanceSummaryPersonalInsert(it) }
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.fromException(dao.getAttendanceSummaryPersonal(), e)
        }
    }

/**
 * Fetches discuss channels. They are not cached, so a failure returns null data.
 */
suspend fun getDiscussChannels(username: String,
password: String): Resource<List<DiscussChannel?>?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getDiscussChannels()
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.fromException(null, e)
        }
    }

/**
 * Fetches discuss messages selected by the form fields. They are not cached.
 */
suspend fun getDiscussMessages(username: String,
password: String,
formMap: Map<String, String?>): Resource<List<DiscussMessage?>?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getDiscussMessages(formMap)
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.fromException(null, e)
        }
    }

/**
 * Fetches one employee's details and stores them. On failure it uses fromThrowable and reads
 * nothing back from the dao.
 */
suspend fun getHrEmployeeDetails(username: String,
password: String,
employeeId: String): Resource<Any?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getEmployeeDetails(employeeId)
            dao.employeeDetailsInsert(response)
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.fromThrowable(e)
        }
    }

/**
 * Replaces the cached subordinate list with the server's list and falls back to the stored list on
 * failure.
 */
suspend fun getHrEmployeeList(username: String,
password: String): Resource<List<HrEmployeeEntity?>?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getSubordinates()
            response?.let {
                // The clear-then-insert order keeps employees who are no longer returned by the
                // server out of the cache.
                dao.removeHrEmployeeList()
                dao.hrEmployeeInsert(it)
            }
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.fromException(dao.getHrEmployeeList(), e)
        }
    }

suspend fun getInventoryProducts(username: String,
password: String,
group: String, filter: String ): Resource<List<InventoryGroupProduct?>?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            // The service call takes filter first and group second, the reverse of this
            // method's parameter order. group is also the key for the cached fallback,
            // so a failure returns only that group's products.
            val response = retrofitService.getInventoryProducts(filter, group)
            response?.let {
                dao.inventoryGroupProductInsert(it)
            }
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.failed(dao.getInventoryGroupProductByGroup(group), e.localizedMessage)
        }
    }

/**
 * Fetches leave types. They are not cached, so a failure returns null data.
 */
suspend fun getLeaveTypes(username: String,
password: String): Resource<List<LeaveType?>?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getLeaveTypes()
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.fromException(null, e)
        }
    }

/**
 * Replaces the stored card info with the fetched one.
 */
suspend fun getOneCardInfo(username: String, password: String): Resource<OneCardInfo> {
    return try {
        val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username, password))
        val response = retrofitService.getOneCardInfo()
        response?.let {
            // The old row is removed first, so the table holds only the latest card info.
            dao.removeOneCardInfo()
            dao.oneCardInfoInsert(it)
        }
        Resource(LoadState.SUCCESS, response, null)
    } catch (e: Exception) {
        e.printStackTrace()
        // The failure path does not read the stored card info back, so callers get null data even
        // when a cached row exists.
        Resource.FACTORY.fromException(null, e)
    }
}

/**
 * Fetches the header of one payslip through getPayslipHeader. It returns the same PayslipDetails
 * type as getPayslipDetails but calls a different endpoint.
 */
suspend fun getPaySlipDetailHeader(username: String,
password: String,
payslipId: String): Resource<PayslipDetails?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getPayslipHeader(payslipId)
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.fromException(null, e)
        }
    }

/**
 * Fetches the full details of one payslip. They are not cached.
 */
suspend fun getPayslipDetails(username: String,
password: String,
payslipId: String): Resource<PayslipDetails?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getPayslipDetails(payslipId)
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.fromException(null, e)
        }
    }

/**
 * Fetches the payslip list. It is not cached, so a failure returns null data.
 */
suspend fun getPayslipList(username: String,
password: String): Resource<List<PayrollPayslip?>?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getPayslips()
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.FACTORY.fromException(null, e)
        }
    }

/**
 * Replaces the cached previous leaves with the server's list and falls back to the stored list on
 * failure.
 */
suspend fun getPreviousLeaveList(username: String,
password: String): Resource<List<PreviousLeaves?>?> {

        return try {
            val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username,
                password))
            val response = retrofitService.getPreviousLeaves()
            response?.let {
                dao.removePreviousLeaves()
                dao.previousLeavesInsert(it)
            }
            Resource(LoadState.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("TAG", "getMyProjectList: $e")
            Resource.FACTORY.fromException(dao.getPreviousLeaves(), e)
        }
    }

/**
 * Fetches project ids. The all flag is passed unchanged to getProjects, and nothing is cached.
 */
suspend fun getProjectIds(username: String, password: String, all: Boolean): Resource<List<ProjectId>> {
    return try {
        val apiService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username, password))
        val response = apiService.getProjects(all)
        Resource(LoadState.SUCCESS, response, null)
    } catch (e: Exception) {
        e.printStackTrace()
        Resource.FACTORY.fromException(null, e)
    }

}

// Answers from the local cache, after storing the fetched page when there is one.
suspend fun getProjectsWithTasksList(username: String, password: String,
                                     removeProjectList: Boolean, pageNumber: Int, pageSize: Int): Resource<List<ProjectsWithTasksItem?>?> {

    return try {
        val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username, password))

        val response = retrofitService.getProjectsWithTasks(pageNumber, pageSize)
        response?.let { items ->
            if (removeProjectList) {
                dao.removeProjectsWithTasks()
            }
            dao.projectsWithTasksInsert(items)
        }
        // The returned list is everything in the cache, not just the page just fetched. A null
        // response still yields SUCCESS with the cached rows.
        val result = dao.getMyProjectsWithTasks()
        Resource.success(result)
    } catch (e: Exception) {
        e.printStackTrace()
        Log.d("TAG", "getMyProjectList: $e")
        Resource.FACTORY.fromException(dao.getMyProjectsWithTasks(), e)
    }
}

suspend fun getRequisitionCreateData(username: String, password: String): Resource<RequisitionCreateData?> {
    return try {
        val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username, password))
        val response = retrofitService.getRequisitionCreateData()
        Resource(LoadState.SUCCESS, response, null)
    } catch (e: Exception) {
        Resource.FACTORY.fromException(null, e)
    }
}

/**
 * Empties each cached table in turn and catches no exceptions, so a failing dao call stops the
 * remaining removals.
 */
suspend fun removeAllData() {
    dao.removeUserInfo()
    dao.removeAttendanceSummary()
    dao.removeAttendanceState()
    dao.removeAttendanceHistory()
    dao.removeHrEmployeeList()
    dao.removeEmployeeDetails()
    dao.removeAttendanceSummaryPersonal()
    dao.removeMyProjects()
    dao.removeProjectsWithTasks()
    dao.removeTimeSheets()
    dao.removeAnnouncements()
    dao.removeRequisitions()
    dao.removeRequisitionLine()
    dao.removeInventoryGroupProducts()
    dao.removeSupportTickets()
    dao.removeSupportTicketDetails()
    dao.removePreviousLeaves()
    dao.removeUserProfile()
    dao.removeOneCardInfo()
}


/**
 * Records an attendance in or out on the server, stores the returned state, and reads it back from
 * the dao. It returns a plain AttendanceState rather than a Resource, and on failure returns the
 * stored state, so the return value is the stored state in both cases.
 */
suspend fun attendanceInOut(username: String, password: String): AttendanceState {
    return try {
        val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username, password))
        val response = retrofitService.recordAttendance()
        // The state is read back from the dao after the insert, so the caller gets the stored row
        // rather than the raw response.
        dao.attendanceStateInsert(response)
        dao.getAttendanceState()
    } catch (e: Exception) {
        e.printStackTrace()
        return dao.getAttendanceState()
    }
}

/**
 * Fetches the current attendance state, stores it, and returns the stored row. On failure it
 * returns the stored row from an earlier call.
 */
suspend fun getAttendanceState(username: String, password: String): AttendanceState {
    return try {
        val retrofitService = ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient(username, password))
        val response = retrofitService.getAttendanceState()
        dao.attendanceStateInsert(response)
        dao.getAttendanceState()
    } catch (e: Exception) {
        e.printStackTrace()
        return dao.getAttendanceState()
    }
}

}
