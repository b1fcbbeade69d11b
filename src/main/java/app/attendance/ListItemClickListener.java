/*
 * Routes row clicks from many RecyclerView list adapters to those adapters' own listeners. An
 * instance records the adapter and a row position. On click, onClick first refreshes that position
 * from the row's current place in its RecyclerView, then switches on kind to cast the target back.
 * For the kinds that handle clicks, it looks up the item in the adapter's current list and hands
 * it to the adapter's listener field.
 */
package app.attendance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.discuss.DiscussChannelAdapter;
import app.discuss.DiscussChannelListener;
import app.helpdesk.SupportTicketListAdapter;
import app.helpdesk.SupportTicketListener;
import announcements.AnnouncementAdapter;
import announcements.AnnouncementListener;
import app.home.employee.EmployeeClickListener;
import app.home.employee.HrEmployeeAdapter;
import app.leave.PreviousLeavesDemoAdapter;
import app.leave.PreviousLeavesAdapter;
import app.payslip.PayslipCallback;
import app.payslip.PayslipListAdapter;
import app.projects.ProjectClickListener;
import app.projects.ProjectListAdapter;
import app.projects.TaskListAdapter;
import app.requisition.RequisitionItemAdapter;
import app.requisition.RequisitionListAdapter;
import app.requisition.RequisitionListener;
import app.timesheet.TimeSheetListAdapter;
import app.timesheet.TimeSheetSelectionListener;

import com.draroria.smartadminapp.data.model.Announcement;
import com.draroria.smartadminapp.data.model.DiscussChannel;
import com.draroria.smartadminapp.data.model.HrEmployeeEntity;
import com.draroria.smartadminapp.data.model.PayrollPayslip;
import com.draroria.smartadminapp.data.model.Requisition;
import com.draroria.smartadminapp.data.model.SupportTicket;
import com.draroria.smartadminapp.data.model.TimeSheet;
import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler shared by many list adapters. Each constructor fixes kind to its adapter's
 * type, and onClick casts target back by kind, so a kind and its adapter type must stay paired.
 * position is the row index when the row was bound; onClick reads it again from the clicked row.
 */
public final class ListItemClickListener implements View.OnClickListener {
    /**
     * Tag that selects the branch of onClick; kinds run 0 to 6 and 8 to 13, and no constructor
     * sets 7.
     */
    public final int kind;
    /**
     * Held as Object so one field can carry any of the adapter types; onClick casts it back by
     * kind, and a null target fails the check there.
     */
    public final Object target;
    /**
     * Not final because onClick overwrites it with the row's current adapter position before
     * reading it.
     */
    public int position;

    public ListItemClickListener(DiscussChannelAdapter target, int position) {
        kind = 1;
        this.target = target;
        this.position = position;
    }

    public ListItemClickListener(SupportTicketListAdapter target, int position) {
        kind = 2;
        this.target = target;
        this.position = position;
    }

    public ListItemClickListener(AnnouncementAdapter target, int position) {
        kind = 3;
        this.target = target;
        this.position = position;
    }

    public ListItemClickListener(HrEmployeeAdapter target, int position) {
        kind = 4;
        this.target = target;
        this.position = position;
    }

    public ListItemClickListener(PreviousLeavesDemoAdapter target, int position) {
        kind = 5;
        this.target = target;
        this.position = position;
    }

    public ListItemClickListener(PreviousLeavesAdapter target, int position) {
        kind = 6;
        this.target = target;
        this.position = position;
    }

    /**
     * Payslip lists take kind 8; no constructor uses 7, so the switch has no case 7.
     */
    public ListItemClickListener(PayslipListAdapter target, int position) {
        kind = 8;
        this.target = target;
        this.position = position;
    }

    public ListItemClickListener(ProjectListAdapter target, int position) {
        kind = 9;
        this.target = target;
        this.position = position;
    }

    public ListItemClickListener(TaskListAdapter target, int position) {
        kind = 10;
        this.target = target;
        this.position = position;
    }

    public ListItemClickListener(RequisitionItemAdapter target, int position) {
        kind = 11;
        this.target = target;
        this.position = position;
    }

    public ListItemClickListener(RequisitionListAdapter target, int position) {
        kind = 12;
        this.target = target;
        this.position = position;
    }

    /**
     * Time sheet lists take kind 13, the highest value any constructor sets.
     */
    public ListItemClickListener(TimeSheetListAdapter target, int position) {
        kind = 13;
        this.target = target;
        this.position = position;
    }

