/*
 * Reacts to Resource updates from the leave screen's requests. Mode 0 turns a list of leave types
 * into a radio group on the fragment. Any other mode handles the reply to a submitted leave
 * request and shows a success or failure message. In both modes a loading status shows the shared
 * dialog; failure, success and unauthorized dismiss it, and failure and unauthorized are only
 * logged.
 */
package app.leave;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LoadingDialog;
import androidx.lifecycle.Observer;

import app.ui.base.Resource;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.GenericResponse;
import com.draroria.smartadminapp.data.model.updatable.LeaveType;

import java.util.List;
import java.util.Objects;

public final class LoadObserver implements Observer {
	public final LoadingDialog loadingManager;
	/**
	 * 0 means loading leave types, and any other value means a submit response; LeaveClickListener
	 * passes 1.
	 */
	public final int mode;
	public final LeaveRequestFragment owner;
	
	public LoadObserver(LoadingDialog loadingManager, LeaveRequestFragment owner, int mode) {
		this.mode = mode;
		this.loadingManager = loadingManager;
		this.owner = owner;
	}
	
	// Status ordinals: 0 failed, 1 succeeded, 2 loading, 3 unauthorized.
	@Override
	public final void onChanged(Object o) {
		String message;
		switch (mode) {
			case 0: {
				Resource resource = (Resource) o;
				
				switch (resource.status.ordinal()) {
					case 0: {
						loadingManager.dismiss();
						
						message = "loadData: Failed";
						break;
					}
					
					case 1: {
						loadingManager.dismiss();
						
						List types = (List) resource.data;
						// A success with no data dismisses the dialog and adds nothing.
						if (types == null) {
							return;
						}
						
						RadioGroup group = new RadioGroup(owner.requireContext());
						// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the group spans the
						// width and wraps its buttons; the margins are in pixels.
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
						params.setMargins(20, 10, 20, 10);
						group.setLayoutParams(params);
						
						int size = types.size();
						for (int i = 0; i < size; i++) {
							RadioButton button = new RadioButton(owner.requireContext());
							button.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
							button.setText(((LeaveType) types.get(i)).getName());
							String id = ((LeaveType) types.get(i)).getId();
							Objects.requireNonNull(id);
							// The leave type id becomes the button's view id, so it must be a
							// numeric string or parseInt throws. LeaveTypeChangeListener later
							// turns the checked id back into a string.
							button.setId(Integer.parseInt(id));
							group.addView(button);
						}
						
						View view = owner.getView();
						((LinearLayout) (view == null ? null : view.findViewById(R.id.ll_apply_leave_type)))
								.addView(group);
						group.setOnCheckedChangeListener(new LeaveTypeChangeListener(owner));
						return;
					}
					
					case 2: {
						loadingManager.show();
						return;
					}
					
					case 3: {
						loadingManager.dismiss();
						
						message = "loadData: Unauthorized";
						break;
					}
					
					default: return;
				}
				
				Log.d("TAG", message);
				return;
			}
		}
		
		Resource resource = (Resource) o;
		
		switch (resource.status.ordinal()) {
			case 0: {
				loadingManager.dismiss();
				
				message = "loadData: Failed";
				break;
			}
			
			case 1: {
				loadingManager.dismiss();
				
				GenericResponse response = (GenericResponse) resource.data;
				if (response == null) {
					return;
				}
				
				// Only a status equal to success counts as success; any other value, including
				// null, shows Request Failed.
				owner.showMessage(Objects.equals(response.getStatus(), "success") ? "Successfully Requested" : "Request Failed");
				return;
			}
			
			case 2: {
				loadingManager.show();
				return;
			}
			
			case 3: {
				loadingManager.dismiss();
				
				message = "loadData: Unauthorized";
				break;
			}
			
			default: return;
		}
		
		Log.d("TAG", message);
	}
}
