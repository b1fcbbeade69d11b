/*
 * Resets the create form each time a task is chosen in the task spinner. It sets the planned and
 * actual times to zero on the fragment and in their fields, and fills the date field with today's
 * date. It then attaches new click listeners to the three fields and to the create button, and the
 * button's listener carries the chosen task's project and id.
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
import java.text.SimpleDateFormat
import java.util.Calendar

class TaskSelectionListener(private val timeSheetFragment:TimeSheetCreateFragment) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val taskSpinner = timeSheetFragment.view!!.findViewById<Spinner>(R.id.spinner_task_name)
            // Reads the spinner's current selection. The cast assumes the adapter holds TaskId
            // objects, which is how LoadDataObserver builds it.
            val selectedTask = taskSpinner.selectedItem as TaskId
            // A task with no project throws here, before any field is reset.
            val projectId = selectedTask.project!!
            val taskId = selectedTask.id

            // Set to zero so that a picker seeded from these values opens at 00:00 for the new
            // task, instead of at the previous task's time.
            timeSheetFragment.plannedTime = TimeSheetCreateFragment.SelectedTime(0, 0)
            timeSheetFragment.actualTime = TimeSheetCreateFragment.SelectedTime(0, 0)

            // Prepopulate timesheet planned and actual fields
            timeSheetFragment.view!!.findViewById<TextView>(R.id.et_cts_planned).text = "00:00"
            timeSheetFragment.view!!.findViewById<TextView>(R.id.et_cts_actual).text = "00:00"

            // Prepopulate date field
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            // Uses the device's default locale and time zone, giving a four-digit year, then
            // month, then day.
            val currentDate = dateFormat.format(Calendar.getInstance().time)
            timeSheetFragment.view!!.findViewById<TextView>(R.id.et_cts_date).text = currentDate

            // Reattach click listeners to the time and date fields
            timeSheetFragment.view!!.findViewById<TextView>(R.id.et_cts_planned).setOnClickListener(
                TimesheetFieldClickListener(timeSheetFragment, 0)
            )
            timeSheetFragment.view!!.findViewById<TextView>(R.id.et_cts_actual).setOnClickListener(
                TimesheetFieldClickListener(timeSheetFragment, 1)
            )
            timeSheetFragment.view!!.findViewById<TextView>(R.id.et_cts_date).setOnClickListener(
                TimesheetFieldClickListener(timeSheetFragment, 2)
            )

            // Reattach click listener to the "Create Timesheet" button
            timeSheetFragment.view!!.findViewById<ExtendedFloatingActionButton>(R.id.fab_create_timesheet_create).
            setOnClickListener(ActionClickListener(timeSheetFragment,projectId, taskId))
        }

    /**
     * When the selection is lost, the fields and listeners from the last chosen task stay in
     * place.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
