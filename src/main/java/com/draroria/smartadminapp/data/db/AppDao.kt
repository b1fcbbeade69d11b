package com.draroria.smartadminapp.data.db;

import com.draroria.smartadminapp.data.model.Announcement;
import com.draroria.smartadminapp.data.model.AttendanceHistory;
import com.draroria.smartadminapp.data.model.AttendanceState;
import com.draroria.smartadminapp.data.model.AttendanceSummary;
import com.draroria.smartadminapp.data.model.AttendanceSummaryPersonal;
import com.draroria.smartadminapp.data.model.Authentication;
import com.draroria.smartadminapp.data.model.HrEmployeeDetails;
import com.draroria.smartadminapp.data.model.HrEmployeeEntity;
import com.draroria.smartadminapp.data.model.InventoryGroupProduct;
import com.draroria.smartadminapp.data.model.MyProject;
import com.draroria.smartadminapp.data.model.OneCardInfo;
import com.draroria.smartadminapp.data.model.Requisition;
import com.draroria.smartadminapp.data.model.RequisitionLineItem;
import com.draroria.smartadminapp.data.model.SupportTicket;
import com.draroria.smartadminapp.data.model.SupportTicketDetails;
import com.draroria.smartadminapp.data.model.TimeSheet;
import com.draroria.smartadminapp.data.model.UnitOfMeasurement;
import com.draroria.smartadminapp.data.model.UserInfo;
import com.draroria.smartadminapp.data.model.UserProfile;
import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem;
import com.draroria.smartadminapp.data.model.updatable.PreviousLeaves;

import java.util.List;

import r5.i_2;

import coroutine2.d_2;

/**
 * Every method takes a continuation as its last argument and returns Object, so Java callers must
 * supply one. The typed result is the one named in the continuation's type argument.
 */
public interface AppDao {

    /**
     * Each entity follows one pattern: an insert, a remove and a getter. The removes take no
     * argument, so none of them can target a single row.
     */
    Object hrEmployeeInsert(List<HrEmployeeEntity> item, d_2<? super i_2> continuation);

    Object removeHrEmployeeList(d_2<? super i_2> continuation);

    Object getHrEmployeeList(d_2<? super List<HrEmployeeEntity>> continuation);

    /**
     * Takes a String id. getEmployeeDetails further down takes no key, yet returns the same
     * HrEmployeeDetails type.
     */
    Object getEmployeeDetailsById(String id, d_2<? super HrEmployeeDetails> continuation);

    Object getHrEmployeeListByName(String name, d_2<? super List<HrEmployeeEntity>> continuation);

    /**
     * Authentication, attendance state and summaries, user info, ticket details, employee details,
     * card info and profile are written and read as single objects, not lists.
     */
    Object authentication(Authentication item, d_2<? super i_2> continuation);

    Object removeAuth(d_2<? super i_2> continuation);

    Object getAuthenticationData(d_2<? super Authentication> continuation);

    Object attendanceStateInsert(AttendanceState item, d_2<? super i_2> continuation);

    Object removeAttendanceState(d_2<? super i_2> continuation);

    Object getAttendanceState(d_2<? super AttendanceState> continuation);

    Object attendanceSummaryInsert(AttendanceSummary item, d_2<? super i_2> continuation);

    Object removeAttendanceSummary(d_2<? super i_2> continuation);

    Object getAttendanceSummary(d_2<? super AttendanceSummary> continuation);

    Object attendanceSummaryPersonalInsert(AttendanceSummaryPersonal item, d_2<? super i_2> continuation);

    Object removeAttendanceSummaryPersonal(d_2<? super i_2> continuation);

    Object getAttendanceSummaryPersonal(d_2<? super AttendanceSummaryPersonal> continuation);

    Object attendanceHistoryInsert(List<AttendanceHistory> item, d_2<? super i_2> continuation);

    Object removeAttendanceHistory(d_2<? super i_2> continuation);

    Object getAttendanceHistory(d_2<? super List<AttendanceHistory>> continuation);

    Object requisitionsInsert(List<Requisition> item, d_2<? super i_2> continuation);

    Object removeRequisitions(d_2<? super i_2> continuation);

    Object getRequisitions(d_2<? super List<Requisition>> continuation);

    Object requisitionLineInsert(List<RequisitionLineItem> item, d_2<? super i_2> continuation);

