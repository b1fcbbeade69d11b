/*
 * Handles clicks on the leave request form. Modes 0 and 1 open the fragment's date picker for the
 * start or end field. Any other mode checks the form, builds a request map from the fields, and
 * runs CreateLeaveCoroutine with the stored access token as a flow turned into LiveData.
 * LoadObserver in mode 1 then drives the loading dialog and reports the outcome.
 */
package app.leave;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.LoadingDialog;
import androidx.lifecycle.FlowLiveDataConversions;

import validation.InputChecks;

import com.draroria.smartadminapp.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

public final class LeaveClickListener implements View.OnClickListener {
	public final LeaveRequestFragment owner;
	/**
	 * Chooses the action: 0 opens the start date picker, 1 the end date picker, and any other
	 * value submits.
	 */
	public final int mode;
	
	public LeaveClickListener(LeaveRequestFragment fragment, int mode) {
		this.mode = mode;
		this.owner = fragment;
	}
	
	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0: {
				View view_ = owner.getView();
				owner.showDatePicker((TextInputEditText) (view_ != null ? view_.findViewById(R.id.tf_apply_leave_start) : null));
				return;
			}
			
			case 1: {
				View view_ = owner.getView();
				owner.showDatePicker((TextInputEditText) (view_ != null ? view_.findViewById(R.id.tf_apply_leave_end) : null));
				return;
			}
		}
		
		View view_;
		
		// True when any of the three text fields is empty or leaveTypeId is the empty string.
		boolean isError = !(!InputChecks.isEmpty(String.valueOf(((TextInputEditText) ((view_ = owner.getView()) == null ? null :
				view_.findViewById(R.id.tf_apply_leave_start))).getText())) &&
				!InputChecks.isEmpty(String.valueOf(((TextInputEditText) ((view_ = owner.getView()) == null ? null :
						view_.findViewById(R.id.tf_apply_leave_end))).getText())) &&
				!InputChecks.isEmpty(String.valueOf(((TextInputEditText) ((view_ = owner.getView()) == null ? null :
						view_.findViewById(R.id.tf_apply_leave_description))).getText())) &&
				!Objects.equals(owner.leaveTypeId, ""));
		
		if (isError) {
			Toast.makeText(owner.requireContext(), "Please fill everything correctly", Toast.LENGTH_SHORT).show();
			return;
		}
		
		LoadingDialog loadingManager = new LoadingDialog(owner.requireContext());
		// Not cancelable by the user. LoadObserver shows it while loading and dismisses it on
		// failure, success or unauthorized.
		loadingManager.setCancelable(false);
		
		HashMap<String, String> payload = new HashMap<>();
		// leaveTypeId holds the id of the checked leave-type radio button, set by
		// LeaveTypeChangeListener.
		payload.put("holiday_status_id", owner.leaveTypeId);
		
		StringBuilder sb = new StringBuilder();
		view_ = owner.getView();
		sb.append(((TextInputEditText) (view_ == null ? null :
				view_.findViewById(R.id.tf_apply_leave_start))).getText());
		// The start date is sent as date_from with a fixed 08:00:00 time appended after a space,
		// while request_date_from keeps the bare field text.
		sb.append(" 08:00:00");
		
		payload.put("date_from", sb.toString());
		
		view_ = owner.getView();
		payload.put("request_date_from", String.valueOf(((TextInputEditText) (view_ == null ? null :
				view_.findViewById(R.id.tf_apply_leave_start))).getText()));
		
		sb = new StringBuilder();
		view_ = owner.getView();
		sb.append(((TextInputEditText) (view_ == null ? null :
				view_.findViewById(R.id.tf_apply_leave_end))).getText());
		// Likewise, the end date is sent as date_to with 17:00:00 appended, and as the bare text
		// in request_date_to.
		sb.append(" 17:00:00");
		
		payload.put("date_to", sb.toString());
		
		view_ = owner.getView();
		payload.put("request_date_to", String.valueOf(((TextInputEditText) (view_ == null ? null :
				view_.findViewById(R.id.tf_apply_leave_end))).getText()));
		
		view_ = owner.getView();
		payload.put("description", String.valueOf(((TextInputEditText) (view_ == null ? null :
				view_.findViewById(R.id.tf_apply_leave_description))).getText()));
		
		LeaveViewModel viewModel = owner.getViewModel();
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(owner.requireContext());
		preferences.edit();
		// The token is read from default preferences under access_token. When none is stored,
		// requireNonNull below throws NullPointerException before any request is made.
		String token = preferences.getString("access_token", null);
		
		Objects.requireNonNull(token);
		
		// The flow is collected only while the LiveData has an active observer. Binding it to the
		// view lifecycle owner ends observation when the fragment's view is destroyed.
		FlowLiveDataConversions.asLiveData(
				FlowKt.flow(
						(Function2) new CreateLeaveCoroutine(viewModel, "Bearer", token, payload)
				)
		)
				.observe(owner.getViewLifecycleOwner(), new LoadObserver(loadingManager, owner, 1));
	}
}
