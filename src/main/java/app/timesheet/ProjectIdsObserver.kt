/*
 * Drives the update form's project field from a Resource holding a ProjectId list. A loading state
 * shows the shared LoadingDialog. A success dismisses it and installs an adapter and a click
 * listener, and any other state only dismisses it. The same dialog instance is handed on to
 * SelectItemListener, so the later task load reuses it.
 */
package app.timesheet

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.LoadingDialog
import androidx.lifecycle.Observer
import app.ui.base.Resource
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.ProjectId
import com.draroria.smartadminapp.data.model.TimeSheet
import com.draroria.smartadminapp.util.LoadState

/**
 * Fills the update form's project field with the loaded projects; a picked project goes to
 * SelectItemListener, which loads its tasks.
 */
class ProjectIdsObserver(private val loadingManager: LoadingDialog, private val fragment: TimeSheetUpdateFragment,
                         private val timeSheet: TimeSheet, private val only: Boolean,
                         private val includeNonProject: Boolean) : Observer<Resource<List<ProjectId>>> {
    override fun onChanged(value: Resource<List<ProjectId>>) {
        when (value.status) {
            LoadState.LOADING -> loadingManager.show()
            LoadState.SUCCESS -> {
                loadingManager.dismiss()
                // A success with null data returns right after the dismiss and leaves the field's
                // current adapter and listener in place.
                val projects = value.data ?: return
                val projectField = fragment.requireView().findViewById<AutoCompleteTextView>(R.id.ac_spinner_project_name2)
                // Each success replaces the adapter, so a reload for another task type drops the
                // previous list; ArrayAdapter shows each ProjectId through its toString().
                projectField.setAdapter(ArrayAdapter(fragment.requireContext(), android.R.layout.simple_list_item_1, projects))
                projectField.onItemClickListener = SelectItemListener(fragment, loadingManager)
            }
            else -> loadingManager.dismiss()
        }
    }
}
