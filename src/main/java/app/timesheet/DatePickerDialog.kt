/*
 * Opens a MaterialDatePicker with no calendar constraints, so any date can be picked, unlike the
 * create-requisition deadline; the result is handled only through the positive button.
 */
package app.timesheet

import android.widget.TextView
import com.google.android.material.datepicker.MaterialDatePicker

/** The update form's date picker; DateSelectionListener kind 1 writes the date into textView. */
fun showDatePickerDialog(fragment: TimeSheetUpdateFragment, textView: TextView) {
    val datePicker = MaterialDatePicker.Builder.datePicker().setTitleText("Select date").build()
    datePicker.addOnPositiveButtonClickListener(DateSelectionListener(textView, datePicker, 1))
    datePicker.show(fragment.requireActivity().supportFragmentManager, MaterialDatePicker::class.java.canonicalName)
}
