/*
 * Reacts to Resource updates from two kinds of request and updates the timesheet-create screen,
 * choosing the path by key. Key 0, which loadTasksForProject passes, handles the task list: it
 * shows or hides the loading dialog, sets noTasks and fills the task spinner. Any other key
 * handles a create result and shows the response status as an alert that cannot be cancelled. Both
 * paths dismiss the dialog on success, unauthorized and failure, but in the second path LOADING
 * does not show it.
 */
package app.timesheet

import android.util.Log
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.widget.LoadingDialog
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.helpdesk.DialogOkClickListener
import app.ui.base.Resource
import com.draroria.smartadminapp.util.LoadState
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.GenericResponse
import com.draroria.smartadminapp.data.model.TaskId
import java.util.Locale

class LoadDataObserver(private val loadingManager: LoadingDialog, private val fragment: TimeSheetCreateFragment, private val key: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(key){
            0 -> {
                val timeSheetCreateFragment = fragment
                // The cast assumes every value is a Resource, and anything else throws
                // ClassCastException.
                val response = value as Resource<*>
                when (response.status) {
                    LoadState.SUCCESS -> {
                        loadingManager.dismiss()
                        // A null list returns after the dialog is dismissed, leaving the spinner
                        // and noTasks as they were.
                        val tasks = response.data as List<TaskId>?
                                ?: return
                        // An empty list only shows a toast and sets noTasks. The spinner keeps
                        // whatever adapter it had, which SelectItemListener sets to null before
                        // each load.
                        if (tasks.isEmpty()) {
                            Toast.makeText(timeSheetCreateFragment.requireContext(), "No assigned task found!", Toast.LENGTH_SHORT).show()
                        }
                        if (tasks.isEmpty()) {
                            timeSheetCreateFragment.noTasks = true
                        } else {
                            timeSheetCreateFragment.noTasks = false
                            val adapter = ArrayAdapter(timeSheetCreateFragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, tasks)
                            // The view is read through !!. This relies on the observer running
                            // only while the view exists, which holds because loadTasksForProject
                            // observes with viewLifecycleOwner.
                            val taskSpinner = timeSheetCreateFragment.view!!.findViewById<Spinner>(R.id.spinner_task_name)
                            taskSpinner.adapter = adapter

                            // Set an item selected listener to the spinner to handle item selection
                            taskSpinner.onItemSelectedListener = TaskSelectionListener(timeSheetCreateFragment)
                        }
                    }

                    LoadState.LOADING -> {
                        loadingManager.show()
                    }

                    LoadState.UNAUTHORIZED -> {
                        loadingManager.dismiss()
                        Log.d("TAG", "loadData: unauthorized")
                    }

                    LoadState.FAILED -> {
                        loadingManager.dismiss()
                        Log.d("TAG", "loadData: Failed")
                    }

                    else -> {}
                }
            }
            else->{
                val timeSheetCreateFragment = fragment
                val response = value as Resource<*>
                when (response.status) {
                    LoadState.SUCCESS -> {
                        loadingManager.dismiss()
                        // The payload is itself a Resource that wraps the API reply. A null
                        // payload returns without showing an alert.
                        val apiResponse = response.data as Resource<*>? ?: return
                        Log.d("t111", "createTimeSheetEntryReq: $apiResponse ")
                        // The safe cast gives null for any other payload type, so the title falls
                        // back to the inner Resource's message and then to its status name.
                        val response = apiResponse.data as? GenericResponse
                        val builder = MaterialAlertDialogBuilder(timeSheetCreateFragment.requireContext())
                        // A failed request shows its message. An empty status skips capitalization, and
                        // "success" becomes "Success".
                        var status = response?.status ?: apiResponse.message ?: apiResponse.status.toString()
                        if (status.isNotEmpty()) {
                            // Capitalize the first letter of the status
                            status = (status[0].toString().uppercase(Locale.ROOT) + status.substring(1))
                        }
                        builder.setTitle(status)
                        // Pressing Ok is handled by DialogOkClickListener, which is given the
                        // fragment.
                        builder.setPositiveButton("Ok", DialogOkClickListener(timeSheetCreateFragment))
                        // Because the alert cannot be cancelled, back and outside taps do not
                        // close it; only Ok does.
                        builder.setCancelable(false)
                        builder.show()
                    }

                    LoadState.UNAUTHORIZED -> {
                        loadingManager.dismiss()
                        Log.d("TAG", "loadData: unauthorized")
                    }

                    LoadState.FAILED -> {
                        loadingManager.dismiss()
                        Log.d("TAG", "loadData: Failed")
                    }

                    else -> {}
                }
            }


        }

    }
}
