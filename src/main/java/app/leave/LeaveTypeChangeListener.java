/*
 * Stores the id of the checked leave-type radio button on the fragment as a string, which
 * LeaveClickListener sends as holiday_status_id.
 */
package app.leave;

import android.widget.RadioGroup;

public final class LeaveTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
	public final LeaveRequestFragment owner;
	
	public LeaveTypeChangeListener(LeaveRequestFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int id) {
		owner.leaveTypeId = String.valueOf(id);
	}
}
