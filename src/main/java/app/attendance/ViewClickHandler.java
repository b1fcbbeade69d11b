/*
 * Routes a click to one of nine screens, chosen by the constructor overload, which records both
 * the screen and a matching type code that onClick switches on. Some branches validate form input
 * and start a request. The attendance toggle and help-desk ticket creation read the saved access
 * token and turn a flow into LiveData observed on the view lifecycle. The sign-in branch sends an
 * OAuth password-grant map through the auth view model. The remaining branches forward the click
 * to a callback held by the screen or, for the splash screen, ask it to request data again, and a
 * callback that is still null makes its branch throw.
 */
package app.attendance;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LoadingDialog;
import androidx.lifecycle.FlowLiveDataConversions;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.ui.auth.AuthActivity;
import com.draroria.smartadminapp.ui.splash.SplashActivity;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;

import app.auth.AuthResultObserver;
import app.auth.AuthViewModel;
import app.helpdesk.HelpdeskTicketCreate;
import app.helpdesk.SupportTicketCreateFragment;
import app.helpdesk.SupportTicketListFragment;
import app.helpdesk.SupportTicketSubmitObserver;
import app.helpdesk.SupportTicketViewModel;
import app.home.employee.ItemActionListener;
import app.home.employee.OnFinishListener;
import app.home.employee.OnRefreshListener;
import app.home.employee.RequisitionCreateFragmentCall;
import app.home.employee.TimeSheetCreateFragmentCall;
import app.leave.PreviousLeavesFragment;
import app.requisition.RequisitionDetailsFragment;
import app.requisition.RequisitionListFragment;
import app.timesheet.MyTimeSheetsFragment;

import java.util.HashMap;
import java.util.Objects;

/**
 * Holds no state beyond the pair set once at construction, so one instance serves repeated clicks
 * on the same screen.
 */
