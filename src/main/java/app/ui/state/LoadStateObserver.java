/*
 * Routes load results to one of several screens: each constructor stores a target and a kind
 * number, and onChanged switches on kind, casts the target and the incoming value to that screen's
 * types, and updates its views. For most kinds the value is a Resource whose status ordinal picks
 * the branch: 1 binds the data, 2 on most screens brings up the loader animation when there is
 * nothing to show, 3 reveals the content and opens a non-cancelable Session Out dialog, and 0 ends
 * loading and logs or toasts a failure. List screens push data through their ListAdapter and then
 * call notifyDataSetChanged. Views are looked up by id from the fragment's root on every call, so
 * the fragment's view must exist when a value arrives.
 */
package app.ui.state;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.AttendanceSummaryPersonal;
import com.draroria.smartadminapp.data.model.OneCardInfo;
import com.draroria.smartadminapp.data.model.UserProfile;
import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem;
import com.draroria.smartadminapp.ui.home.ui.announcements.AnnouncementFragment;
import com.draroria.smartadminapp.ui.home.ui.home.HomeFragment;
import com.draroria.smartadminapp.ui.home.ui.onecard.OneCardFragment;
import com.draroria.smartadminapp.ui.home.ui.profile.ProfileFragment;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import announcements.AnnouncementViewModel;
import app.attendance.HistoryFragment;
import app.ui.base.DialogClickListener;
import app.ui.base.Resource;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import events.EventSource;
import app.helpdesk.SupportTicketListFragment;
import app.helpdesk.SupportTicketViewModel;
import home.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.leave.LeaveViewModel;
import app.leave.PreviousLeavesFragment;
import app.onecard.OneCardViewModel;
import app.payslip.PayslipListFragment;
import app.payslip.PayslipViewModel;
import profile.ProfileViewModel;
import app.projects.TaskListFragment;
import app.requisition.RequisitionListFragment;
import app.requisition.RequisitionViewModel;
import app.timesheet.MyTimeSheetsFragment;
import app.timesheet.TimeSheetViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

// Shared observer for several screens; kind selects which screen's results this instance handles.
public final class LoadStateObserver implements Observer, EventSource.Listener {
    /**
     * Selects the case in onChanged; set once by the constructor to a number from 1 to 13 and
     * never changed, so one instance serves one screen for its lifetime.
     */
    public final int kind;

    /**
     * The fragment, TextView or event source this instance updates; onChanged casts it to the type
     * its kind implies, so it must match the constructor that set kind.
     */
    public final Object target;

