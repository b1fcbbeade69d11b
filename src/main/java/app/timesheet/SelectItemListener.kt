/*
 * Handles a project picked from a dropdown on either timesheet screen and starts loading that
 * project's tasks. The two public constructors fix the key, 0 for the create fragment and 1 for
 * the update fragment, and onItemClick casts the stored fragment back according to that key. Both
 * paths first set the task spinner's adapter to null, so no stale tasks can be picked while the
 * new list loads.
 */
package app.timesheet

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Spinner
import androidx.appcompat.widget.LoadingDialog
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.ProjectId

/**
 * The fragment is held as Any so that one field serves both screens. The key set by the public
 * constructor is what makes the later cast valid.
 */
class SelectItemListener private constructor(private val key: Int, private val fragment: Any, private val loadingManager: LoadingDialog) : AdapterView.OnItemClickListener {

    constructor(fragment: TimeSheetCreateFragment, loadingManager: LoadingDialog) : this(0, fragment, loadingManager)

    constructor(fragment: TimeSheetUpdateFragment, loadingManager: LoadingDialog) : this(1, fragment, loadingManager)

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when (key) {
            0 -> {
                val timeSheetCreateFragment = fragment as TimeSheetCreateFragment
                val taskSpinner = timeSheetCreateFragment.view!!.findViewById<Spinner>(R.id.spinner_task_name)

                // Clear the task spinner until we load new data
                taskSpinner.adapter = null

                // The name and the id both go through !!, so a ProjectId that lacks either one
                // throws here.
                val project = parent!!.adapter.getItem(position) as ProjectId
                val selectedProjectName = project.name!!
                timeSheetCreateFragment.selectedProjectName = selectedProjectName

                val projectId = (parent.adapter.getItem(position) as ProjectId).id!!
                val taskType = "project"
                // On the create screen, the task type is recorded as the fixed value "project".
                timeSheetCreateFragment.selectedTaskType = taskType

                // Load the tasks for the selected project
                loadingManager.show()
                // LoadDataObserver, registered inside this call with key 0, dismisses the dialog
                // shown above on success, unauthorized or failure.
                timeSheetCreateFragment.loadTasksForProject(projectId, loadingManager)
            }

            else -> {
                val timeSheetUpdateFragment = fragment as TimeSheetUpdateFragment
                // The name comes from the field's text rather than from the clicked item, so it
                // holds whatever text the field shows when the click happens.
                val projectNameTextView = timeSheetUpdateFragment.view!!.findViewById<AutoCompleteTextView>(R.id.ac_spinner_project_name2).text.toString()
                timeSheetUpdateFragment.projectName = projectNameTextView
                // Clear the task spinner until we load new data
                val taskSpinner = timeSheetUpdateFragment.view!!.findViewById<Spinner>(R.id.spinner_task_name)
                taskSpinner.adapter = null

                // Load the tasks for the selected project
                val projectId = (parent!!.adapter.getItem(position) as ProjectId).id!!
                timeSheetUpdateFragment.projectId = projectId
                // Unlike the create path, this path does not show the dialog itself, and it stores
                // the id on the fragment before loading starts.
                timeSheetUpdateFragment.loadTaskIds(projectId, loadingManager)
            }
        }
    }
}
