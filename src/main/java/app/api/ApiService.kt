package app.api;

import com.draroria.smartadminapp.data.model.Announcement;
import com.draroria.smartadminapp.data.model.AppVersion;
import com.draroria.smartadminapp.data.model.AttendanceHistory;
import com.draroria.smartadminapp.data.model.AttendanceState;
import com.draroria.smartadminapp.data.model.AttendanceSummaryPersonal;
import com.draroria.smartadminapp.data.model.DiscussChannel;
import com.draroria.smartadminapp.data.model.DiscussMessage;
import com.draroria.smartadminapp.data.model.GenericResponse;
import com.draroria.smartadminapp.data.model.HrEmployeeDetails;
import com.draroria.smartadminapp.data.model.HrEmployeeEntity;
import com.draroria.smartadminapp.data.model.InventoryGroupProduct;
import com.draroria.smartadminapp.data.model.Oauth2Response;
import com.draroria.smartadminapp.data.model.OneCardInfo;
import com.draroria.smartadminapp.data.model.PayrollPayslip;
import com.draroria.smartadminapp.data.model.PayslipDetails;
import com.draroria.smartadminapp.data.model.ProjectId;
import com.draroria.smartadminapp.data.model.Requisition;
import com.draroria.smartadminapp.data.model.RequisitionCreateData;
import com.draroria.smartadminapp.data.model.RequisitionCreateResponse;
import com.draroria.smartadminapp.data.model.RequisitionLineItem;
import com.draroria.smartadminapp.data.model.SupportTicket;
import com.draroria.smartadminapp.data.model.SupportTicketCreateData;
import com.draroria.smartadminapp.data.model.SupportTicketDetails;
import com.draroria.smartadminapp.data.model.TaskId;
import com.draroria.smartadminapp.data.model.TimeSheet;
import com.draroria.smartadminapp.data.model.UnitOfMeasurement;
import com.draroria.smartadminapp.data.model.UserInfo;
import com.draroria.smartadminapp.data.model.UserProfile;
import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem;
import com.draroria.smartadminapp.data.model.updatable.LeaveType;
import com.draroria.smartadminapp.data.model.updatable.PreviousLeaves;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each method ends with a Continuation and returns Object, the Kotlin suspend-function shape;
 * Retrofit runs these as suspend calls and delivers the parsed body through the continuation.
 * Paths begin with "/", so they resolve against the host root and ignore any path in the base URL.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("/api/authentication/oauth2/token")
    Object requestOAuth2Token(
            @FieldMap Map<String, String> params,
            Continuation<? super Oauth2Response> cont
    );

    @GET("/see_app/apiv3/user/info")
    Object getUserInfo(
            Continuation<? super UserInfo> cont
    );

    @GET("/see_app/apiv3/onecard")
    Object getOneCardInfo(
            Continuation<? super OneCardInfo> cont
    );

    /**
     * A null employeeId makes Retrofit leave the query parameter out entirely.
     */
    @GET("/see_app/apiv3/employee/details")
    Object getEmployeeDetails(
            @Query("employee_id") String employeeId,
            Continuation<? super HrEmployeeDetails> cont
    );

    @GET("/see_app/apiv3/subordinates")
    Object getSubordinates(Continuation<? super List<HrEmployeeEntity>> cont);

    @GET("/see_app/apiv3/user/profile")
    Object getUserProfile(Continuation<? super UserProfile> cont);

    /**
     * state is sent as given; null omits it from the query.
     */
    @GET("/see_app/apiv3/announcement")
    Object getAnnouncements(
            @Query(value = "state") String state, Continuation<? super List<Announcement>> cont
    );

    @GET("/see_app/apiv3/portal/app/version")
    Object getAppVersion(Continuation<? super AppVersion> cont);

    @GET("/see_app/apiv3/attendance/mobile/status")
    Object getAttendanceState(Continuation<? super AttendanceState> cont);

    /**
     * A POST with no body or parameters; it answers with the same AttendanceState type as
     * getAttendanceState.
     */
    @POST("/see_app/apiv3/attendance/mobile/record")
    Object recordAttendance(Continuation<? super AttendanceState> cont);

    @GET("/see_app/apiv3/timesheet")
    Object getTimeSheets(Continuation<? super List<TimeSheet>> cont);

    @FormUrlEncoded
    @POST("/see_app/apiv3/timesheet/create")
    Object createTimeSheet(@FieldMap Map<String, String> params,
                           Continuation<? super GenericResponse> cont);

    @FormUrlEncoded
    @POST("/see_app/apiv3/timesheet/update")
    Object updateTimeSheet(@FieldMap Map<String, String> params,
                           Continuation<? super GenericResponse> cont);

    /**
     * The boolean is sent as "true" or "false".
     */
    @GET("/see_app/apiv3/project/list")
    Object getProjects(
            @Query("general") boolean general,
            Continuation<? super List<ProjectId>> cont
    );

    /**
     * Both values are sent on every call, since primitive ints cannot be null and so are never
     * omitted.
     */
    @GET("/see_app/apiv3/project/list/v2")
    Object getProjectsWithTasks(
            @Query("offset") int offset,
            @Query("limit") int limit,
            Continuation<? super List<ProjectsWithTasksItem>> cont
    );

    @GET("/see_app/apiv3/project/tasks")
    Object getProjectTasks(
            @Query("project_id") String projectId,
            Continuation<? super List<TaskId>> cont
    );

    @GET("/see_app/apiv3/timesheet/line")
    Object getTimeSheetLine(@Query("ts_id") String tsId, Continuation<? super TimeSheet> cont);

    @GET("/see_app/apiv3/discuss/channels")
    Object getDiscussChannels(Continuation<? super List<DiscussChannel>> cont);

    /**
     * Fetching messages uses a POST, so its parameters travel in the form body rather than the
     * query string.
     */
    @FormUrlEncoded
    @POST("/see_app/apiv3/discuss/channels/messages")
    Object getDiscussMessages(
            @FieldMap Map<String, String> params, Continuation<? super List<DiscussMessage>> cont
    );

    @FormUrlEncoded
    @POST("/see_app/apiv3/discuss/messages/send")
    Object sendDiscussMessage(
            @FieldMap Map<String, String> params, Continuation<? super GenericResponse> cont
    );

    @FormUrlEncoded
    @POST("/see_app/apiv3/discuss/messages/send_tasks")
    Object sendTasksMessage(
            @FieldMap Map<String, String> params, Continuation<? super GenericResponse> cont
    );

    @GET("/see_app/apiv3/payslip/list")
    Object getPayslips(Continuation<? super List<PayrollPayslip>> cont);

    @GET("/see_app/apiv3/payslip/detail")
    Object getPayslipDetails(
            @Query("slip_id") String slipId,
            Continuation<? super PayslipDetails> cont
    );

    /**
     * Decodes into the same PayslipDetails type as getPayslipDetails.
     */
    @GET("/see_app/apiv3/payslip/detail/header")
    Object getPayslipHeader(
            @Query("slip_id") String slipId,
            Continuation<? super PayslipDetails> cont
    );

    @GET("/see_app/apiv3/payslip/apply")
    Object applyForPayslip(
            @Query("slip_id") String slipId,
            Continuation<? super GenericResponse> cont
    );

    @GET("/see_app/apiv3/payslip/approve")
    Object approvePayslip(
            @Query("slip_id") String slipId,
            Continuation<? super GenericResponse> cont
    );

    /**
     * Dates are sent as strings exactly as passed; no formatting happens here.
     */
    @GET("/see_app/apiv3/employee/attendance/history")
    Object getAttendanceHistory(
            @Query("start_date") String startDate,
            @Query("end_date") String endDate, Continuation<? super List<AttendanceHistory>> cont
    );

    @GET("/see_app/apiv3/leaves")
    Object getPreviousLeaves(Continuation<? super List<PreviousLeaves>> cont);

    @GET("/see_app/apiv3/leave/types")
    Object getLeaveTypes(Continuation<? super List<LeaveType>> cont);

    @FormUrlEncoded
    @POST("/see_app/apiv3/leaves/create")
    Object createLeave(@FieldMap Map<String, String> params,
                       Continuation<? super GenericResponse> cont);

    @GET("/see_app/apiv3/employee/total/attendance/status")
    Object getAttendanceSummary(
            @Query("date_from") String dateFrom,
            @Query("date_to") String dateTo,
            Continuation<? super AttendanceSummaryPersonal> cont
    );

    @GET("/see_app/apiv3/helpdesk/support_tickets")
    Object getSupportTickets(Continuation<? super List<SupportTicket>> cont);

    @GET("/see_app/apiv3/helpdesk/support_ticket/details")
    Object getSupportTicketDetails(
            @Query("ticket_id") String ticketId,
            Continuation<? super SupportTicketDetails> cont
    );

    @FormUrlEncoded
    @POST("/see_app/apiv3/helpdesk/support_ticket/create")
    Object createSupportTicket(@FieldMap Map<String, String> request, Continuation<? super GenericResponse> cont);

    @GET("/see_app/apiv3/helpdesk/support_ticket/create_data")
    Object getSupportTicketCreateData(
            Continuation<? super SupportTicketCreateData> cont
    );

    /* Inventory */

    @GET("/see_app/apiv3/requisition/list")
    Object getRequisitions(Continuation<? super List<Requisition>> cont);

    @GET("/see_app/apiv3/requisition/create_data")
    Object getRequisitionCreateData(
            Continuation<? super RequisitionCreateData> cont
    );

    /**
     * Either filter may be null, and Retrofit then leaves it out of the query.
     */
    @GET("/see_app/apiv3/requisition/products")
    Object getInventoryProducts(
            @Query("product_name") String productName,
            @Query("group") String group,
            Continuation<? super List<InventoryGroupProduct>> cont
    );

    @GET("/see_app/apiv3/requisition/item_list")
    Object getRequisitionItems(
            @Query("requisition_id") String requisitionId,
            Continuation<? super List<RequisitionLineItem>> cont
    );

    /**
     * Unlike the other create calls, this one returns RequisitionCreateResponse rather than
     * GenericResponse.
     */
    @FormUrlEncoded
    @POST("/see_app/apiv3/requisition/create")
    Object createRequisition(@FieldMap Map<String, String> request,
                             Continuation<? super RequisitionCreateResponse> cont);

    @FormUrlEncoded
    @POST("/see_app/apiv3/requisition/add_items")
    Object addRequisitionItems(@FieldMap Map<String, String> params,
                               Continuation<? super GenericResponse> cont);

    @GET("/see_app/apiv3/requisition/measures")
    Object getUnitsOfMeasurement(Continuation<? super List<UnitOfMeasurement>> cont);

}
