/*
 * Declares the app's HTTP endpoints for Retrofit: GET methods send their arguments in the query
 * string, while @FormUrlEncoded POST methods send a string map as a form body. A suspend method
 * returns the decoded body directly; for a non-2xx response Retrofit throws HttpException instead,
 * and network failures surface as IOException, so callers must catch around each call. No method
 * takes a header or token parameter, so nothing here attaches credentials per call.
 */
package app.api;

import com.draroria.smartadminapp.data.model.Announcement
import com.draroria.smartadminapp.data.model.AppVersion
import com.draroria.smartadminapp.data.model.AttendanceHistory
import com.draroria.smartadminapp.data.model.AttendanceState
import com.draroria.smartadminapp.data.model.AttendanceSummaryPersonal
import com.draroria.smartadminapp.data.model.DiscussChannel
import com.draroria.smartadminapp.data.model.DiscussMessage
import com.draroria.smartadminapp.data.model.GenericResponse
import com.draroria.smartadminapp.data.model.HrEmployeeDetails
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

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each method is a suspend function; Retrofit runs these as suspend calls and returns the parsed
 * body.
 * Paths begin with "/", so they resolve against the host root and ignore any path in the base URL.
 */
interface ApiService {

    @FormUrlEncoded
    @POST("/api/authentication/oauth2/token")
    suspend fun requestOAuth2Token(@FieldMap params: Map<String, String?>): Oauth2Response

    @GET("/see_app/apiv3/user/info")
    suspend fun getUserInfo(): UserInfo

    @GET("/see_app/apiv3/onecard")
    suspend fun getOneCardInfo(): OneCardInfo

    /**
     * A null employeeId makes Retrofit leave the query parameter out entirely.
     */
    @GET("/see_app/apiv3/employee/details")
    suspend fun getEmployeeDetails(@Query("employee_id") employeeId: String?): HrEmployeeDetails

    /**
     * Decodes a JSON array into a List; an empty array gives an empty list.
     */
    @GET("/see_app/apiv3/subordinates")
    suspend fun getSubordinates(): List<HrEmployeeEntity>

    /**
     * Answers with a UserProfile, a different type from the UserInfo of getUserInfo, though both
     * take no arguments.
     */
    @GET("/see_app/apiv3/user/profile")
    suspend fun getUserProfile(): UserProfile

    /**
     * state is sent as given; null omits it from the query.
     */
    @GET("/see_app/apiv3/announcement")
    suspend fun getAnnouncements(@Query(value = "state") state: String?): List<Announcement>

    /**
     * The version check takes no arguments, so the client's own version is not sent by this call.
     */
    @GET("/see_app/apiv3/portal/app/version")
    suspend fun getAppVersion(): AppVersion

    @GET("/see_app/apiv3/attendance/mobile/status")
    suspend fun getAttendanceState(): AttendanceState

    /**
     * A POST with no body or parameters; it answers with the same AttendanceState type as
     * getAttendanceState.
     */
    @POST("/see_app/apiv3/attendance/mobile/record")
    suspend fun recordAttendance(): AttendanceState

    /**
     * Returns the full list with no paging arguments, unlike getProjectsWithTasks.
     */
    @GET("/see_app/apiv3/timesheet")
    suspend fun getTimeSheets(): List<TimeSheet>

    /**
     * Create and update post to different paths but take the same untyped string map, so the field
     * names are set entirely by the caller.
     */
    @FormUrlEncoded
    @POST("/see_app/apiv3/timesheet/create")
    suspend fun createTimeSheet(@FieldMap params: Map<String, String?>): GenericResponse

    @FormUrlEncoded
    @POST("/see_app/apiv3/timesheet/update")
    suspend fun updateTimeSheet(@FieldMap params: Map<String, String?>): GenericResponse

    /**
     * The boolean is sent as "true" or "false".
     */
    @GET("/see_app/apiv3/project/list")
    suspend fun getProjects(@Query("general") general: Boolean): List<ProjectId>

    /**
     * Both values are sent on every call, since primitive ints cannot be null and so are never
     * omitted.
     */
    @GET("/see_app/apiv3/project/list/v2")
    suspend fun getProjectsWithTasks(@Query("offset") offset: Int, @Query("limit") limit: Int): List<ProjectsWithTasksItem>

    /**
     * A null projectId drops project_id from the URL altogether rather than sending an empty
     * value.
     */
    @GET("/see_app/apiv3/project/tasks")
    suspend fun getProjectTasks(@Query("project_id") projectId: String?): List<TaskId>

    /**
     * Retrofit percent-encodes the ts_id value, so characters such as & or = in it cannot split
     * the query string.
     */
    @GET("/see_app/apiv3/timesheet/line")
    suspend fun getTimeSheetLine(@Query("ts_id") tsId: String?): TimeSheet

    /**
     * Channels come back unfiltered, as no parameter is sent.
     */
    @GET("/see_app/apiv3/discuss/channels")
    suspend fun getDiscussChannels(): List<DiscussChannel>

    /**
     * Fetching messages uses a POST, so its parameters travel in the form body rather than the
     * query string.
     */
    @FormUrlEncoded
    @POST("/see_app/apiv3/discuss/channels/messages")
    suspend fun getDiscussMessages(@FieldMap params: Map<String, String?>): List<DiscussMessage>

