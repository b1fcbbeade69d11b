/*
 * Reacts to the update form's task-type spinner by storing a type string on the fragment and
 * starting a new project load.
 */
package app.timesheet

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.LoadingDialog
import com.draroria.smartadminapp.data.model.TimeSheet

/**
 * The update form's task-type spinner (0 Project, 1 General Task, 2 Value Addition): keeps the
 * chosen type and reloads the project list for it.
 */
class TaskTypeSpinnerListener(private val fragment: TimeSheetUpdateFragment, private val loadingManager: LoadingDialog,
                              private val timeSheet: TimeSheet) : AdapterView.OnItemSelectedListener {
    /**
     * The two flags passed on are position != 0 and position == 2, so position 1 gives true and
     * false, and position 2 gives true and true.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Any position other than 1 or 2 maps to project, for example position 0 or an unexpected
        // 3.
        fragment.taskType = when (position) {
            2 -> "valueaddition"
            1 -> "general"
            else -> "project"
        }
        // Not the entry's type (isEditable false): the chosen type decides which projects load.
        TimeSheetUpdateFragment.loadProjectIds(fragment, loadingManager, timeSheet, false, position != 0, position == 2)
    }

    /**
     * Clearing the selection keeps the last taskType and the projects already loaded.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
