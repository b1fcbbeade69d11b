/*
 * Declares the app's local cache as suspend read and write functions, grouped by entity:
 * employees, authentication, attendance, requisitions and their lines, timesheets, units of
 * measure, inventory products, user data, support tickets, card info, announcements, projects and
 * leaves. The requisition view model flows call getRequisitions,
 * getRequisitionItemsByRequisitionId and getInventoryGroupProductByGroup to emit cached rows as a
 * loading value before the repository's network result. List entities are inserted and read back
 * as whole lists. Lookups that narrow a read take a String id, name, group or requisition id.
 */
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

/**
 * Every method takes a continuation as its last argument and returns Object, so Java callers must
 * supply one. The typed result is the one named in the continuation's type argument.
 */
public interface AppDao {

    /**
     * Each entity follows one pattern: an insert, a remove and a getter. The removes take no
     * argument, so none of them can target a single row.
     */
    suspend fun hrEmployeeInsert(item: List<HrEmployeeEntity>)

    suspend fun removeHrEmployeeList()

    /**
     * The return type is a non-null List, so an empty table has to come back as an empty list
     * rather than null; the same holds for every List getter below.
     */
    suspend fun getHrEmployeeList(): List<HrEmployeeEntity>

    /**
     * Takes a String id. getEmployeeDetails further down takes no key, yet returns the same
     * HrEmployeeDetails type.
     */
    suspend fun getEmployeeDetailsById(id: String): HrEmployeeDetails?

    suspend fun getHrEmployeeListByName(name: String): List<HrEmployeeEntity>

    /**
     * Authentication, attendance state and summaries, user info, ticket details, employee details,
     * card info and profile are written and read as single objects, not lists.
     */
    suspend fun authentication(item: Authentication)

    suspend fun removeAuth()

    /**
     * Nullable, with null standing for no Authentication stored.
     */
    suspend fun getAuthenticationData(): Authentication?

    suspend fun attendanceStateInsert(item: AttendanceState)

    suspend fun removeAttendanceState()

    /**
     * Declared non-null, unlike the nullable getAttendanceSummary below, so callers have no null
     * case to handle here.
     */
    suspend fun getAttendanceState(): AttendanceState

    suspend fun attendanceSummaryInsert(item: AttendanceSummary)

    suspend fun removeAttendanceSummary()

    suspend fun getAttendanceSummary(): AttendanceSummary?

    suspend fun attendanceSummaryPersonalInsert(item: AttendanceSummaryPersonal)

    suspend fun removeAttendanceSummaryPersonal()

    suspend fun getAttendanceSummaryPersonal(): AttendanceSummaryPersonal?

    suspend fun attendanceHistoryInsert(item: List<AttendanceHistory>)

    suspend fun removeAttendanceHistory()

    suspend fun getAttendanceHistory(): List<AttendanceHistory>

    /**
     * Takes the whole list, so a single requisition goes in as a list of one, for example
     * listOf(item).
     */
    suspend fun requisitionsInsert(item: List<Requisition>)

    suspend fun removeRequisitions()

    /**
     * RequisitionViewModel.getRequisitionList emits this list wrapped in Resource.loading before
     * the repository's list arrives.
     */
    suspend fun getRequisitions(): List<Requisition>

    /**
     * Lines are inserted as one list and read back either for one requisition, as
     * getRequisitionLineList does, or all together.
     */
    suspend fun requisitionLineInsert(item: List<RequisitionLineItem>)

    suspend fun removeRequisitionLine()

    /**
     * Line items are looked up by a String requisition id. getRequisitionLine below returns every
     * stored line, whatever its requisition.
     */
    suspend fun getRequisitionItemsByRequisitionId(requisitionId: String): List<RequisitionLineItem>

    suspend fun getRequisitionLine(): List<RequisitionLineItem>


    suspend fun timeSheetInsert(item: List<TimeSheet>)

    suspend fun removeTimeSheets()

    /**
     * Returns every stored timesheet; no user or date argument narrows it.
     */
    suspend fun getMyTimeSheets(): List<TimeSheet>

    suspend fun uomInsert(item: List<UnitOfMeasurement>)

    suspend fun removeUoms()

    /**
     * UnitOfMeasuresCall goes through the repository instead of calling this getter directly.
     */
    suspend fun getUom(): List<UnitOfMeasurement>

    suspend fun inventoryGroupProductInsert(item: List<InventoryGroupProduct>)

    suspend fun removeInventoryGroupProducts()

    suspend fun getInventoryGroupProduct(): List<InventoryGroupProduct>

    /**
     * getInventoryProductList passes its inventoryGroupId here and emits the result as loading
     * before the product request for the same group.
     */
    suspend fun getInventoryGroupProductByGroup(group: String): List<InventoryGroupProduct>

    /**
     * Named user rather than an insert name, but it is the insert for UserInfo. removeUserInfo and
     * getUser complete the set.
     */
    suspend fun user(item: UserInfo)

    suspend fun removeUserInfo()

    /**
     * Nullable, since no UserInfo may have been written through user yet.
     */
    suspend fun getUser(): UserInfo?

    suspend fun supportDetailsTicketInsert(item: SupportTicketDetails)

    suspend fun removeSupportTicketDetails()

    suspend fun getSupportTicketDetail(): SupportTicketDetails?

    /**
     * Takes an id, while getSupportTicketDetail takes none. Both return one SupportTicketDetails.
     */
    suspend fun getSelectedSupportTicketDetail(id: String): SupportTicketDetails?

    suspend fun supportTicketInsert(item: List<SupportTicket>)

    suspend fun removeSupportTickets()

    /**
     * The full ticket list; supportTicketInsert and supportDetailsTicketInsert write different
     * types, a List of SupportTicket and one SupportTicketDetails.
     */
    suspend fun getSupportTickets(): List<SupportTicket>

    suspend fun employeeDetailsInsert(item: HrEmployeeDetails)

    suspend fun removeEmployeeDetails()

    suspend fun getEmployeeDetails(): HrEmployeeDetails?

    suspend fun oneCardInfoInsert(item: OneCardInfo)

    suspend fun removeOneCardInfo()

    suspend fun getOneCardInfo(): OneCardInfo?

    suspend fun announcementsInsert(item: List<Announcement>)

    suspend fun removeAnnouncements()

    suspend fun getAnnouncements(): List<Announcement>

    suspend fun projectsWithTasksInsert(item: List<ProjectsWithTasksItem>)

    suspend fun removeProjectsWithTasks()

    /**
     * Returns the whole list written by projectsWithTasksInsert.
     */
    suspend fun getMyProjectsWithTasks(): List<ProjectsWithTasksItem>

    /**
     * Returns one item for an id, while getMyProjectsWithTasks returns the whole list.
     */
    suspend fun getSelectedProjectsWithTasks(id: String): ProjectsWithTasksItem?

    suspend fun userProfileInsert(item: UserProfile)

    suspend fun removeUserProfile()

    /**
     * Nullable, like every single-object getter here except getAttendanceState.
     */
    suspend fun getUserProfile(): UserProfile?

    suspend fun myProjectInsert(item: List<MyProject>)

    suspend fun removeMyProjects()

    /**
     * MyProject rows form a separate list from ProjectsWithTasksItem, each with its own insert,
     * remove and getter.
     */
    suspend fun getMyProjects(): List<MyProject>

    suspend fun previousLeavesInsert(item: List<PreviousLeaves>)

    suspend fun removePreviousLeaves()

    /**
     * PreviousLeaves comes from the updatable model package but is stored and read like the other
     * lists.
     */
    suspend fun getPreviousLeaves(): List<PreviousLeaves>

}
