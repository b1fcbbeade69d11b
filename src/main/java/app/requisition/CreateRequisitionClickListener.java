/*
 * Handles clicks on the create-requisition screen, taking its action from the kind fixed at
 * construction. For kind 0 it checks the selected inventory group and the deadline field, then
 * shows a LoadingDialog. It builds the request map from the fragment's fields and the stored
 * access token, and observes the create flow as LiveData through RequisitionResultObserver, which
 * also receives the dialog. For any other kind it builds a MaterialDatePicker whose validator
 * rejects dates before the current time, and registers a DateSelectionListener built from the
 * fragment and the picker. The listener keeps no state beyond its two final fields.
 */
package app.requisition;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.LoadingDialog;
import androidx.lifecycle.FlowLiveDataConversions;

import app.timesheet.DateSelectionListener;

import com.draroria.smartadminapp.R;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;

/**
 * One listener class serves two views of CreateRequisitionFragment: kind 0 submits the form, and any
 * other kind opens a date picker.
 */
public final class CreateRequisitionClickListener implements View.OnClickListener {
    /**
     * Only the value 0 is tested, so 1, 2 or a negative kind all take the date picker branch.
     */
    public final int kind;
    /**
     * Both branches read this fragment's views, context and activity, and the submit branch also
     * uses its view model, selected group and view lifecycle.
     */
    public final CreateRequisitionFragment owner;

    @Override
    public final void onClick(View view) {

        // Filled only when the fragment still has a view, and read only for the reason field in
        // the submit branch.
        View view2 = null;
        String string;
        switch (this.kind) {
            case 0: {
                // Submit the requisition form
                CreateRequisitionFragment requisitionFormFragment = this.owner;
                Intrinsics.checkNotNullParameter(requisitionFormFragment, "this$0");
                // Group is checked before deadline. Each failure shows one toast and returns
                // before any dialog or request. Reason is never checked, so it may be sent empty.
                if (StringsKt.isBlank(requisitionFormFragment.selectedInventoryGroupId)) {
                    // Reached for an empty or whitespace-only group id, because isBlank is true
                    // for both; the toast uses requireContext, so the fragment must be attached.
                    Toast.makeText(requisitionFormFragment.requireContext(), "Select Inventory Group", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    View view3 = requisitionFormFragment.getView();
                    // The field is looked up in the fragment's current view, and its text is
                    // converted with String.valueOf before the blank test, so a field holding only
                    // spaces counts as empty.
                    if (StringsKt.isBlank(String.valueOf(((TextInputEditText) (view3 == null ? null : view3.findViewById(R.id.tiet_requisition_c_deadline))).getText()))) {
                        Toast.makeText(requisitionFormFragment.requireContext(), "Select Deadline", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Built only after both checks pass, so a rejected form shows a toast and
                        // never a dialog.
                        LoadingDialog loadingDialog = new LoadingDialog(requisitionFormFragment.requireContext());
                        loadingDialog.setCancelable(false);
                        loadingDialog.show();
                        // The request body keys are group, deadline and reason. The deadline is
                        // read from the field again rather than reused from the check above.
                        HashMap<String, String> hashMap = new HashMap<>();
                        // Already checked non-blank above, so the group value sent is never empty
                        // or whitespace only.
                        hashMap.put("group", requisitionFormFragment.selectedInventoryGroupId);
                        View view4 = requisitionFormFragment.getView();
                        string = String.valueOf(((TextInputEditText) (view4 == null ? null : view4.findViewById(R.id.tiet_requisition_c_deadline))).getText());
                        hashMap.put("deadline", string);
                        View view5 = requisitionFormFragment.getView();
                        if (view5 != null) {
                            view2 = view5.findViewById(R.id.tiet_requisition_c_reason);
                        }
                        hashMap.put("reason", String.valueOf(((TextInputEditText) view2).getText()));
                        // requireNonNull below rejects a null view model before any flow is built.
                        RequisitionViewModel viewModel = requisitionFormFragment.getViewModel();
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(requisitionFormFragment.requireContext());
                        // getString returns null when no access_token is stored, and checkNotNull
                        // then throws, so a stored token is a precondition of submitting.
                        String token = defaultSharedPreferences.getString("access_token", null);
                        Intrinsics.checkNotNull(token);
                        Objects.requireNonNull(viewModel);
                        // The "Bearer" scheme and the stored access_token are passed as separate
                        // arguments. The call runs through the repository-backed viewModel.
                        Flow createCall = CreateRequisitionKt.createRequisition(viewModel, "Bearer", token, hashMap);
                        // The result is observed with the view lifecycle as owner. RequisitionResultObserver type 1 gets the
                        // same loadingDialog shown above, together with the fragment.
                        FlowLiveDataConversions.asLiveData(createCall).observe(requisitionFormFragment.getViewLifecycleOwner(), new RequisitionResultObserver(loadingDialog, requisitionFormFragment, 1));
                        // Returning here keeps the submit branch from falling through into the
                        // default case and opening a date picker after the request.
                        return;
                    }
                }
            }
            // Every kind other than 0 lands here; no kind has a case of its own.
            default: {
                // Open a date picker limited to dates from today on
                final CreateRequisitionFragment requisitionFormFragment = this.owner;
                Intrinsics.checkNotNullParameter(requisitionFormFragment, "this$0");
                // The selection type is Long, a date in milliseconds, which the positive-button
                // listener receives.
                MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
                builder.setTitleText("Select date");
                // The lower bound is taken when the picker is built, not when a date is picked. A
                // picker left open past midnight keeps the earlier day selectable.
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                ArrayList<CalendarConstraints.DateValidator> arrayList = new ArrayList<>();
                // DateValidatorPointForward accepts a date only at or after timeInMillis, and the
                // picker shows earlier dates disabled.
                arrayList.add(DateValidatorPointForward.from(timeInMillis));
                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                // allOf with one validator behaves like that validator alone; any validator added
                // to the list would also have to pass.
                constraintsBuilder.setValidator(CompositeDateValidator.allOf(arrayList));
                builder.setCalendarConstraints(constraintsBuilder.build());
                final MaterialDatePicker<Long> picker = builder.build();
                // This two-argument constructor takes the fragment, while the timesheet screens
                // pass a TextView, the picker and the kind 1.
                DateSelectionListener dateSelectionListener = new DateSelectionListener(requisitionFormFragment, picker);
                // The listener is added before show is called, so it is registered before any
                // selection can happen.
                picker.addOnPositiveButtonClickListener(dateSelectionListener);
                // The tag is the class's canonical name; requireActivity throws if the fragment is
                // no longer attached to an activity.
                picker.show(requisitionFormFragment.requireActivity().getSupportFragmentManager(), MaterialDatePicker.class.getCanonicalName());
                return;
            }
        }
    }

    /**
     * Stores the arguments without checks; a null fragment only fails later, at the
     * checkNotNullParameter call inside onClick.
     */
    public CreateRequisitionClickListener(CreateRequisitionFragment requisitionFormFragment, int n) {
        this.kind = n;
        this.owner = requisitionFormFragment;
    }
}
