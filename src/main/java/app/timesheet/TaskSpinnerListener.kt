/*
 * Reacts to a choice in the task spinner of TimeSheetUpdateFragment by writing the chosen task's
 * id back to the fragment. It then binds the planned-time field, the actual-time field and the
 * date field to their pickers. It also binds the save button to an ActionClickListener. That
 * listener receives the project and task ids as they are at that moment, so the button is rebound
 * on every selection to carry the current task.
 */
package app.timesheet

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import app.payslip.ActionClickListener
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.TaskId
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class TaskSpinnerListener(private val fragment: TimeSheetUpdateFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Reads the spinner's selected item rather than using position. The cast holds because
        // loadTaskIds fills the adapter with TaskId items.
        val task = fragment.view?.findViewById<Spinner>(R.id.spinner_task_name)!!.selectedItem as TaskId
        fragment.taskId = task.id
        val projectId = fragment.projectId
        val taskId = fragment.taskId

        fragment.view?.findViewById<TextView>(R.id.et_cts_planned)!!.setOnClickListener {
            // Picker id 1 stores into selectedStart and id 2 into selectedEnd, so each field
            // reopens at its own last confirmed time.
            fragment.showTimePicker(fragment.requireView().findViewById<TextView>(R.id.et_cts_planned), 1) }
        fragment.view?.findViewById<TextView>(R.id.et_cts_actual)!!.setOnClickListener {
            fragment.showTimePicker(fragment.requireView().findViewById<TextView>(R.id.et_cts_actual), 2) }
        fragment.view?.findViewById<TextView>(R.id.et_cts_date)!!.setOnClickListener {
            showDatePickerDialog(fragment, fragment.requireView().findViewById(R.id.et_cts_date)) }
        fragment.view?.findViewById<ExtendedFloatingActionButton>(R.id.fab_create_timesheet_update)!!.setOnClickListener(ActionClickListener(fragment, projectId, taskId))
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