public final class ViewClickHandler implements View.OnClickListener {
    // Selects which screen's click behaviour runs; set by the constructor used.
    public final int type;
    /**
     * The screen that owns the clicked view, typed as Object so one field fits all nine screens;
     * onClick casts it back by type, which works only because each constructor sets the matching
     * code.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Each branch ends without fall-through, as the arrow-form switch runs just one case.
        switch (type) {
            case 0 -> {
                InOutFragment this_ = (InOutFragment) target;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Log.d("TAG", "onClicks:11 ");
                AttendanceViewModel attendanceViewModel = this_.getViewModel();
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this_.requireContext());
                sharedPreferences.edit();
                // The token is expected to have been saved under access_token earlier; if it is
                // missing, checkNotNull throws before any request is made.
                String token = sharedPreferences.getString("access_token", null);
                Intrinsics.checkNotNull(token);
                Objects.requireNonNull(attendanceViewModel);
                // The flow is built from AttendanceInOutRunner with the "Bearer" scheme and the
                // token, then observed on the view lifecycle so updates stop when the view is
                // destroyed; AttendanceStateObserver with type 1 takes the resulting state and
                // redraws the status text and button.
                FlowLiveDataConversions.asLiveData(FlowKt.flow((Function2) new AttendanceInOutRunner(attendanceViewModel, "Bearer", token))).observe(this_.getViewLifecycleOwner(), new AttendanceStateObserver(this_, 1));
            }
            case 1 -> {
                AuthActivity this_ = (AuthActivity) target;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Clears stored data through the view model first, on every click, even when the
                // form then fails validation.
                this_.getViewModel().removeAllData();
                EditText et1 = ((TextInputLayout) this_.findViewById(R.id.tf_email)).getEditText();
                // Both email and password must be non-blank after trimming; otherwise control
                // falls through to the toast below.
                if (!StringsKt.isBlank(StringsKt.trim((CharSequence) String.valueOf(et1 == null ? null : et1.getText())).toString())) {
                    EditText et2 = ((TextInputLayout) this_.findViewById(R.id.tf_password)).getEditText();
                    if (!StringsKt.isBlank(StringsKt.trim((CharSequence) String.valueOf(et2 == null ? null : et2.getText())).toString())) {
                        // An unset loader throws here, before the request map is built.
                        LoadingDialog loader = this_.loader;
                        if (loader == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loader");
                            throw null;
                        }
                        loader.show();
                        // Request body for an OAuth password grant: grant_type, the trimmed email
                        // as username, the trimmed password and a client id.
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("grant_type", "password");
                        EditText editText = ((TextInputLayout) this_.findViewById(R.id.tf_email)).getEditText();
                        hashMap.put("username", StringsKt.trim((CharSequence) String.valueOf(editText == null ? null : editText.getText())).toString());
                        EditText editText2 = ((TextInputLayout) this_.findViewById(R.id.tf_password)).getEditText();
                        hashMap.put("password", StringsKt.trim((CharSequence) String.valueOf(editText2 == null ? null : editText2.getText())).toString());
                        hashMap.put("client_id", "YOUR_CLIENT_ID");
                        AuthViewModel authViewModel = this_.getViewModel();
                        Objects.requireNonNull(authViewModel);
                        // Observed with the activity itself as lifecycle owner; AuthResultObserver
                        // with type 0 handles the response.
                        FlowLiveDataConversions.asLiveData(authViewModel.processOauth(hashMap)).observe(this_, new AuthResultObserver(this_, 0));
                        // Returning here keeps the error toast for the invalid-input path only.
                        return;
                    }
                }
                Toast.makeText(this_, "Please Type Everything Correctly", Toast.LENGTH_SHORT).show();
            }
            case 2 -> {
                SupportTicketCreateFragment this_ = (SupportTicketCreateFragment) target;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // The four ids, the email text and the subject are each checked for blank, and any
                // failure shows the same toast and returns before the loader appears; the
                // description is not checked and may be empty.
                if (StringsKt.isBlank(this_.getTeamId()) || StringsKt.isBlank(this_.getTeamMemberId()) || StringsKt.isBlank(this_.getLeaderId()) || StringsKt.isBlank(this_.getCustomerId())) {
                    Toast.makeText(this_.requireContext(), "Please fill everything correctly.", Toast.LENGTH_SHORT).show();
                    return;
                }
                View view1 = this_.getView();
                if (StringsKt.isBlank(((TextView) (view1 == null ? null : view1.findViewById(R.id.tv_ticket_email))).getText())) {
                    Toast.makeText(this_.requireContext(), "Please fill everything correctly.", Toast.LENGTH_SHORT).show();
                    return;
                }
                View view2 = this_.getView();
                if (StringsKt.isBlank(((EditText) (view2 == null ? null : view2.findViewById(R.id.et_ticket_subject))).getText().toString())) {
                    Toast.makeText(this_.requireContext(), "Please fill everything correctly.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The loader is not cancelable and is handed to SupportTicketSubmitObserver along
                // with the fragment, which receives the result of the request.
                LoadingDialog loader = new LoadingDialog(this_.requireContext());
                loader.setCancelable(false);
                loader.show();
                HashMap<String, String> hashMap = new HashMap<>();
                // Map keys and getters pair as written: category_id takes getTeamId, team_id takes
                // getTeamMemberId, team_leader_id takes getLeaderId and partner_id takes
                // getCustomerId.
                hashMap.put("category_id", this_.getTeamId());
                hashMap.put("team_id", this_.getTeamMemberId());
                hashMap.put("team_leader_id", this_.getLeaderId());
                View view3 = this_.getView();
                hashMap.put("subject", ((EditText) (view3 == null ? null : view3.findViewById(R.id.et_ticket_subject))).getText().toString());
                hashMap.put("partner_id", this_.getCustomerId());
                View view4 = this_.getView();
                hashMap.put("email_from", ((TextView) (view4 == null ? null : view4.findViewById(R.id.tv_ticket_email))).getText().toString());
                View view5 = this_.getView();
                hashMap.put("description", ((EditText) (view5 == null ? null : view5.findViewById(R.id.et_ticket_description))).getText().toString());
                View view6 = this_.getView();
                // Priority is "2" when the urgency box is ticked and "1" otherwise.
                hashMap.put("priority", ((CheckBox) (view6 == null ? null : view6.findViewById(R.id.checkBox_ticket_urgency))).isChecked() ? "2" : "1");
                SupportTicketViewModel supportTicketViewModel = this_.getViewModel();
                SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(this_.requireContext());
                sharedPreferences2.edit();
                String token = sharedPreferences2.getString("access_token", null);
                Intrinsics.checkNotNull(token);
                Objects.requireNonNull(supportTicketViewModel);
                // HelpdeskTicketCreate gets the "Bearer" scheme, the saved token and the field
                // map, and the flow is observed on the view lifecycle.
                FlowLiveDataConversions.asLiveData(FlowKt.flow((Function2) new HelpdeskTicketCreate(supportTicketViewModel, "Bearer", token, hashMap))).observe(this_.getViewLifecycleOwner(), new SupportTicketSubmitObserver(loader, this_));
            }
            case 3 -> {
                SupportTicketListFragment this_ = (SupportTicketListFragment) target;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // The host's finish callback must have been assigned; null throws
                // UninitializedPropertyAccessException with the label shown.
                OnFinishListener fragmentCall = this_.createHost;
                if (fragmentCall != null) {
                    fragmentCall.onFinish();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("supportTicketCreateFragmentCall");
                    throw null;
                }
            }
            case 4 -> {
                PreviousLeavesFragment this_ = (PreviousLeavesFragment) target;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Asks the host to refresh, and throws like the branch above when the listener is
                // unset.
                OnRefreshListener onRefreshListener = this_.listener;
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentCallListener");
                    throw null;
                }
            }
            case 5 -> {
                RequisitionDetailsFragment this_ = (RequisitionDetailsFragment) target;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // The listener is checked before the arguments are read, so an unset listener
                // throws even if the arguments are fine.
                ItemActionListener itemActionListener = this_.listener;
                if (itemActionListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requisitionAddProductFragmentCall");
                    throw null;
                }
                // All four values come from the fragment arguments; a missing bundle or key gives
                // null, which checkNotNull turns into an exception before the listener is called.
                Bundle bundle = this_.getArguments();
                String sequence = bundle == null ? null : bundle.getString("req_sequence");
                Intrinsics.checkNotNull(sequence);
                Bundle bundle2 = this_.getArguments();
                String requisitionId = bundle2 == null ? null : bundle2.getString("req_id");
                Intrinsics.checkNotNull(requisitionId);
                Bundle bundle3 = this_.getArguments();
                String groupId = bundle3 == null ? null : bundle3.getString("inventory_group_id");
                Intrinsics.checkNotNull(groupId);
                String groupName;
                Bundle bundle4 = this_.getArguments();
                if (bundle4 != null) {
                    groupName = bundle4.getString("inventory_group_name");
                } else {
                    groupName = null;
                }
                Intrinsics.checkNotNull(groupName);
                // Passes sequence, requisition id, group id and group name in that order.
                itemActionListener.onItemAction(sequence, requisitionId, groupId, groupName);
            }
            case 6 -> {
                RequisitionListFragment this_ = (RequisitionListFragment) target;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Opens the requisition create screen through the host callback, and throws when
                // it is unset.
                RequisitionCreateFragmentCall createCall = this_.callbacks;
                if (createCall != null) {
                    createCall.openRequisitionCreate();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("requisitionCreateFragmentCall");
                    throw null;
                }
            }
            case 7 -> {
                SplashActivity this_ = (SplashActivity) target;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Re-runs the splash screen's data request; unlike the callback branches, it calls
                // the activity directly.
                this_.requestData();
            }
            // Any type not matched above lands here, and only the MyTimeSheetsFragment constructor
            // sets such a type (8).
            default -> {
                MyTimeSheetsFragment this_ = (MyTimeSheetsFragment) target;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                TimeSheetCreateFragmentCall createCall = this_.hostListener;
                if (createCall != null) {
                    createCall.openTimeSheetCreate();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("timeSheetCreateFragmentCall");
                    throw null;
                }
            }
        }
    }

    /**
     * Each constructor pairs its screen with the type code whose switch branch casts target back
     * to that screen.
     */
    public ViewClickHandler(InOutFragment this$0) {
        this.type = 0;
        this.target = this$0;
    }

    public ViewClickHandler(AuthActivity this$0) {
        this.type = 1;
        this.target = this$0;
    }

    public ViewClickHandler(SupportTicketCreateFragment this$0) {
        this.type = 2;
        this.target = this$0;
    }

    public ViewClickHandler(SupportTicketListFragment this$0) {
        this.type = 3;
        this.target = this$0;
    }

    public ViewClickHandler(PreviousLeavesFragment this$0) {
        this.type = 4;
        this.target = this$0;
    }

    public ViewClickHandler(RequisitionDetailsFragment this$0) {
        this.type = 5;
        this.target = this$0;
    }

    public ViewClickHandler(RequisitionListFragment this$0) {
        this.type = 6;
        this.target = this$0;
    }

    public ViewClickHandler(SplashActivity this$0) {
        this.type = 7;
        this.target = this$0;
    }

    public ViewClickHandler(MyTimeSheetsFragment this$0) {
        this.type = 8;
        this.target = this$0;
    }
}
