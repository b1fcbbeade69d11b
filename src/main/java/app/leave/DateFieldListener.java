/*
 * Writes the date picked in a date picker dialog into the given text field as year-month-day, with
 * no zero padding.
 */
package app.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.google.android.material.textfield.TextInputEditText;

public final class DateFieldListener implements DatePickerDialog.OnDateSetListener {
	public final TextInputEditText dateField;
	
	public DateFieldListener(TextInputEditText dateField) {
		this.dateField = dateField;
	}
	
	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// The picker's month is zero-based, so index 0 is written as month 1.
		if (dateField != null) {
			dateField.setText(
					String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth)
			);
		}
	}
}