    /**
     * The attendance list takes kind 0, whose click branch only checks target for null.
     */
    public ListItemClickListener(AttendanceHistoryAdapter target, int position) {
        kind = 0;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A new list with the same items moves rows without binding them again: the row's current
        // position, not the one it was bound at, names the clicked item.
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            // Stops at the first ancestor whose parent is a RecyclerView, so a click on a nested
            // child view still resolves to its row. A view with no RecyclerView above it leaves
            // the bound position in place.
            if (row.getParent() instanceof RecyclerView) {
                int now = ((RecyclerView) row.getParent()).getChildAdapterPosition(row);
                // When the row has no current adapter position, such as while it is being removed,
                // the stored position is kept. For example, a row bound at 3 that moved to 2 after
                // an item above it was removed now reads 2 and passes item 2.
                if (now != RecyclerView.NO_POSITION) this.position = now;
                break;
            }
        }
        // Kinds 0, 5, 6, 10 and 11 do nothing on click beyond the check on target. The other
        // kinds pass the clicked row to the adapter's listener.
        switch (this.kind) {
            case 0:
                AttendanceHistoryAdapter this$0 = (AttendanceHistoryAdapter) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                return;
            case 1:
                DiscussChannelAdapter this$02 = (DiscussChannelAdapter) this.target;
                int i2 = this.position;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                DiscussChannelListener discussChannelListener = this$02.listener;
                // Nothing happens when the adapter has no listener set or the position is -1, the
                // value of RecyclerView.NO_POSITION. Any other position must index into the
                // current list, or get throws.
                if (discussChannelListener != null && i2 != -1) {
                    // The item is read from the adapter's current list at the refreshed position
                    // and cast to the element type that adapter holds.
                    Object obj = this$02.getCurrentList().get(i2);
                    Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
                    discussChannelListener.onChannelSelected((DiscussChannel) obj);
                }
                return;
            case 2:
                SupportTicketListAdapter this$03 = (SupportTicketListAdapter) this.target;
                int i3 = this.position;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                SupportTicketListener supportTicketListener = this$03.listener;
                // Same pattern as the channel case: skipped with no listener or a -1 position,
                // otherwise the ticket at that position is handed to onTicketSelected.
                if (supportTicketListener != null && i3 != -1) {
                    Object obj2 = this$03.getCurrentList().get(i3);
                    Intrinsics.checkNotNullExpressionValue(obj2, "getItem(position)");
                    supportTicketListener.onTicketSelected((SupportTicket) obj2);
                }
                return;
            case 3:
                AnnouncementAdapter this$04 = (AnnouncementAdapter) this.target;
                int i4 = this.position;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                AnnouncementListener announcementListener = this$04.listener;
                // Announcement rows follow the same guard and deliver the selected Announcement.
                if (announcementListener != null && i4 != -1) {
                    Object obj3 = this$04.getCurrentList().get(i4);
                    Intrinsics.checkNotNullExpressionValue(obj3, "getItem(position)");
                    announcementListener.onAnnouncementSelected((Announcement) obj3);
                }
                return;
            case 4:
                HrEmployeeAdapter this$05 = (HrEmployeeAdapter) this.target;
                int i5 = this.position;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                EmployeeClickListener employeeClickListener = this$05.listener;
                // Employee rows pass the HrEmployeeEntity at the position to onEmployeeClick under
                // the same guard.
                if (employeeClickListener != null && i5 != -1) {
                    Object obj4 = this$05.getCurrentList().get(i5);
                    Intrinsics.checkNotNullExpressionValue(obj4, "getItem((position))");
                    employeeClickListener.onEmployeeClick((HrEmployeeEntity) obj4);
                }
                return;
            // Kinds 5 and 6 read no position, so the refresh above has no effect for these lists.
            case 5:
                PreviousLeavesDemoAdapter this$06 = (PreviousLeavesDemoAdapter) this.target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                return;
            case 6:
                PreviousLeavesAdapter this$07 = (PreviousLeavesAdapter) this.target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                return;
            case 8:
                PayslipListAdapter this$09 = (PayslipListAdapter) this.target;
                int i9 = this.position;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                PayslipCallback payslipCallback = this$09.listener;
                // A clicked payslip row hands its PayrollPayslip to the callback's
                // onPayslipReceived.
                if (payslipCallback != null && i9 != -1) {
                    Object obj5 = this$09.getCurrentList().get(i9);
                    Intrinsics.checkNotNullExpressionValue(obj5, "getItem(position)");
                    payslipCallback.onPayslipReceived((PayrollPayslip) obj5);
                }
                return;
            case 9:
                ProjectListAdapter this$010 = (ProjectListAdapter) this.target;
                int i10 = this.position;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                ProjectClickListener projectClickListener = this$010.listener;
                // Project rows deliver a ProjectsWithTasksItem; the task list under kind 10 below
                // takes no action.
                if (projectClickListener != null && i10 != -1) {
                    Object obj6 = this$010.getCurrentList().get(i10);
                    Intrinsics.checkNotNullExpressionValue(obj6, "getItem((position))");
                    projectClickListener.onProjectClicked((ProjectsWithTasksItem) obj6);
                }
                return;
            case 10:
                TaskListAdapter this$011 = (TaskListAdapter) this.target;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                return;
            case 11:
                RequisitionItemAdapter this$012 = (RequisitionItemAdapter) this.target;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                return;
            case 12:
                RequisitionListAdapter this$013 = (RequisitionListAdapter) this.target;
                int i13 = this.position;
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                RequisitionListener requisitionListener = this$013.listener;
                // Requisition list rows deliver the Requisition, while requisition item rows under
                // kind 11 only check their target.
                if (requisitionListener != null && i13 != -1) {
                    Object obj7 = this$013.getCurrentList().get(i13);
                    Intrinsics.checkNotNullExpressionValue(obj7, "getItem(position)");
                    requisitionListener.onRequisitionSelected((Requisition) obj7);
                }
                return;
            // Reached for kind 13 from the time sheet constructor; the cast here throws
            // ClassCastException if target is any other adapter type.
            default:
                TimeSheetListAdapter this$014 = (TimeSheetListAdapter) this.target;
                int i14 = this.position;
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                TimeSheetSelectionListener timeSheetSelectionListener = this$014.listener;
                // The selected TimeSheet goes to onTimeSheetSelected only when a listener is set
                // and the position is not -1.
                if (timeSheetSelectionListener != null && i14 != -1) {
                    Object obj8 = this$014.getCurrentList().get(i14);
                    Intrinsics.checkNotNullExpressionValue(obj8, "getItem((position))");
                    timeSheetSelectionListener.onTimeSheetSelected((TimeSheet) obj8);
                }
        }
    }
}