    /**
     * sendDiscussMessage and sendTasksMessage post to sibling paths with the same map shape and
     * both answer with GenericResponse, so the chosen method alone picks the endpoint.
     */
    @FormUrlEncoded
    @POST("/see_app/apiv3/discuss/messages/send")
    suspend fun sendDiscussMessage(@FieldMap params: Map<String, String?>): GenericResponse

    @FormUrlEncoded
    @POST("/see_app/apiv3/discuss/messages/send_tasks")
    suspend fun sendTasksMessage(@FieldMap params: Map<String, String?>): GenericResponse

    @GET("/see_app/apiv3/payslip/list")
    suspend fun getPayslips(): List<PayrollPayslip>

    /**
     * A null slipId omits slip_id; the same holds for the header, apply and approve calls.
     */
    @GET("/see_app/apiv3/payslip/detail")
    suspend fun getPayslipDetails(@Query("slip_id") slipId: String?): PayslipDetails

    /**
     * Decodes into the same PayslipDetails type as getPayslipDetails.
     */
    @GET("/see_app/apiv3/payslip/detail/header")
    suspend fun getPayslipHeader(@Query("slip_id") slipId: String?): PayslipDetails

    /**
     * Apply and approve go out as GET requests, carrying slip_id in the URL like the read calls
     * above.
     */
    @GET("/see_app/apiv3/payslip/apply")
    suspend fun applyForPayslip(@Query("slip_id") slipId: String?): GenericResponse

    /**
     * Same shape as applyForPayslip; only the path differs.
     */
    @GET("/see_app/apiv3/payslip/approve")
    suspend fun approvePayslip(@Query("slip_id") slipId: String?): GenericResponse

    /**
     * Dates are sent as strings exactly as passed; no formatting happens here.
     */
    @GET("/see_app/apiv3/employee/attendance/history")
    suspend fun getAttendanceHistory(@Query("start_date") startDate: String?, @Query("end_date") endDate: String?): List<AttendanceHistory>

    @GET("/see_app/apiv3/leaves")
    suspend fun getPreviousLeaves(): List<PreviousLeaves>

    @GET("/see_app/apiv3/leave/types")
    suspend fun getLeaveTypes(): List<LeaveType>

    @FormUrlEncoded
    @POST("/see_app/apiv3/leaves/create")
    suspend fun createLeave(@FieldMap params: Map<String, String?>): GenericResponse

    /**
     * The two dates are passed through untouched, as in getAttendanceHistory; with both null the
     * request carries no query at all.
     */
    @GET("/see_app/apiv3/employee/total/attendance/status")
    suspend fun getAttendanceSummary(@Query("date_from") dateFrom: String?, @Query("date_to") dateTo: String?): AttendanceSummaryPersonal

    /**
     * Lists tickets with no filter; getSupportTicketDetails then fetches one by ticket_id.
     */
    @GET("/see_app/apiv3/helpdesk/support_tickets")
    suspend fun getSupportTickets(): List<SupportTicket>

    @GET("/see_app/apiv3/helpdesk/support_ticket/details")
    suspend fun getSupportTicketDetails(@Query("ticket_id") ticketId: String?): SupportTicketDetails

    /**
     * The parameter is named request here, but it is the same form map as in the other create
     * calls.
     */
    @FormUrlEncoded
    @POST("/see_app/apiv3/helpdesk/support_ticket/create")
    suspend fun createSupportTicket(@FieldMap request: Map<String, String?>): GenericResponse

    @GET("/see_app/apiv3/helpdesk/support_ticket/create_data")
    suspend fun getSupportTicketCreateData(): SupportTicketCreateData

    /* Inventory */

    @GET("/see_app/apiv3/requisition/list")
    suspend fun getRequisitions(): List<Requisition>

    @GET("/see_app/apiv3/requisition/create_data")
    suspend fun getRequisitionCreateData(): RequisitionCreateData

    /**
     * Either filter may be null, and Retrofit then leaves it out of the query.
     */
    @GET("/see_app/apiv3/requisition/products")
    suspend fun getInventoryProducts(@Query("product_name") productName: String?, @Query("group") group: String?): List<InventoryGroupProduct>

    /**
     * A null requisitionId sends the request with no requisition_id at all.
     */
    @GET("/see_app/apiv3/requisition/item_list")
    suspend fun getRequisitionItems(@Query("requisition_id") requisitionId: String?): List<RequisitionLineItem>

    /**
     * Unlike the other create calls, this one returns RequisitionCreateResponse rather than
     * GenericResponse.
     */
    @FormUrlEncoded
    @POST("/see_app/apiv3/requisition/create")
    suspend fun createRequisition(@FieldMap request: Map<String, String?>): RequisitionCreateResponse

    /**
     * Adding items is its own form post, separate from createRequisition.
     */
    @FormUrlEncoded
    @POST("/see_app/apiv3/requisition/add_items")
    suspend fun addRequisitionItems(@FieldMap params: Map<String, String?>): GenericResponse

    /**
     * Returns the unit list with no filter parameters.
     */
    @GET("/see_app/apiv3/requisition/measures")
    suspend fun getUnitsOfMeasurement(): List<UnitOfMeasurement>

}