    Object removeRequisitionLine(d_2<? super i_2> continuation);

    /**
     * Line items are looked up by a String requisition id. getRequisitionLine below returns every
     * stored line, whatever its requisition.
     */
    Object getRequisitionItemsByRequisitionId(String requisitionId, d_2<? super List<RequisitionLineItem>> continuation);

    Object getRequisitionLine(d_2<? super List<RequisitionLineItem>> continuation);


    Object timeSheetInsert(List<TimeSheet> item, d_2<? super i_2> continuation);

    Object removeTimeSheets(d_2<? super i_2> continuation);

    Object getMyTimeSheets(d_2<? super List<TimeSheet>> continuation);

    Object uomInsert(List<UnitOfMeasurement> item, d_2<? super i_2> continuation);

    Object removeUoms(d_2<? super i_2> continuation);

    Object getUom(d_2<? super List<UnitOfMeasurement>> continuation);

    Object inventoryGroupProductInsert(List<InventoryGroupProduct> item, d_2<? super i_2> continuation);

    Object removeInventoryGroupProducts(d_2<? super i_2> continuation);

    Object getInventoryGroupProduct(d_2<? super List<InventoryGroupProduct>> continuation);

    Object getInventoryGroupProductByGroup(String group, d_2<? super List<InventoryGroupProduct>> continuation);

    /**
     * Named user rather than an insert name, but it is the insert for UserInfo. removeUserInfo and
     * getUser complete the set.
     */
    Object user(UserInfo item, d_2<? super i_2> continuation);

    Object removeUserInfo(d_2<? super i_2> continuation);

    Object getUser(d_2<? super UserInfo> continuation);

    Object supportDetailsTicketInsert(SupportTicketDetails item, d_2<? super i_2> continuation);

    Object removeSupportTicketDetails(d_2<? super i_2> continuation);

    Object getSupportTicketDetail(d_2<? super SupportTicketDetails> continuation);

    /**
     * Takes an id, while getSupportTicketDetail takes none. Both return one SupportTicketDetails.
     */
    Object getSelectedSupportTicketDetail(String id, d_2<? super SupportTicketDetails> continuation);

    Object supportTicketInsert(List<SupportTicket> item, d_2<? super i_2> continuation);

    Object removeSupportTickets(d_2<? super i_2> continuation);

    Object getSupportTickets(d_2<? super List<SupportTicket>> continuation);

    Object employeeDetailsInsert(HrEmployeeDetails item, d_2<? super i_2> continuation);

    Object removeEmployeeDetails(d_2<? super i_2> continuation);

    Object getEmployeeDetails(d_2<? super HrEmployeeDetails> continuation);

    Object oneCardInfoInsert(OneCardInfo item, d_2<? super i_2> continuation);

    Object removeOneCardInfo(d_2<? super i_2> continuation);

    Object getOneCardInfo(d_2<? super OneCardInfo> continuation);

    Object announcementsInsert(List<Announcement> item, d_2<? super i_2> continuation);

    Object removeAnnouncements(d_2<? super i_2> continuation);

    Object getAnnouncements(d_2<? super List<Announcement>> continuation);

    Object projectsWithTasksInsert(List<ProjectsWithTasksItem> item, d_2<? super i_2> continuation);

    Object removeProjectsWithTasks(d_2<? super i_2> continuation);

    Object getMyProjectsWithTasks(d_2<? super List<ProjectsWithTasksItem>> continuation);

    /**
     * Returns one item for an id, while getMyProjectsWithTasks returns the whole list.
     */
    Object getSelectedProjectsWithTasks(String id, d_2<? super ProjectsWithTasksItem> continuation);

    Object userProfileInsert(UserProfile item, d_2<? super i_2> continuation);

    Object removeUserProfile(d_2<? super i_2> continuation);

    Object getUserProfile(d_2<? super UserProfile> continuation);

    Object myProjectInsert(List<MyProject> item, d_2<? super i_2> continuation);

    Object removeMyProjects(d_2<? super i_2> continuation);

    Object getMyProjects(d_2<? super List<MyProject>> continuation);

    Object previousLeavesInsert(List<PreviousLeaves> item, d_2<? super i_2> continuation);

    Object removePreviousLeaves(d_2<? super i_2> continuation);

    Object getPreviousLeaves(d_2<? super List<PreviousLeaves>> continuation);

}