    /**
     * Handles kind 9 for PayslipListFragment. Ordinal 1 shows the content and pushes a non-null
     * list into payslipListAdapter; ordinal 2 gives the main layout GONE and hands the loader to
     * LottieHelper.update whatever data it carries, without touching the adapter; ordinal 3
     * reveals the content and opens the session dialog; ordinal 0 only ends loading and logs. Any
     * other ordinal does nothing.
     */
    private void updatePayslips(Object value) {
        PayslipListFragment fragment = (PayslipListFragment) target;
        Resource resource = (Resource) value;
        // Kotlin's parameter check on the cast target: a null target throws here, before any view
        // work starts.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // ordinal() is the position of the status constant in its enum, so reordering those
        // constants would silently change which branch each status runs.
        int ordinal = resource.status.ordinal();
        // Stays null unless the fragment's root view exists; the lookups below only assign it when
        // getView() returns a view.
        View mainView = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        // getView() is null before the fragment's view is created or after it is
                        // destroyed; in that case loaderView stays null and the Kotlin check below
                        // throws with the name lav_layout instead of letting null reach the cast.
                        View root = fragment.getView();
                        View loaderView;
                        if (root == null) {
                            loaderView = null;
                        } else {
                            loaderView = root.findViewById(R.id.lav_layout);
                        }
                        Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                        View root1 = fragment.getView();
                        if (root1 != null) {
                            mainView = root1.findViewById(R.id.main_layout);
                        }
                        ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                        // The loader animation is cancelled before it gets GONE (8) and the main
                        // layout VISIBLE (0), so the dialog opens over the content rather than
                        // over a running animation.
                        LottieAnimationView lavLayout = (LottieAnimationView) loaderView;
                        lavLayout.cancelAnimation();
                        lavLayout.setVisibility(8);
                        mainView.setVisibility(0);
                        // Session expired: ask the user to log in again
                        FragmentActivity requireActivity = fragment.requireActivity();
                        PayslipViewModel viewModel = fragment.getViewModel();
                        Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
                        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                        // setCancelable(false) keeps back presses and outside taps from closing
                        // the dialog, so the Ok button, wired to a DialogClickListener built from
                        // this screen's view model and activity, is the only way out.
                        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(requireActivity);
                        builder.setTitle("Session Out!");
                        builder.setMessage("Please login again as your session already expired.");
                        DialogClickListener positiveButtonListener = new DialogClickListener(viewModel, requireActivity, 0);
                        builder.setPositiveButton("Ok", positiveButtonListener);
                        builder.setCancelable(false);
                        builder.show();
                    }
                } else {
                    // Ordinal 2 on this screen never reads resource.data: the main layout is
                    // passed GONE (8) and the loader goes to LottieHelper.update, whether or not
                    // payslips came with the status.
                    View root = fragment.getView();
                    View loaderView;
                    if (root == null) {
                        loaderView = null;
                    } else {
                        loaderView = root.findViewById(R.id.lav_layout);
                    }
                    Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                    View root1 = fragment.getView();
                    View main;
                    if (root1 == null) {
                        main = null;
                    } else {
                        main = root1.findViewById(R.id.main_layout);
                    }
                    ViewVisibilityChecks.checkAndSetVisibility(main, "main_layout", loaderView, "loaderView", main, "mainView", 8);
                    LottieHelper.update((LottieAnimationView) loaderView, 5, 0);
                }
            } else {
                View root = fragment.getView();
                View loaderView;
                if (root == null) {
                    loaderView = null;
                } else {
                    loaderView = root.findViewById(R.id.lav_layout);
                }
                Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                View root1 = fragment.getView();
                View main;
                if (root1 == null) {
                    main = null;
                } else {
                    main = root1.findViewById(R.id.main_layout);
                }
                // The loader gets GONE (8) and the main layout VISIBLE (0) before the data check,
                // so even a null list ends the loading state; the adapter then keeps whatever it
                // held.
                ViewArgumentChecks.check(main, "main_layout", loaderView, "loaderView", main, "mainView");
                ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, main, 0);
                List payslips = (List) resource.data;
                if (payslips != null) {
                    // payslipListAdapter is set by the fragment; if it has not been set yet the
                    // Kotlin helper throws UninitializedPropertyAccessException, so the throw null
                    // after it is never reached.
                    ListAdapter payslipListAdapter = fragment.payslipListAdapter;
                    if (payslipListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payslipListAdapter");
                        throw null;
                    }
                    // ListAdapter ignores a submit of the same List instance it already holds; the
                    // notifyDataSetChanged that follows rebinds every row in that case too.
                    payslipListAdapter.submitList(payslips);
                    RecyclerView.Adapter adapter = fragment.payslipListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payslipListAdapter");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            // Failure ends loading, keeps the rows already in the adapter and only logs; no
            // message reaches the user on this screen.
            View root = fragment.getView();
            View loaderView;
            if (root == null) {
                loaderView = null;
            } else {
                loaderView = root.findViewById(R.id.lav_layout);
            }
            Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
            View root1 = fragment.getView();
            if (root1 != null) {
                mainView = root1.findViewById(R.id.main_layout);
            }
            ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
            ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, mainView, 0);
            Log.d("TAG", "loadData: Failed");
        }
    }

    /**
     * Handles kind 11 for RequisitionListFragment. Ordinal 1 shows the content and submits a
     * non-null list; ordinal 2 clears the adapter, requires data, shows the loader for an empty
     * list and submits the list either way; ordinal 3 reveals the content and opens the session
     * dialog; ordinal 0 ends loading and logs. Any other ordinal returns without change.
     */
    private void updateRequisitions(Object value) {
        RequisitionListFragment fragment = (RequisitionListFragment) target;
        Resource resource = (Resource) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int ordinal = resource.status.ordinal();
        View mainView = null;
        if (ordinal != 0) {
            // Assigned on both the ordinal 1 and ordinal 2 paths, so the single
            // notifyDataSetChanged after the if-else serves both.
            RecyclerView.Adapter adapter;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        return;
                    }
                    View root = fragment.getView();
                    View loaderView;
                    if (root == null) {
                        loaderView = null;
                    } else {
                        loaderView = root.findViewById(R.id.lav_layout);
                    }
                    Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                    View root1 = fragment.getView();
                    if (root1 != null) {
                        mainView = root1.findViewById(R.id.main_layout);
                    }
                    ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                    LottieAnimationView lavLayout = (LottieAnimationView) loaderView;
                    lavLayout.cancelAnimation();
                    lavLayout.setVisibility(8);
                    mainView.setVisibility(0);
                    // Builds the same non-cancelable Session Out dialog as the other screens, with
                    // this screen's RequisitionViewModel handed to the Ok listener.
                    FragmentActivity requireActivity = fragment.requireActivity();
                    RequisitionViewModel viewModel = fragment.getViewModel();
                    Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
                    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                    AlertDialog.Builder builder = new MaterialAlertDialogBuilder(requireActivity);
                    builder.setTitle("Session Out!");
                    builder.setMessage("Please login again as your session already expired.");
                    DialogClickListener positiveButtonListener = new DialogClickListener(viewModel, requireActivity, 0);
                    builder.setPositiveButton("Ok", positiveButtonListener);
                    builder.setCancelable(false);
                    builder.show();
                    return;
                }
                ListAdapter requisitionListAdapter = fragment.requisitionListAdapter;
                if (requisitionListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requisitionListAdapter");
                    throw null;
                }
                // Clearing first means the next submitList starts from no list, so the new rows
                // are inserted as a whole instead of being diffed against the old ones, and an
                // empty result leaves no stale requisitions behind.
                requisitionListAdapter.submitList(null);
                Object data = resource.data;
                // Ordinal 2 must carry a list here: a null data value makes checkNotNull throw
                // before any view changes.
                Intrinsics.checkNotNull(data);
                // Example: data is an empty list, so the adapter is cleared, the main layout gets
                // GONE, the loader goes to LottieHelper.update, the empty list is still submitted
                // below and every row is rebound.
                if (((List) data).isEmpty()) {
                    View root = fragment.getView();
                    View loaderView;
                    if (root == null) {
                        loaderView = null;
                    } else {
                        loaderView = root.findViewById(R.id.lav_layout);
                    }
                    Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                    View root1 = fragment.getView();
                    View main;
                    if (root1 == null) {
                        main = null;
                    } else {
                        main = root1.findViewById(R.id.main_layout);
                    }
                    ViewVisibilityChecks.checkAndSetVisibility(main, "main_layout", loaderView, "loaderView", main, "mainView", 8);
                    LottieHelper.update((LottieAnimationView) loaderView, 5, 0);
                }
                ListAdapter requisitionListAdapter1 = fragment.requisitionListAdapter;
                if (requisitionListAdapter1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requisitionListAdapter");
                    throw null;
                }
                requisitionListAdapter1.submitList((List) resource.data);
                adapter = fragment.requisitionListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requisitionListAdapter");
                    throw null;
                }
            } else {
                View root = fragment.getView();
                View loaderView;
                if (root == null) {
                    loaderView = null;
                } else {
                    loaderView = root.findViewById(R.id.lav_layout);
                }
                Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                View root1 = fragment.getView();
                View main;
                if (root1 == null) {
                    main = null;
                } else {
                    main = root1.findViewById(R.id.main_layout);
                }
                ViewArgumentChecks.check(main, "main_layout", loaderView, "loaderView", main, "mainView");
                ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, main, 0);
                // Visibility changes come first, so a null list returns with the loader already
                // dismissed and the adapter still holding its old rows.
                List requisitions = (List) resource.data;
                if (requisitions == null) {
                    return;
                }
                ListAdapter requisitionListAdapter = fragment.requisitionListAdapter;
                if (requisitionListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requisitionListAdapter");
                    throw null;
                }
                requisitionListAdapter.submitList(requisitions);
                adapter = fragment.requisitionListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requisitionListAdapter");
                    throw null;
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            // Failure path: ends loading, shows the main layout with its previous rows and only
            // logs.
            View root = fragment.getView();
            View loaderView;
            if (root == null) {
                loaderView = null;
            } else {
                loaderView = root.findViewById(R.id.lav_layout);
            }
            Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
            View root1 = fragment.getView();
            if (root1 != null) {
                mainView = root1.findViewById(R.id.main_layout);
            }
            ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
            ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, mainView, 0);
            Log.d("TAG", "loadData: Failed");
        }
    }

    /**
     * Handles kind 12 for MyTimeSheetsFragment, reached through the default case of onChanged.
     * Ordinal 1 with a null list returns before touching any view; with a list it shows the
     * content and replaces the adapter's rows. Ordinal 2 requires data and shows the loader for an
     * empty list before replacing rows. Ordinals 3 and 0 share one log call at the end through
     * logMessage.
     */
    private void updateTimeSheets(Object value) {
        MyTimeSheetsFragment fragment = (MyTimeSheetsFragment) target;
        Resource resource = (Resource) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int ordinal = resource.status.ordinal();
        View mainView = null;
        // Set only on the ordinal 3 and ordinal 0 paths, which both end at the single Log.d below;
        // every other path returns first.
        String logMessage;
        if (ordinal != 0) {
            RecyclerView.Adapter adapter;
            if (ordinal == 1) {
                // Unlike the requisition screen, a null list returns here before any view change,
                // so the loader keeps whatever state it had.
                List timeSheets = (List) resource.data;
                if (timeSheets == null) {
                    return;
                }
                View root = fragment.getView();
                View loaderView;
                if (root == null) {
                    loaderView = null;
                } else {
                    loaderView = root.findViewById(R.id.lav_layout);
                }
                Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                View root1 = fragment.getView();
                View main;
                if (root1 == null) {
                    main = null;
                } else {
                    main = root1.findViewById(R.id.main_layout);
                }
                ViewArgumentChecks.check(main, "main_layout", loaderView, "loaderView", main, "mainView");
                ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, main, 0);
                ListAdapter timeSheetListAdapter = fragment.timeSheetListAdapter;
                if (timeSheetListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeSheetListAdapter");
                    throw null;
                }
                // Clearing then submitting makes ListAdapter treat the new list as a full insert,
                // even when the same List instance comes back.
                timeSheetListAdapter.submitList(null);
                ListAdapter timeSheetListAdapter2 = fragment.timeSheetListAdapter;
                if (timeSheetListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeSheetListAdapter");
                    throw null;
                }
                timeSheetListAdapter2.submitList(timeSheets);
                adapter = fragment.timeSheetListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeSheetListAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                return;
            }
            if (ordinal == 2) {
                Object data = resource.data;
                // Ordinal 2 requires data on this screen as well; a null value throws here before
                // the loader is touched.
                Intrinsics.checkNotNull(data);
                // An empty list gives the main layout GONE and hands the loader to
                // LottieHelper.update; the adapter is then cleared and refilled with the empty
                // list, leaving no rows.
                if (((List) data).isEmpty()) {
                    View root = fragment.getView();
                    View loaderView;
                    if (root == null) {
                        loaderView = null;
                    } else {
                        loaderView = root.findViewById(R.id.lav_layout);
                    }
                    Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                    View root1 = fragment.getView();
                    View main;
                    if (root1 == null) {
                        main = null;
                    } else {
                        main = root1.findViewById(R.id.main_layout);
                    }
                    ViewVisibilityChecks.checkAndSetVisibility(main, "main_layout", loaderView, "loaderView", main, "mainView", 8);
                    LottieHelper.update((LottieAnimationView) loaderView, 5, 0);
                }
                ListAdapter timeSheetListAdapter = fragment.timeSheetListAdapter;
                if (timeSheetListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeSheetListAdapter");
                    throw null;
                }
                timeSheetListAdapter.submitList(null);
                ListAdapter timeSheetListAdapter2 = fragment.timeSheetListAdapter;
                if (timeSheetListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeSheetListAdapter");
                    throw null;
                }
                timeSheetListAdapter2.submitList((List) resource.data);
                adapter = fragment.timeSheetListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeSheetListAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                return;
            }
            // Ordinals outside 0 to 3 return without logging or changing any view.
            if (ordinal != 3) {
                return;
            }
            View root = fragment.getView();
            View loaderView;
            if (root == null) {
                loaderView = null;
            } else {
                loaderView = root.findViewById(R.id.lav_layout);
            }
            Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
            View root1 = fragment.getView();
            if (root1 != null) {
                mainView = root1.findViewById(R.id.main_layout);
            }
            ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
            LottieAnimationView lavLayout = (LottieAnimationView) loaderView;
            lavLayout.cancelAnimation();
            lavLayout.setVisibility(8);
            mainView.setVisibility(0);
            // Same Session Out dialog as elsewhere, then the method also logs loadData:
            // unauthorized through the shared Log.d.
            FragmentActivity requireActivity = fragment.requireActivity();
            TimeSheetViewModel viewModel = fragment.getViewModel();
            Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(requireActivity);
            builder.setTitle("Session Out!");
            builder.setMessage("Please login again as your session already expired.");
            DialogClickListener positiveButtonListener = new DialogClickListener(viewModel, requireActivity, 0);
            builder.setPositiveButton("Ok", positiveButtonListener);
            builder.setCancelable(false);
            builder.show();
            logMessage = "loadData: unauthorized";
        } else {
            // Ordinal 0 ends loading and shows the main layout with its previous rows; the failure
            // is only logged.
            View root = fragment.getView();
            View loaderView;
            if (root == null) {
                loaderView = null;
            } else {
                loaderView = root.findViewById(R.id.lav_layout);
            }
            Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
            View root1 = fragment.getView();
            if (root1 != null) {
                mainView = root1.findViewById(R.id.main_layout);
            }
            ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
            ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, mainView, 0);
            logMessage = "loadData: Failed";
        }
        Log.d("TAG", logMessage);
    }

    /**
     * Dispatches on kind, fixed by the constructor. Each case casts target and the value to the
     * types its screen observes, so a value of another type throws ClassCastException. Kinds 9 and
     * 11 and the default delegate to the helper methods above; the default is only reached by kind
     * 12, since every other number a constructor sets has its own case.
     */
    @Override
    public void onChanged(Object value) {
        // Defaults that only some branches change: the OneCard failure toast uses message as is
        // while its error path replaces it, and the task screen logs logMessage unchanged for
        // ordinal 0 while ordinal 3 swaps in the unauthorized text.
        String message = "Failed to load data";
        String logMessage = "loadData: Failed";
        switch (kind) {
            case 1: {
                // Kind 1, HistoryFragment: the whole resource is logged on every update, and no
                // loader or layout visibility is touched on this screen.
                HistoryFragment fragment = (HistoryFragment) target;
                Resource resource = (Resource) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Log.d("TAG", Intrinsics.stringPlus("loadHistory: ", resource));
                // Ordinal 0 only logs; ordinal 3 and any unknown ordinal return with no view
                // change, so this screen shows no session dialog.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    RecyclerView.Adapter adapter;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            return;
                        }
                        // Ordinal 2 submits only a non-empty list; a null or empty one returns, so
                        // rows already on screen stay.
                        Collection history = (List) resource.data;
                        if (history == null || history.isEmpty()) {
                            return;
                        }
                        Log.d("TAG", Intrinsics.stringPlus("loadHistory: ", resource.data));
                        ListAdapter attendanceHistoryAdapter = fragment.attendanceHistoryAdapter;
                        if (attendanceHistoryAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("attendanceHistoryAdapter");
                            throw null;
                        }
                        attendanceHistoryAdapter.submitList((List) resource.data);
                        adapter = fragment.attendanceHistoryAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("attendanceHistoryAdapter");
                            throw null;
                        }
                    } else {
                        // Ordinal 1 submits any non-null list, empty ones included, so an empty
                        // result clears the rows.
                        List history = (List) resource.data;
                        if (history == null) {
                            return;
                        }
                        ListAdapter attendanceHistoryAdapter = fragment.attendanceHistoryAdapter;
                        if (attendanceHistoryAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("attendanceHistoryAdapter");
                            throw null;
                        }
                        attendanceHistoryAdapter.submitList(history);
                        adapter = fragment.attendanceHistoryAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("attendanceHistoryAdapter");
                            throw null;
                        }
                    }
                    // Rebinds every row after either submit, including when the same List instance
                    // was submitted again.
                    adapter.notifyDataSetChanged();
                } else {
                    Log.d("TAG", "loadHistory: failed");
                }
                return;
            }
            case 2: {
                // Kind 2, SupportTicketListFragment: same four-way split as the requisition
                // screen, plus an empty-list placeholder on ordinal 1.
                SupportTicketListFragment fragment = (SupportTicketListFragment) target;
                Resource resource = (Resource) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    RecyclerView.Adapter adapter;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                return;
                            }
                            // Ordinal 3: end the loader, reveal the content, then the Session Out
                            // dialog with SupportTicketViewModel for the Ok listener.
                            View root = fragment.getView();
                            View loaderView;
                            if (root == null) {
                                loaderView = null;
                            } else {
                                loaderView = root.findViewById(R.id.lav_layout);
                            }
                            Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                            View root1 = fragment.getView();
                            View mainView;
                            if (root1 == null) {
                                mainView = null;
                            } else {
                                mainView = root1.findViewById(R.id.main_layout);
                            }
                            ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                            LottieAnimationView lavLayout = (LottieAnimationView) loaderView;
                            lavLayout.cancelAnimation();
                            lavLayout.setVisibility(8);
                            mainView.setVisibility(0);
                            FragmentActivity requireActivity = fragment.requireActivity();
                            SupportTicketViewModel viewModel = fragment.getViewModel();
                            Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
                            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(requireActivity);
                            builder.setTitle("Session Out!");
                            builder.setMessage("Please login again as your session already expired.");
                            DialogClickListener positiveButtonListener = new DialogClickListener(viewModel, requireActivity, 0);
                            builder.setPositiveButton("Ok", positiveButtonListener);
                            builder.setCancelable(false);
                            builder.show();
                            return;
                        }
                        // The fragment's field is listAdapter, while the Kotlin error text names
                        // supportTicketsListAdapter; the helper throws either way, so the
                        // following throw null never runs.
                        ListAdapter supportTicketsListAdapter = fragment.listAdapter;
                        if (supportTicketsListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("supportTicketsListAdapter");
                            throw null;
                        }
                        // Cleared before the data check, so an empty or new ticket list replaces
                        // the old rows instead of being diffed against them.
                        supportTicketsListAdapter.submitList(null);
                        Object data = resource.data;
                        // checkNotNull throws when ordinal 2 carries no data, before the loader is
                        // shown.
                        Intrinsics.checkNotNull(data);
                        if (((List) data).isEmpty()) {
                            View root = fragment.getView();
                            View loaderView;
                            if (root == null) {
                                loaderView = null;
                            } else {
                                loaderView = root.findViewById(R.id.lav_layout);
                            }
                            Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                            View root1 = fragment.getView();
                            // Same lookup as elsewhere written as a conditional expression; a null
                            // root leaves mainView null.
                            View mainView = root1 == null ? null : root1.findViewById(R.id.main_layout);
                            ViewVisibilityChecks.checkAndSetVisibility(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView", 8);
                            LottieHelper.update((LottieAnimationView) loaderView, 5, 0);
                        }
                        ListAdapter supportTicketsListAdapter1 = fragment.listAdapter;
                        if (supportTicketsListAdapter1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("supportTicketsListAdapter");
                            throw null;
                        }
                        supportTicketsListAdapter1.submitList((List) resource.data);
                        adapter = fragment.listAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("supportTicketsListAdapter");
                            throw null;
                        }
                    } else {
                        View root = fragment.getView();
                        View loaderView;
                        if (root == null) {
                            loaderView = null;
                        } else {
                            loaderView = root.findViewById(R.id.lav_layout);
                        }
                        Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                        View root1 = fragment.getView();
                        View mainView;
                        if (root1 == null) {
                            mainView = null;
                        } else {
                            mainView = root1.findViewById(R.id.main_layout);
                        }
                        ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                        // Loader GONE and content VISIBLE first; the empty-list branch below then
                        // hides the content again, so an empty result ends up showing the loader.
                        ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, mainView, 0);
                        List tickets = (List) resource.data;
                        if (tickets == null) {
                            return;
                        }
                        // No tickets: the placeholder, as while loading with none cached.
                        if (tickets.isEmpty()) {
                            mainView.setVisibility(8);
                            LottieHelper.update((LottieAnimationView) loaderView, 5, 0);
                        }
                        ListAdapter supportTicketsListAdapter = fragment.listAdapter;
                        if (supportTicketsListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("supportTicketsListAdapter");
                            throw null;
                        }
                        supportTicketsListAdapter.submitList(tickets);
                        adapter = fragment.listAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("supportTicketsListAdapter");
                            throw null;
                        }
                    }
                    // One rebind call serves both the ordinal 1 and ordinal 2 submits.
                    adapter.notifyDataSetChanged();
                } else {
                    // Ordinal 0: ends loading, keeps the previous tickets visible and only logs.
                    View root = fragment.getView();
                    View loaderView;
                    if (root == null) {
                        loaderView = null;
                    } else {
                        loaderView = root.findViewById(R.id.lav_layout);
                    }
                    Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                    View root1 = fragment.getView();
                    View mainView;
                    if (root1 == null) {
                        mainView = null;
                    } else {
                        mainView = root1.findViewById(R.id.main_layout);
                    }
                    ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                    ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, mainView, 0);
                    Log.d("TAG", "loadData: Failed");
                }
                return;
            }
            case 3: {
                // Kind 3 only sets text: the value must be a String or null, and any other type
                // throws ClassCastException at the cast.
                TextView textView = (TextView) target;
                String msg = (String) value;
                Intrinsics.checkNotNullParameter(textView, "$textView");
                textView.setText(msg);
                return;
            }
            case 4: {
                // Kind 4, AnnouncementFragment: list handling like the ticket screen, but an empty
                // ordinal 1 result shows a dedicated no-announcements layout and ordinal 0 also
                // shows a toast.
                AnnouncementFragment this$03 = (AnnouncementFragment) target;
                Resource resource = (Resource) value;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    RecyclerView.Adapter adapter;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                return;
                            }
                            // Ordinal 3: end the loader, reveal the content, then the Session Out
                            // dialog with AnnouncementViewModel for the Ok listener.
                            View root = this$03.getView();
                            View loaderView;
                            if (root == null) {
                                loaderView = null;
                            } else {
                                loaderView = root.findViewById(R.id.lav_layout);
                            }
                            Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                            View root1 = this$03.getView();
                            View mainView;
                            if (root1 == null) {
                                mainView = null;
                            } else {
                                mainView = root1.findViewById(R.id.main_layout);
                            }
                            ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                            LottieAnimationView lavLayout = (LottieAnimationView) loaderView;
                            lavLayout.cancelAnimation();
                            lavLayout.setVisibility(8);
                            mainView.setVisibility(0);
                            FragmentActivity requireActivity = this$03.requireActivity();
                            AnnouncementViewModel viewModel = this$03.getViewModel();
                            Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
                            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(requireActivity);
                            builder.setTitle("Session Out!");
                            builder.setMessage("Please login again as your session already expired.");
                            DialogClickListener positiveButtonListener = new DialogClickListener(viewModel, requireActivity, 0);
                            builder.setPositiveButton("Ok", positiveButtonListener);
                            builder.setCancelable(false);
                            builder.show();
                            return;
                        }
                        // Cleared first so the submitted list fully replaces the old rows; data
                        // must then be non-null or checkNotNull throws.
                        ListAdapter announcementListAdapter = this$03.announcementListAdapter;
                        if (announcementListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("announcementListAdapter");
                            throw null;
                        }
                        announcementListAdapter.submitList(null);
                        Object data = resource.data;
                        Intrinsics.checkNotNull(data);
                        // An empty list shows the loader in place of the content; the empty list
                        // is still submitted so no stale announcements remain.
                        if (((List) data).isEmpty()) {
                            View root = this$03.getView();
                            View loaderView;
                            if (root == null) {
                                loaderView = null;
                            } else {
                                loaderView = root.findViewById(R.id.lav_layout);
                            }
                            Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                            View root1 = this$03.getView();
                            View mainView;
                            if (root1 == null) {
                                mainView = null;
                            } else {
                                mainView = root1.findViewById(R.id.main_layout);
                            }
                            ViewVisibilityChecks.checkAndSetVisibility(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView", 8);
                            LottieHelper.update((LottieAnimationView) loaderView, 5, 0);
                        }
                        ListAdapter announcementListAdapter1 = this$03.announcementListAdapter;
                        if (announcementListAdapter1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("announcementListAdapter");
                            throw null;
                        }
                        announcementListAdapter1.submitList((List) resource.data);
                        adapter = this$03.announcementListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("announcementListAdapter");
                            throw null;
                        }
                    } else {
                        View root = this$03.getView();
                        View loaderView;
                        if (root == null) {
                            loaderView = null;
                        } else {
                            loaderView = root.findViewById(R.id.lav_layout);
                        }
                        Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                        View root1 = this$03.getView();
                        View mainView;
                        if (root1 == null) {
                            mainView = null;
                        } else {
                            mainView = root1.findViewById(R.id.main_layout);
                        }
                        ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                        // Loader GONE and content VISIBLE before the data check, so a null list
                        // returns with loading ended and old rows kept.
                        ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, mainView, 0);
                        List announcementList = (List) resource.data;
                        if (announcementList == null) {
                            return;
                        }
                        // An empty result swaps main_layout, cast to RelativeLayout in this
                        // screen's layout, for ll_no_announcements, a LinearLayout; both casts
                        // need those ids to have those view types or they throw
                        // ClassCastException. The empty list is still submitted below.
                        if (announcementList.isEmpty()) {
                            View root2 = this$03.getView();
                            ((RelativeLayout) (root2 == null ? null : root2.findViewById(R.id.main_layout)))
                                    .setVisibility(8);
                            View root3 = this$03.getView();
                            ((LinearLayout) (root3 == null ? null : root3.findViewById(R.id.ll_no_announcements)))
                                    .setVisibility(0);
                        }
                        ListAdapter announcementListAdapter = this$03.announcementListAdapter;
                        if (announcementListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("announcementListAdapter");
                            throw null;
                        }
                        announcementListAdapter.submitList(announcementList);
                        adapter = this$03.announcementListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("announcementListAdapter");
                            throw null;
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Ordinal 0 ends loading, logs, and unlike the other list screens also tells
                    // the user with a short toast.
                    View root = this$03.getView();
                    View loaderView;
                    if (root == null) {
                        loaderView = null;
                    } else {
                        loaderView = root.findViewById(R.id.lav_layout);
                    }
                    Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                    View root1 = this$03.getView();
                    View mainView;
                    if (root1 == null) {
                        mainView = null;
                    } else {
                        mainView = root1.findViewById(R.id.main_layout);
                    }
                    ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                    ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, mainView, 0);
                    Log.d("TAG", "loadData: Failed");
                    Toast.makeText(
                            this$03.requireContext(),
                            "Network Problem Detected!",
                            Toast.LENGTH_SHORT
                    ).show();
                }
                return;
            }
            case 5: {
                // Kind 5, HomeFragment: the value is a Resource holding an
                // AttendanceSummaryPersonal, which fills three labels and a two-slice pie chart of
                // worked and remaining hours.
                HomeFragment this$04 = (HomeFragment) target;
                Resource resource = (Resource) value;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                // Ordinal 3: end the loader, reveal the content, then the Session
                                // Out dialog with HomeViewModel for the Ok listener.
                                View root = this$04.getView();
                                View loaderView;
                                if (root == null) {
                                    loaderView = null;
                                } else {
                                    loaderView = root.findViewById(R.id.lav_layout);
                                }
                                Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                                View root1 = this$04.getView();
                                View mainView;
                                if (root1 == null) {
                                    mainView = null;
                                } else {
                                    mainView = root1.findViewById(R.id.main_layout);
                                }
                                ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                                LottieAnimationView lavLayout = (LottieAnimationView) loaderView;
                                lavLayout.cancelAnimation();
                                lavLayout.setVisibility(8);
                                mainView.setVisibility(0);
                                FragmentActivity requireActivity = this$04.requireActivity();
                                HomeViewModel viewModel = this$04.getViewModel();
                                Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
                                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                                AlertDialog.Builder builder = new MaterialAlertDialogBuilder(requireActivity);
                                builder.setTitle("Session Out!");
                                builder.setMessage("Please login again as your session already expired.");
                                DialogClickListener positiveButtonListener = new DialogClickListener(viewModel, requireActivity, 0);
                                builder.setPositiveButton("Ok", positiveButtonListener);
                                builder.setCancelable(false);
                                builder.show();
                            }
                        } else {
                            AttendanceSummaryPersonal attendanceSummary = (AttendanceSummaryPersonal) resource.data;
                            // Ordinal 2 shows the loader in place of the content whether or not a
                            // summary came with it.
                            View root = this$04.getView();
                            View loaderView;
                            if (root == null) {
                                loaderView = null;
                            } else {
                                loaderView = root.findViewById(R.id.lav_layout);
                            }
                            Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                            View root1 = this$04.getView();
                            View mainView = root1 == null ? null : root1.findViewById(R.id.main_layout);
                            ViewVisibilityChecks.checkAndSetVisibility(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView", 8);
                            LottieHelper.update((LottieAnimationView) loaderView, 5, 0);
                        }
                    } else {
                        View root = this$04.getView();
                        View loaderView;
                        if (root == null) {
                            loaderView = null;
                        } else {
                            loaderView = root.findViewById(R.id.lav_layout);
                        }
                        Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                        View root1 = this$04.getView();
                        View mainView;
                        if (root1 == null) {
                            mainView = null;
                        } else {
                            mainView = root1.findViewById(R.id.main_layout);
                        }
                        // Visibility is set before the summary is read; checkNotNull then throws
                        // on a null summary, leaving the content visible but unfilled.
                        ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                        ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, mainView, 0);
                        AttendanceSummaryPersonal attendanceSummary = (AttendanceSummaryPersonal) resource.data;
                        Intrinsics.checkNotNull(attendanceSummary);
                        // A non-empty id marks a contract: tv_no_contract gets GONE, main_layout,
                        // a LinearLayout in this screen's layout, gets VISIBLE, and hasContract is
                        // set true on the fragment.
                        if (!Intrinsics.areEqual(attendanceSummary.getId(), "")) {
                            View root2 = this$04.getView();
                            ((TextView) (root2 == null ? null : root2.findViewById(R.id.tv_no_contract)))
                                    .setVisibility(8);
                            View root3 = this$04.getView();
                            ((LinearLayout) (root3 == null ? null : root3.findViewById(R.id.main_layout)))
                                    .setVisibility(0);
                            this$04.hasContract = true;
                            // Both totals arrive as Doubles and must be non-null, or checkNotNull
                            // throws before any label is set; they are narrowed to float for the
                            // labels and pie entries.
                            Double totalWorkingHour = attendanceSummary.getTotalWorkingHour();
                            Intrinsics.checkNotNull(totalWorkingHour);
                            float totalHour = (float) totalWorkingHour.doubleValue();
                            Double totalWorkedHours = attendanceSummary.getTotalWorkedHours();
                            Intrinsics.checkNotNull(totalWorkedHours);
                            float workedHours = (float) totalWorkedHours.doubleValue();
                            Log.d("TAG", Intrinsics.stringPlus("pieChartSetUp2: ", attendanceSummary));
                            Double totalWorkingHour1 = attendanceSummary.getTotalWorkingHour();
                            Intrinsics.checkNotNull(totalWorkingHour1);
                            double totalWorkingValue = totalWorkingHour1;
                            Double totalWorkedHours1 = attendanceSummary.getTotalWorkedHours();
                            Intrinsics.checkNotNull(totalWorkedHours1);
                            // Subtracted in double before narrowing. Example: a total of 160.0 and
                            // 120.5 worked give labels Total Hours 160.0 and Worked Hours 120.5
                            // and pie slices of 120.5 and 39.5; if worked exceeds the total this
                            // value is negative and goes to the chart as is.
                            float remainingHours = (float) (totalWorkingValue - totalWorkedHours1);
                            View root4 = this$04.getView();
                            ((TextView) (root4 == null ? null : root4.findViewById(R.id.tv_home_checked_in)))
                                    .setText(Intrinsics.stringPlus("Total Hours ", Float.valueOf(totalHour)));
                            View root5 = this$04.getView();
                            ((TextView) (root5 == null ? null : root5.findViewById(R.id.tv_home_checked_out)))
                                    .setText(Intrinsics.stringPlus("Worked Hours ", Float.valueOf(workedHours)));
                            // Built with StringBuilder, so present and total working days print in
                            // their string form, for example Working Day 18 of 22.
                            View root6 = this$04.getView();
                            ((TextView) (root6 == null ? null : root6.findViewById(R.id.tv_home_total_employee)))
                                    .setText(new StringBuilder().append("Working Day ").append(attendanceSummary.getPresent())
                                    .append(" of ").append(attendanceSummary.getTotalWorkingDays()).toString());
                            // Everything in the try, including the
                            // UninitializedPropertyAccessException thrown when pieChart is not
                            // set, is caught below and turned into a toast; the three labels above
                            // are already filled by then.
                            try {
                                PieChart pieChart2 = this$04.pieChart;
                                if (pieChart2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("pieChart");
                                    throw null;
                                }
                                // Chart style: a hole drawn in color 0, which is fully
                                // transparent, no description text, raw hour values instead of
                                // percentages, a 0.5 transparent circle radius and no labels on
                                // the slices.
                                pieChart2.setDrawHoleEnabled(true);
                                PieChart pieChart3 = this$04.pieChart;
                                if (pieChart3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("pieChart");
                                    throw null;
                                }
                                pieChart3.setHoleColor(0);
                                PieChart pieChart4 = this$04.pieChart;
                                if (pieChart4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("pieChart");
                                    throw null;
                                }
                                pieChart4.getDescription().setEnabled(false);
                                PieChart pieChart5 = this$04.pieChart;
                                if (pieChart5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("pieChart");
                                    throw null;
                                }
                                pieChart5.setUsePercentValues(false);
                                PieChart pieChart6 = this$04.pieChart;
                                if (pieChart6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("pieChart");
                                    throw null;
                                }
                                pieChart6.setTransparentCircleRadius(0.5f);
                                PieChart pieChart7 = this$04.pieChart;
                                if (pieChart7 != null) {
                                    pieChart7.setDrawEntryLabels(false);
                                    // Entry order sets slice order: worked first, remaining
                                    // second; the colors list below pairs with them by index.
                                    ArrayList<PieEntry> entries = new ArrayList<>();
                                    entries.add(new PieEntry(workedHours, "Worked Hours"));
                                    entries.add(new PieEntry(remainingHours, "Remaining Hours"));
                                    ArrayList<Integer> colors = new ArrayList<>();
                                    int[] colorTemplate = ColorTemplate.MATERIAL_COLORS;
                                    // Worked hours take the second-to-last MATERIAL_COLORS entry
                                    // and remaining hours the entry at index 1.
                                    colors.add(Integer.valueOf(colorTemplate[colorTemplate.length - 2]));
                                    colors.add(Integer.valueOf(colorTemplate[1]));
                                    PieChart pieChart = this$04.pieChart;
                                    if (pieChart != null) {
                                        // Animate the chart's Y phase from 0 to 1 over one second
                                        Easing.EasingFunction easing = Easing.Linear;
                                        ChartAnimator chartAnimator = pieChart.getAnimator();
                                        Objects.requireNonNull(chartAnimator);
                                        // ObjectAnimator sets phaseY through ChartAnimator's
                                        // matching setter by name, so the string must stay in step
                                        // with that property; each update posts a redraw so the
                                        // slices grow as the phase rises.
                                        ObjectAnimator animator = ObjectAnimator.ofFloat(chartAnimator, "phaseY",
                                                new float[]{0.0F, 1.0F});
                                        animator.setInterpolator(easing);
                                        animator.setDuration(1000);
                                        animator.addUpdateListener(update -> pieChart.postInvalidate());
                                        animator.start();
                                        // The data is set after the animator starts, so frames
                                        // drawn from here on use the new entries at the current
                                        // phase.
                                        PieDataSet dataSet = new PieDataSet(entries, "");
                                        dataSet.setColors(colors);
                                        PieData data = new PieData(dataSet);
                                        PieChart pieChart1 = this$04.pieChart;
                                        if (pieChart1 != null) {
                                            pieChart1.setData(data);
                                            // Returning here on success is what keeps control from
                                            // reaching the throw after these nested checks.
                                            return;
                                        }
                                    }
                                }
                                // Reached only when pieChart or pieChart7 is null; the exception
                                // is caught by the handler below, so the user sees the toast
                                // instead of a crash.
                                Intrinsics.throwUninitializedPropertyAccessException("pieChart");
                                throw null;
                            } catch (Exception e) {
                                Toast.makeText(
                                        this$04.requireContext(),
                                        "Failed to load some data",
                                        Toast.LENGTH_SHORT
                                ).show();
                            }
                        } else {
                            // No contract: hasContract is set false and tv_no_contract replaces
                            // main_layout, which is left unfilled.
                            this$04.hasContract = false;
                            View root2 = this$04.getView();
                            ((LinearLayout) (root2 == null ? null : root2.findViewById(R.id.main_layout)))
                                    .setVisibility(8);
                            View root3 = this$04.getView();
                            ((TextView) (root3 == null ? null : root3.findViewById(R.id.tv_no_contract)))
                                    .setVisibility(0);
                        }
                    }
                } else {
                    // Ordinal 0 stops and hides the loader directly, shows the content as it was,
                    // and reports the failure with a toast.
                    View root = this$04.getView();
                    View loaderView;
                    if (root == null) {
                        loaderView = null;
                    } else {
                        loaderView = root.findViewById(R.id.lav_layout);
                    }
                    Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                    View root1 = this$04.getView();
                    View mainView;
                    if (root1 == null) {
                        mainView = null;
                    } else {
                        mainView = root1.findViewById(R.id.main_layout);
                    }
                    ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                    LottieAnimationView lavLayout = (LottieAnimationView) loaderView;
                    lavLayout.cancelAnimation();
                    lavLayout.setVisibility(8);
                    mainView.setVisibility(0);
                    Toast.makeText(
                            this$04.requireContext(),
                            "Network Problem Detected!",
                            Toast.LENGTH_SHORT
                    ).show();
                }
                return;
            }
            case 6: {
                // Kind 6, OneCardFragment: the value is a Resource holding a OneCardInfo, whose
                // error and status fields decide between the card layout, a not-a-user layout and
                // a toast.
                OneCardFragment this$05 = (OneCardFragment) target;
                Resource resource = (Resource) value;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                int ordinal = resource.status.ordinal();
                Context context;
                if (ordinal != 0) {
                    OneCardInfo info;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                return;
                            }
                            // stopLottieAnimation runs on ordinals 0, 1 and 3 but not on 2, and always
                            // before the loader and main layout are changed.
                            this$05.stopLottieAnimation();
                            View root = this$05.getView();
                            View loaderView;
                            if (root == null) {
                                loaderView = null;
                            } else {
                                loaderView = root.findViewById(R.id.lav_layout);
                            }
                            Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                            View root1 = this$05.getView();
                            View mainView;
                            if (root1 == null) {
                                mainView = null;
                            } else {
                                mainView = root1.findViewById(R.id.main_layout);
                            }
                            ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                            LottieAnimationView lavLayout = (LottieAnimationView) loaderView;
                            lavLayout.cancelAnimation();
                            lavLayout.setVisibility(8);
                            mainView.setVisibility(0);
                            FragmentActivity requireActivity = this$05.requireActivity();
                            OneCardViewModel viewModel = this$05.getViewModel();
                            Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
                            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(requireActivity);
                            builder.setTitle("Session Out!");
                            builder.setMessage("Please login again as your session already expired.");
                            DialogClickListener positiveButtonListener = new DialogClickListener(viewModel, requireActivity, 0);
                            builder.setPositiveButton("Ok", positiveButtonListener);
                            builder.setCancelable(false);
                            builder.show();
                            return;
                        }
                        Object data = resource.data;
                        // Ordinal 2 without data switches to the loader and stops. With data, it
                        // shows the content and binds it through updateOneCardInfo, the same call a success
                        // with status "success" makes.
                        if (data == null) {
                            View root = this$05.getView();
                            View loaderView;
                            if (root == null) {
                                loaderView = null;
                            } else {
                                loaderView = root.findViewById(R.id.lav_layout);
                            }
                            Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                            View root1 = this$05.getView();
                            View mainView = root1 == null ? null : root1.findViewById(R.id.main_layout);
                            ViewVisibilityChecks.checkAndSetVisibility(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView", 8);
                            LottieHelper.update((LottieAnimationView) loaderView, 5, 0);
                            return;
                        }
                        // main_layout gets VISIBLE here and again through the visibility helper
                        // below, before updateOneCardInfo fills the card.
                        info = (OneCardInfo) data;
                        View root = this$05.getView();
                        ((LinearLayout) (root == null ? null : root.findViewById(R.id.main_layout)))
                                .setVisibility(0);
                        View root1 = this$05.getView();
                        View loaderView;
                        if (root1 == null) {
                            loaderView = null;
                        } else {
                            loaderView = root1.findViewById(R.id.lav_layout);
                        }
                        Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                        View root2 = this$05.getView();
                        View mainView;
                        if (root2 == null) {
                            mainView = null;
                        } else {
                            mainView = root2.findViewById(R.id.main_layout);
                        }
                        ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                        ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, mainView, 0);
                        this$05.updateOneCardInfo(info);
                        return;
                    }
                    this$05.stopLottieAnimation();
                    View root = this$05.getView();
                    View loaderView;
                    if (root == null) {
                        loaderView = null;
                    } else {
                        loaderView = root.findViewById(R.id.lav_layout);
                    }
                    Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                    View root1 = this$05.getView();
                    View mainView;
                    if (root1 == null) {
                        mainView = null;
                    } else {
                        mainView = root1.findViewById(R.id.main_layout);
                    }
                    ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                    // Loader GONE and content VISIBLE before the data check, so a null value
                    // returns with loading ended.
                    ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, mainView, 0);
                    info = (OneCardInfo) resource.data;
                    if (info == null) {
                        return;
                    }
                    // With no error and status success the card is filled; with no error and any
                    // other status, getMainMessage must be non-null or checkNotNull throws, then
                    // both the content and the loader get GONE and ll_onecard_not_user is shown.
                    if (info.getError() == null) {
                        if (!Intrinsics.areEqual(info.getStatus(), "success")) {
                            Intrinsics.checkNotNull(info.getMainMessage());
                            View root2 = this$05.getView();
                            ((LinearLayout) (root2 == null ? null : root2.findViewById(R.id.main_layout)))
                                    .setVisibility(8);
                            View root3 = this$05.getView();
                            ((LottieAnimationView) (root3 == null ? null : root3.findViewById(R.id.lav_layout)))
                                    .setVisibility(8);
                            View root4 = this$05.getView();
                            ((LinearLayout) (root4 == null ? null : root4.findViewById(R.id.ll_onecard_not_user)))
                                    .setVisibility(0);
                            return;
                        }
                        this$05.updateOneCardInfo(info);
                        return;
                    }
                    // A non-null error skips both layouts and ends in the shared toast below with
                    // the administrator message replacing the default.
                    context = this$05.requireContext();
                    message = "Please contact with the Administrator";
                } else {
                    this$05.stopLottieAnimation();
                    View root = this$05.getView();
                    View loaderView;
                    if (root == null) {
                        loaderView = null;
                    } else {
                        loaderView = root.findViewById(R.id.lav_layout);
                    }
                    Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                    View root1 = this$05.getView();
                    View mainView;
                    if (root1 == null) {
                        mainView = null;
                    } else {
                        mainView = root1.findViewById(R.id.main_layout);
                    }
                    ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                    // After the helper shows main_layout it is hidden again, so failure leaves
                    // neither loader nor content, only the toast with the default Failed to load
                    // data message.
                    ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, mainView, 0);
                    View root2 = this$05.getView();
                    ((LinearLayout) (root2 == null ? null : root2.findViewById(R.id.main_layout))).setVisibility(8);
                    context = this$05.requireContext();
                }
                // Shared toast for two paths: the error case of ordinal 1 and ordinal 0.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                return;
            }
            case 7: {
                // Kind 7, ProfileFragment: ordinals 1 and 2 both end in bindProfile when a profile
                // is present; ordinal 0 hides the content and toasts.
                ProfileFragment fragment = (ProfileFragment) target;
                Resource resource = (Resource) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    UserProfile userProfile;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                return;
                            }
                            // Ordinal 3: end the loader, reveal the content, then the Session Out
                            // dialog with the fragment's ProfileViewModel for the Ok listener.
                            View root = fragment.getView();
                            View loaderView;
                            if (root == null) {
                                loaderView = null;
                            } else {
                                loaderView = root.findViewById(R.id.lav_layout);
                            }
                            Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                            View root1 = fragment.getView();
                            View mainView;
                            if (root1 == null) {
                                mainView = null;
                            } else {
                                mainView = root1.findViewById(R.id.main_layout);
                            }
                            ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                            LottieAnimationView lavLayout = (LottieAnimationView) loaderView;
                            lavLayout.cancelAnimation();
                            lavLayout.setVisibility(8);
                            mainView.setVisibility(0);
                            FragmentActivity requireActivity = fragment.requireActivity();
                            ProfileViewModel viewModel = fragment.getProfileViewModel();
                            Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
                            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(requireActivity);
                            builder.setTitle("Session Out!");
                            builder.setMessage("Please login again as your session already expired.");
                            DialogClickListener positiveButtonListener = new DialogClickListener(viewModel, requireActivity, 0);
                            builder.setPositiveButton("Ok", positiveButtonListener);
                            builder.setCancelable(false);
                            builder.show();
                            return;
                        }
                        // Ordinal 2 without data shows the loader and then returns at the null
                        // check below; with data it shows the content and binds like ordinal 1.
                        if (resource.data == null) {
                            View root = fragment.getView();
                            View loaderView;
                            if (root == null) {
                                loaderView = null;
                            } else {
                                loaderView = root.findViewById(R.id.lav_layout);
                            }
                            Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                            View root1 = fragment.getView();
                            View mainView = root1 == null ? null : root1.findViewById(R.id.main_layout);
                            ViewVisibilityChecks.checkAndSetVisibility(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView", 8);
                            LottieHelper.update((LottieAnimationView) loaderView, 5, 0);
                        }
                        userProfile = (UserProfile) resource.data;
                        if (userProfile == null) {
                            return;
                        }
                        View root = fragment.getView();
                        View loaderView;
                        if (root == null) {
                            loaderView = null;
                        } else {
                            loaderView = root.findViewById(R.id.lav_layout);
                        }
                        Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                        View root1 = fragment.getView();
                        View mainView;
                        if (root1 == null) {
                            mainView = null;
                        } else {
                            mainView = root1.findViewById(R.id.main_layout);
                        }
                        ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                        ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, mainView, 0);
                    } else {
                        View root = fragment.getView();
                        View loaderView;
                        if (root == null) {
                            loaderView = null;
                        } else {
                            loaderView = root.findViewById(R.id.lav_layout);
                        }
                        Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                        View root1 = fragment.getView();
                        View mainView;
                        if (root1 == null) {
                            mainView = null;
                        } else {
                            mainView = root1.findViewById(R.id.main_layout);
                        }
                        ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                        ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, mainView, 0);
                        // A null profile returns after loading has ended, leaving the content
                        // visible with whatever it showed before.
                        userProfile = (UserProfile) resource.data;
                        if (userProfile == null) {
                            return;
                        }
                    }
                    // The one bind call shared by ordinals 1 and 2 once a profile is present.
                    fragment.bindProfile(userProfile);
                } else {
                    View root = fragment.getView();
                    View loaderView;
                    if (root == null) {
                        loaderView = null;
                    } else {
                        loaderView = root.findViewById(R.id.lav_layout);
                    }
                    Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                    View root1 = fragment.getView();
                    View mainView;
                    if (root1 == null) {
                        mainView = null;
                    } else {
                        mainView = root1.findViewById(R.id.main_layout);
                    }
                    ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                    ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, mainView, 0);
                    // On this screen main_layout is a NestedScrollView; it is hidden after the
                    // helper call, so failure shows only the toast.
                    View root2 = fragment.getView();
                    ((NestedScrollView) (root2 == null ? null : root2.findViewById(R.id.main_layout)))
                            .setVisibility(8);
                    Toast.makeText(
                            fragment.requireContext(),
                            "Failed to load data",
                            Toast.LENGTH_SHORT
                    ).show();
                }
                return;
            }
            case 8: {
                // Kind 8, PreviousLeavesFragment: list handling like the requisition screen,
                // except that an empty ordinal 1 result shows the loader instead of the list.
                PreviousLeavesFragment fragment = (PreviousLeavesFragment) target;
                Resource resource = (Resource) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    RecyclerView.Adapter adapter;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                return;
                            }
                            // Ordinal 3: end the loader, reveal the content, then the Session Out
                            // dialog with LeaveViewModel for the Ok listener.
                            View root = fragment.getView();
                            View loaderView;
                            if (root == null) {
                                loaderView = null;
                            } else {
                                loaderView = root.findViewById(R.id.lav_layout);
                            }
                            Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                            View root1 = fragment.getView();
                            View mainView;
                            if (root1 == null) {
                                mainView = null;
                            } else {
                                mainView = root1.findViewById(R.id.main_layout);
                            }
                            ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                            LottieAnimationView lavLayout = (LottieAnimationView) loaderView;
                            lavLayout.cancelAnimation();
                            lavLayout.setVisibility(8);
                            mainView.setVisibility(0);
                            FragmentActivity requireActivity = fragment.requireActivity();
                            LeaveViewModel viewModel = fragment.getViewModel();
                            Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
                            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(requireActivity);
                            builder.setTitle("Session Out!");
                            builder.setMessage("Please login again as your session already expired.");
                            DialogClickListener positiveButtonListener = new DialogClickListener(viewModel, requireActivity, 0);
                            builder.setPositiveButton("Ok", positiveButtonListener);
                            builder.setCancelable(false);
                            builder.show();
                            return;
                        }
                        // The fragment's field is previousLeavesAdapter1; clearing it first makes
                        // the following submit replace every row, and data must then be non-null
                        // or checkNotNull throws.
                        ListAdapter previousLeavesAdapter5 = fragment.previousLeavesAdapter1;
                        if (previousLeavesAdapter5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("previousLeavesAdapter1");
                            throw null;
                        }
                        previousLeavesAdapter5.submitList(null);
                        Object data = resource.data;
                        Intrinsics.checkNotNull(data);
                        // An empty list gives the main layout GONE and hands the loader to
                        // LottieHelper.update; the empty list is still submitted.
                        if (((List) data).isEmpty()) {
                            View root = fragment.getView();
                            View loaderView;
                            if (root == null) {
                                loaderView = null;
                            } else {
                                loaderView = root.findViewById(R.id.lav_layout);
                            }
                            Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                            View root1 = fragment.getView();
                            View mainView = root1 == null ? null : root1.findViewById(R.id.main_layout);
                            ViewVisibilityChecks.checkAndSetVisibility(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView", 8);
                            LottieHelper.update((LottieAnimationView) loaderView, 5, 0);
                        }
                        ListAdapter previousLeavesAdapter6 = fragment.previousLeavesAdapter1;
                        if (previousLeavesAdapter6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("previousLeavesAdapter1");
                            throw null;
                        }
                        previousLeavesAdapter6.submitList((List) resource.data);
                        adapter = fragment.previousLeavesAdapter1;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("previousLeavesAdapter1");
                            throw null;
                        }
                    } else {
                        // A null list returns before any view change, leaving the loader as it
                        // was.
                        List leaves = (List) resource.data;
                        if (leaves == null) {
                            return;
                        }
                        View root = fragment.getView();
                        View loaderView;
                        if (root == null) {
                            loaderView = null;
                        } else {
                            loaderView = root.findViewById(R.id.lav_layout);
                        }
                        Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                        View root1 = fragment.getView();
                        View mainView;
                        if (root1 == null) {
                            mainView = null;
                        } else {
                            mainView = root1.findViewById(R.id.main_layout);
                        }
                        ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                        // No leaves: the placeholder, as while loading with none cached.
                        ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, mainView, leaves.isEmpty() ? 8 : 0);
                        // Only the empty case touches the loader again, after the main layout was
                        // passed GONE just above.
                        if (leaves.isEmpty()) LottieHelper.update((LottieAnimationView) loaderView, 5, 0);
                        ListAdapter previousLeavesAdapter3 = fragment.previousLeavesAdapter1;
                        if (previousLeavesAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("previousLeavesAdapter1");
                            throw null;
                        }
                        previousLeavesAdapter3.submitList(leaves);
                        adapter = fragment.previousLeavesAdapter1;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("previousLeavesAdapter1");
                            throw null;
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Ordinal 0 ends loading, keeps the previous rows and only logs.
                    View root = fragment.getView();
                    View loaderView;
                    if (root == null) {
                        loaderView = null;
                    } else {
                        loaderView = root.findViewById(R.id.lav_layout);
                    }
                    Intrinsics.checkNotNullExpressionValue(loaderView, "lav_layout");
                    View root1 = fragment.getView();
                    View mainView;
                    if (root1 == null) {
                        mainView = null;
                    } else {
                        mainView = root1.findViewById(R.id.main_layout);
                    }
                    ViewArgumentChecks.check(mainView, "main_layout", loaderView, "loaderView", mainView, "mainView");
                    ResultObserver.setVisibilities((LottieAnimationView) loaderView, 8, mainView, 0);
                    Log.d("TAG", "loadData: Failed");
                }
                return;
            }
            case 9: {
                updatePayslips(value);
                return;
            }
            case 10: {
                // Kind 10, TaskListFragment: no loader or layout visibility is handled; ordinal 1
                // shows the tasks of the ProjectsWithTasksItem it carries.
                TaskListFragment fragment = (TaskListFragment) target;
                Resource resource = (Resource) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        ProjectsWithTasksItem project = (ProjectsWithTasksItem) resource.data;
                        if (project == null) {
                            return;
                        }
                        ListAdapter taskListAdapter37 = fragment.taskListAdapter;
                        if (taskListAdapter37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taskListAdapter");
                            throw null;
                        }
                        // Cleared and then given project.getTasks(), so the task rows are replaced
                        // as a whole and rebound by the notifyDataSetChanged below.
                        taskListAdapter37.submitList(null);
                        ListAdapter taskListAdapter38 = fragment.taskListAdapter;
                        if (taskListAdapter38 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taskListAdapter");
                            throw null;
                        }
                        taskListAdapter38.submitList(project.getTasks());
                        RecyclerView.Adapter taskListAdapter39 = fragment.taskListAdapter;
                        if (taskListAdapter39 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taskListAdapter");
                            throw null;
                        }
                        taskListAdapter39.notifyDataSetChanged();
                        return;
                    }
                    // Ordinal 2 and unknown ordinals return silently; ordinal 3 only changes the
                    // log text, so this screen opens no session dialog.
                    if (ordinal != 3) {
                        return;
                    }
                    logMessage = "loadData: unauthorized";
                }
                // Reached by ordinal 0 with the default failed text and by ordinal 3 with the
                // unauthorized text.
                Log.d("TAG", logMessage);
                return;
            }
            case 11: {
                updateRequisitions(value);
                return;
            }
            // Kind 13 listens for an event source and has no screen to update.
            case 13:
                return;
            // Only kind 12 gets here, since each other kind a constructor sets has its own case.
            default: {
                updateTimeSheets(value);
                return;
            }
        }
    }

    /**
     * Each constructor pairs its target's type with the kind number whose case casts target back
     * to that type; kind and target are both final.
     */
    public LoadStateObserver(HistoryFragment t) {
        this.kind = 1;
        this.target = t;
    }

    public LoadStateObserver(SupportTicketListFragment t) {
        this.kind = 2;
        this.target = t;
    }

    public LoadStateObserver(TextView t) {
        this.kind = 3;
        this.target = t;
    }

    /**
     * HomeFragment gets kind 5 and AnnouncementFragment kind 4, matching cases 5 and 4 in
     * onChanged, not the order of these constructors.
     */
    public LoadStateObserver(HomeFragment t) {
        this.kind = 5;
        this.target = t;
    }

    public LoadStateObserver(AnnouncementFragment t) {
        this.kind = 4;
        this.target = t;
    }

    public LoadStateObserver(OneCardFragment t) {
        this.kind = 6;
        this.target = t;
    }

    public LoadStateObserver(ProfileFragment t) {
        this.kind = 7;
        this.target = t;
    }

    public LoadStateObserver(PreviousLeavesFragment t) {
        this.kind = 8;
        this.target = t;
    }

    public LoadStateObserver(PayslipListFragment t) {
        this.kind = 9;
        this.target = t;
    }

    public LoadStateObserver(TaskListFragment t) {
        this.kind = 10;
        this.target = t;
    }

    public LoadStateObserver(RequisitionListFragment t) {
        this.kind = 11;
        this.target = t;
    }

    /**
     * Kind 12 has no case of its own and is served by the default branch, which calls
     * updateTimeSheets.
     */
    public LoadStateObserver(MyTimeSheetsFragment t) {
        this.kind = 12;
        this.target = t;
    }

    /**
     * The source is stored as target, but onChanged returns at once for kind 13 without reading
     * it.
     */
    public LoadStateObserver(EventSource t) {
        this.kind = 13;
        this.target = t;
    }
}
