/*
 * Turns a button press into either a validated form submission or a payroll action, and starts a
 * network call whose results flow back to a separate observer. Every path that sends a request
 * shows a LoadingDialog marked not cancelable and reads "access_token" from default shared
 * preferences. It then wraps the view model call in a Flow, turns that into LiveData and observes
 * it on the fragment's view lifecycle with an observer that receives the dialog. The constructors
 * fix kind together with what selection and selectedId mean, and onClick casts owner to match.
 * Invalid input never reaches the network and ends in a short Toast instead.
 */
package app.payslip;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LoadingDialog;

import app.timesheet.LoadDataObserver;
import app.timesheet.StatusObserver;
import app.timesheet.TimeSheetCreateFragment;
import app.timesheet.TimeSheetEntryLambda;
import app.timesheet.TimeSheetUpdateFragment;
import app.timesheet.TimeSheetUpdateLambda;
import app.timesheet.TimeSheetViewModel;

import com.draroria.smartadminapp.R;

import java.util.HashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Click handler shared by the payslip apply/approve button (kind 0),
 * the timesheet create form (kind 1) and the timesheet update form (kind 2).
 */
public final class ActionClickListener implements View.OnClickListener {
   /**
    * Picks the switch branch in onClick and so the type owner is cast to; the constructors only
    * ever set 0, 1 or 2.
    */
   public final int kind;
   /**
    * For kind 0 this is the action word, "apply" or "approve"; for kinds 1 and 2 it is the project
    * string sent under "project".
    */
   public final String selection;
   /**
    * Fragment that supplies views, context, view model and lifecycle owner; its runtime type must
    * match kind or the cast in onClick throws ClassCastException.
    */
   public final Object owner;
   /**
    * For kind 0 this is the slip id passed to the payroll call; for kinds 1 and 2 it is the task
    * string sent under "task".
    */
   public final String selectedId;

   @Override
   public final void onClick(View view) {
      // There is no default branch, so a kind outside 0 to 2 would make the click a no-op.
      switch (kind) {
         case 0: {
            String btnVisibility = selection;
            PayslipDetailFragment fragment = (PayslipDetailFragment) owner;
            String slipId = selectedId;
            // These checks throw if any captured value is null, before any view or dialog is
            // touched.
            Intrinsics.checkNotNullParameter(btnVisibility, "$btnVisibility");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(slipId, "$slipId");
            // The two ifs are independent; an action word that matches neither leaves the click
            // with no effect and no message.
            if (Intrinsics.areEqual(btnVisibility, "apply")) {
               // setCancelable(false) keeps the dialog up until ApprovalResultObserver, which
               // receives it below, dismisses it.
               LoadingDialog loadingManager = new LoadingDialog(fragment.requireContext());
               loadingManager.setCancelable(false);
               loadingManager.show();
               PayslipViewModel viewModel = fragment.getViewModel();
               SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext());
               preferences.edit();
               // checkNotNull throws when no "access_token" is stored, and by then the dialog is
               // already showing.
               String token = preferences.getString("access_token", null);
               Intrinsics.checkNotNull(token);
               Objects.requireNonNull(viewModel);
               // The scheme "Bearer" and the token are passed as separate arguments along with the
               // slip id.
               ApplyPayrollCall call = new ApplyPayrollCall(viewModel, "Bearer", token, slipId, null);
               // FlowKt.flow uses the call as the flow body, asLiveData exposes its emissions, and
               // observing with the view lifecycle owner stops delivery once the fragment's view
               // is destroyed.
               FlowLiveDataConversions.asLiveData(FlowKt.flow((Function2) call))
                       .observe(fragment.getViewLifecycleOwner(), new ApprovalResultObserver(loadingManager, fragment, 0));
            }

            if (Intrinsics.areEqual(btnVisibility, "approve")) {
               LoadingDialog loadingManager = new LoadingDialog(fragment.requireContext());
               loadingManager.setCancelable(false);
               loadingManager.show();
               PayslipViewModel viewModel = fragment.getViewModel();
               SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext());
               preferences.edit();
               String token = preferences.getString("access_token", null);
               Intrinsics.checkNotNull(token);
               Objects.requireNonNull(viewModel);
               // Same sequence as the apply branch, but ApprovalResultObserver gets kind 1 so it
               // reports approval wording.
               ApprovePayrollCall call = new ApprovePayrollCall(viewModel, "Bearer", token, slipId, null);
               FlowLiveDataConversions.asLiveData(FlowKt.flow((Function2) call))
                       .observe(fragment.getViewLifecycleOwner(), new ApprovalResultObserver(loadingManager, fragment, 1));
            }
            return;
         }
         case 1: {
            TimeSheetCreateFragment fragment = (TimeSheetCreateFragment) owner;
            String selectedProject = selection;
            String selectedTask = selectedId;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(selectedProject, "$selectedProject");
            Intrinsics.checkNotNullParameter(selectedTask, "$selectedTask");
            Toast toast;
            // Checks run in a fixed order and stop at the first failure: noTasks, actual time
            // text, planned time text, date, description together with task type, and last the
            // project name in the autocomplete field.
            if (!fragment.noTasks) {
               View root = fragment.getView();
               // Each lookup casts the view found under the fragment's root, so this must run
               // while the fragment's view exists and holds these ids.
               CharSequence actualText = ((TextView) (root == null ? null : root.findViewById(R.id.et_cts_actual))).getText();
               Intrinsics.checkNotNullExpressionValue(actualText, "et_cts_actual.text");
               // isBlank treats whitespace-only text as empty, so "   " fails just like "".
               if (!StringsKt.isBlank(actualText)) {
                  root = fragment.getView();
                  CharSequence plannedText = ((TextView) (root == null ? null : root.findViewById(R.id.et_cts_planned))).getText();
                  Intrinsics.checkNotNullExpressionValue(plannedText, "et_cts_planned.text");
                  if (!StringsKt.isBlank(plannedText)) {
                     root = fragment.getView();
                     CharSequence dateText = ((TextView) (root == null ? null : root.findViewById(R.id.et_cts_date))).getText();
                     Intrinsics.checkNotNullExpressionValue(dateText, "et_cts_date.text");
                     if (!StringsKt.isBlank(dateText)) {
                        root = fragment.getView();
                        Editable descriptionText = ((EditText) (root == null ? null : root.findViewById(R.id.et_cts_description))).getText();
                        Intrinsics.checkNotNullExpressionValue(descriptionText, "et_cts_description.text");
                        // A blank selectedTaskType fails here with the same message as a blank
                        // description.
                        if (!StringsKt.isBlank(descriptionText) && !StringsKt.isBlank(fragment.selectedTaskType)) {
                           root = fragment.getView();
                           // The autocomplete text must equal fragment.selectedProjectName
                           // exactly, case and spacing included; any difference gives the "Invalid
                           // Project Name!" toast.
                           if (Intrinsics.areEqual(((AutoCompleteTextView) (root == null ? null : root.findViewById(R.id.ac_spinner_project_name))).getText().toString(), fragment.selectedProjectName)) {
                              // The dialog appears only after every check has passed, so a
                              // validation failure never leaves it showing.
                              LoadingDialog loadingManager = new LoadingDialog(fragment.requireContext());
                              loadingManager.setCancelable(false);
                              loadingManager.show();
                              // An unset plannedTime throws the uninitialized-property exception,
                              // and by then the dialog is already showing.
                              TimeSheetCreateFragment.SelectedTime plannedTime = fragment.plannedTime;
                              if (plannedTime == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("st");
                                 throw null;
                              }

                              // Minutes as hundredths of an hour.
                              int plannedFraction = plannedTime.minute * 100 / 60;
                              TimeSheetCreateFragment.SelectedTime actualTime = fragment.actualTime;
                              if (actualTime == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("st2");
                                 throw null;
                              }

                              // Integer division truncates: 20 minutes gives 33, 45 gives 75 and 5
                              // gives 8.
                              int actualFraction = actualTime.minute * 100 / 60;
                              // The map collects seven string entries: description, project, task,
                              // unit_amount, date, planned_hour and task_type.
                              HashMap<String, String> postTimesheet = new HashMap<>();
                              root = fragment.getView();
                              postTimesheet.put("description", ((EditText) (root == null ? null : root.findViewById(R.id.et_cts_description))).getText().toString());
                              postTimesheet.put("project", selectedProject);
                              postTimesheet.put("task", selectedTask);
                              StringBuilder unitAmount = new StringBuilder();
                              actualTime = fragment.actualTime;
                              if (actualTime == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("st2");
                                 throw null;
                              }

                              // unit_amount is the hour, a dot, then the fraction padded to two
                              // digits: 2 h 5 min gives 2.08 and 2 h 45 min gives 2.75.
                              postTimesheet.put("unit_amount", unitAmount.append(actualTime.hour).append('.').append(actualFraction < 10 ? "0" : "").append(actualFraction).toString());
                              root = fragment.getView();
                              // The date is sent as the raw text of the date field, with no
                              // parsing or reformatting.
                              postTimesheet.put("date", ((TextView) (root == null ? null : root.findViewById(R.id.et_cts_date))).getText().toString());
                              StringBuilder plannedHour = new StringBuilder();
                              plannedTime = fragment.plannedTime;
                              if (plannedTime == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("st");
                                 throw null;
                              }

                              // planned_hour uses the same format from plannedTime, so 1 h 20 min
                              // gives 1.33.
                              postTimesheet.put("planned_hour", plannedHour.append(plannedTime.hour).append('.').append(plannedFraction < 10 ? "0" : "").append(plannedFraction).toString());
                              postTimesheet.put("task_type", fragment.selectedTaskType);
                              TimeSheetViewModel viewModel = fragment.getTimeSheetViewModel();
                              SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext());
                              preferences.edit();
                              String accToken = preferences.getString("access_token", null);
                              Intrinsics.checkNotNull(accToken);
                              Objects.requireNonNull(viewModel);
                              // TimeSheetEntryLambda receives the map with "Bearer" and the token;
                              // LoadDataObserver with kind 1 receives the dialog and the results.
                              TimeSheetEntryLambda call = new TimeSheetEntryLambda(viewModel, "Bearer", accToken, postTimesheet, null);
                              FlowLiveDataConversions.asLiveData(FlowKt.flow((Function2) call))
                                      .observe(fragment.getViewLifecycleOwner(), new LoadDataObserver(loadingManager, fragment, 1));
                              // Returning here skips the toast.show() at the end of the branch.
                              return;
                           }

                           // This toast keeps its default placement, while every other failure
                           // toast in this branch is centered.
                           toast = Toast.makeText(fragment.requireContext(), "Invalid Project Name!", Toast.LENGTH_SHORT);
                        } else {
                           toast = Toast.makeText(fragment.requireContext(), "Please enter everything correctly", Toast.LENGTH_SHORT);
                           Intrinsics.checkNotNullExpressionValue(toast, "makeText(\n              \u2026H_SHORT\n                )");
                           // Centered and raised by a y offset of 200 px.
                           toast.setGravity(Gravity.CENTER, 0, 200);
                        }
                     } else {
                        toast = Toast.makeText(fragment.requireContext(), "Please enter everything correctly", Toast.LENGTH_SHORT);
                        Intrinsics.checkNotNullExpressionValue(toast, "makeText(\n              \u2026H_SHORT\n                )");
                        toast.setGravity(Gravity.CENTER, 0, 200);
                     }
                  } else {
                     toast = Toast.makeText(fragment.requireContext(), "Please enter everything correctly", Toast.LENGTH_SHORT);
                     Intrinsics.checkNotNullExpressionValue(toast, "makeText(\n              \u2026H_SHORT\n                )");
                     toast.setGravity(Gravity.CENTER, 0, 200);
                  }
               } else {
                  toast = Toast.makeText(fragment.requireContext(), "Please enter everything correctly", Toast.LENGTH_SHORT);
                  Intrinsics.checkNotNullExpressionValue(toast, "makeText(\n              \u2026H_SHORT\n                )");
                  toast.setGravity(Gravity.CENTER, 0, 200);
               }
            } else {
               toast = Toast.makeText(fragment.requireContext(), "Please enter everything correctly", Toast.LENGTH_SHORT);
               Intrinsics.checkNotNullExpressionValue(toast, "makeText(\n              \u2026H_SHORT\n                )");
               toast.setGravity(Gravity.CENTER, 0, 200);
            }
            // Shows whichever toast the failed check prepared; every path that does not return
            // assigns one.
            toast.show();
            return;
         }
         case 2: {
            TimeSheetUpdateFragment fragment = (TimeSheetUpdateFragment) owner;
            String selectedProject = selection;
            String selectedTask = selectedId;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(selectedProject, "$selectedProject");
            Intrinsics.checkNotNullParameter(selectedTask, "$selectedTask");
            // The project check comes first here, before any other field is checked, and compares
            // against fragment.projectName.
            String projectName = fragment.projectName;
            View root = fragment.getView();
            Context context;
            String message;
            // The comparison is exact and null-safe, so a null projectName never equals the
            // field's text, which toString always yields as a String.
            if (!Intrinsics.areEqual(projectName, ((AutoCompleteTextView) (root == null ? null : root.findViewById(R.id.ac_spinner_project_name2))).getText().toString())) {
               context = fragment.requireContext();
               message = "Invalid project name!";
            } else {
               // The update form has no task-type check; task_type is sent from fragment.taskType
               // instead.
               if (!fragment.noTasks) {
                  root = fragment.getView();
                  CharSequence actualText = ((TextView) (root == null ? null : root.findViewById(R.id.et_cts_actual))).getText();
                  Intrinsics.checkNotNullExpressionValue(actualText, "et_cts_actual.text");
                  if (!StringsKt.isBlank(actualText)) {
                     root = fragment.getView();
                     CharSequence plannedText = ((TextView) (root == null ? null : root.findViewById(R.id.et_cts_planned))).getText();
                     Intrinsics.checkNotNullExpressionValue(plannedText, "et_cts_planned.text");
                     if (!StringsKt.isBlank(plannedText)) {
                        root = fragment.getView();
                        CharSequence dateText = ((TextView) (root == null ? null : root.findViewById(R.id.et_cts_date))).getText();
                        Intrinsics.checkNotNullExpressionValue(dateText, "et_cts_date.text");
                        if (!StringsKt.isBlank(dateText)) {
                           root = fragment.getView();
                           Editable descriptionText = ((EditText) (root == null ? null : root.findViewById(R.id.et_cts_description))).getText();
                           Intrinsics.checkNotNullExpressionValue(descriptionText, "et_cts_description.text");
                           if (!StringsKt.isBlank(descriptionText)) {
                              LoadingDialog loadingManager = new LoadingDialog(fragment.requireContext());
                              loadingManager.setCancelable(false);
                              loadingManager.show();
                              // selectedStart feeds planned_hour and selectedEnd feeds
                              // unit_amount, the same roles plannedTime and actualTime play in the
                              // create form.
                              TimeSheetUpdateFragment.SelectedTime selectedStart = fragment.selectedStart;
                              if (selectedStart == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("st");
                                 throw null;
                              }

                              // Minutes as hundredths of an hour.
                              int startFraction = selectedStart.minute * 100 / 60;
                              TimeSheetUpdateFragment.SelectedTime selectedEnd = fragment.selectedEnd;
                              if (selectedEnd == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("st2");
                                 throw null;
                              }

                              // This is the same truncating conversion: 30 minutes gives 50, and 1
                              // minute gives 1, which is later padded to 01.
                              int endFraction = selectedEnd.minute * 100 / 60;
                              // Holds eight entries: the create form's seven plus timesheet_id.
                              HashMap<String, String> postTimesheet = new HashMap<>();
                              root = fragment.getView();
                              postTimesheet.put("description", ((EditText) (root == null ? null : root.findViewById(R.id.et_cts_description))).getText().toString());
                              postTimesheet.put("project", selectedProject);
                              Bundle arguments = fragment.getArguments();
                              // With no arguments or no "timesheetId" entry, String.valueOf turns
                              // the null into the text "null", and that text is what gets sent.
                              postTimesheet.put("timesheet_id", String.valueOf(arguments == null ? null : arguments.getString("timesheetId")));
                              postTimesheet.put("task", selectedTask);
                              StringBuilder unitAmount = new StringBuilder();
                              selectedEnd = fragment.selectedEnd;
                              if (selectedEnd == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("st2");
                                 throw null;
                              }

                              // For example, an end time of 7 h 30 min gives endFraction 50 and
                              // unit_amount 7.50.
                              postTimesheet.put("unit_amount", unitAmount.append(selectedEnd.hour).append('.').append(endFraction < 10 ? "0" : "").append(endFraction).toString());
                              root = fragment.getView();
                              postTimesheet.put("date", ((TextView) (root == null ? null : root.findViewById(R.id.et_cts_date))).getText().toString());
                              StringBuilder plannedHour = new StringBuilder();
                              selectedStart = fragment.selectedStart;
                              if (selectedStart == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("st");
                                 throw null;
                              }

                              postTimesheet.put("planned_hour", plannedHour.append(selectedStart.hour).append('.').append(startFraction < 10 ? "0" : "").append(startFraction).toString());
                              postTimesheet.put("task_type", fragment.taskType);
                              TimeSheetViewModel viewModel = fragment.getTimeSheetViewModel();
                              SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext());
                              preferences.edit();
                              String token = preferences.getString("access_token", null);
                              Intrinsics.checkNotNull(token);
                              Objects.requireNonNull(viewModel);
                              // TimeSheetUpdateLambda sends the map; StatusObserver with kind 2
                              // receives the dialog and the results.
                              TimeSheetUpdateLambda call = new TimeSheetUpdateLambda(viewModel, "Bearer", token, postTimesheet, null);
                              FlowLiveDataConversions.asLiveData(FlowKt.flow((Function2) call))
                                      .observe(fragment.getViewLifecycleOwner(), new StatusObserver(loadingManager, fragment, 2));
                              return;
                           }
                        }
                     }
                  }
               }
               // Reached when noTasks is true or any of actual, planned, date or description is
               // blank.
               context = fragment.requireContext();
               message = "Please enter everything correctly";
            }
            // Both failure messages here share one centered toast, whereas the create form leaves
            // its project error uncentered.
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            Intrinsics.checkNotNullExpressionValue(toast, "makeText(\n              \u2026H_SHORT\n                )");
            toast.setGravity(Gravity.CENTER, 0, 200);
            toast.show();
            return;
         }
      }
   }

   /**
    * Kind 0: selection holds the button's action word and selectedId the slip id.
    */
   public ActionClickListener(String btnVisibility, PayslipDetailFragment fragment, String slipId) {
      kind = 0;
      selection = btnVisibility;
      owner = fragment;
      selectedId = slipId;
   }

   /**
    * Kind 1: stores the create form with the project and task strings that go into the request
    * map.
    */
   public ActionClickListener(TimeSheetCreateFragment fragment, String selectedProject, String selectedTask) {
      kind = 1;
      owner = fragment;
      selection = selectedProject;
      selectedId = selectedTask;
   }

   /**
    * Kind 2: uses the fields the same way as kind 1, but for the update form.
    */
   public ActionClickListener(TimeSheetUpdateFragment fragment, String selectedProject, String selectedTask) {
      kind = 2;
      owner = fragment;
      selection = selectedProject;
      selectedId = selectedTask;
   }
}
