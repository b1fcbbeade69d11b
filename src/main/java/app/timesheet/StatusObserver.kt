/*
 * Handles the load states of three kinds of request made by TimeSheetUpdateFragment, chosen by
 * requestType. A value of 0 fills the update form from one fetched timesheet, 1 fills the
 * task-name spinner from a list of task ids, and any other value reports a submitted entry in a
 * dialog. LOADING shows the shared loading dialog in the first two cases and does nothing in the
 * last, while UNAUTHORIZED and FAILED dismiss it and only log. Results are written to the owner's
 * views and to its fields selectedStart, selectedEnd, taskType and isEditable, and the spinner
 * listeners attached here receive the same owner.
 */
package app.timesheet

import android.util.Log
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.LoadingDialog
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.helpdesk.DialogOkClickListener
import app.ui.base.Resource
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.GenericResponse
import com.draroria.smartadminapp.data.model.TaskId
import com.draroria.smartadminapp.data.model.TimeSheet
import com.draroria.smartadminapp.util.LoadState
import java.util.Locale

/**
 * Each instance serves one request type; every value is cast to Resource, so the observed source
 * must emit Resource objects or the cast throws ClassCastException.
 */
class StatusObserver(
    private val loadingManager: LoadingDialog,
    private val owner: TimeSheetUpdateFragment,
    private val requestType: Int
) : Observer<Any> {
    override fun onChanged(value: Any?) {
        when (requestType) {
            0 -> {

                val loadState = value as Resource<Any>

                // UNAUTHORIZED and FAILED only dismiss the loader and log; no message is shown to the user.
                when (loadState.status) {
                    LoadState.UNAUTHORIZED -> {
                        loadingManager.dismiss()
                        Log.d("TAG", "loadData: unauthorized")
                    }

                    LoadState.FAILED -> {
                        loadingManager.dismiss()
                        Log.d("TAG", "loadData: Failed")

                    }

                    LoadState.LOADING -> {
                        loadingManager.show()
                    }

                    LoadState.SUCCESS -> {

                        // A null payload returns without touching the form.
                        val response = loadState.data as TimeSheet?

                        response ?: return

                        // planned_hr and actual_hr must be non-null. Each is split at "." into
                        // whole hours and a decimal fraction of an hour scaled to minutes, rounded
                        // to the nearest. For example, "2.5" gives 60*0.5 = 30, so 2:30, and "7.99"
                        // gives 7:59.
                        val plannedHr = response.planned_hr!!.toString().split(".")
                        // Text with no "." splits into a single element, so the [1] index below
                        // would throw IndexOutOfBoundsException.
                        val actualHr = response.actual_hr!!.toString().split(".")

                        // selectedStart and selectedEnd hold planned and actual time as hour and
                        // minute on the owner, for later edits.
                        owner.selectedStart = TimeSheetUpdateFragment.SelectedTime(
                            plannedHr[0].toInt(),
                            Math.round(60 * ("0." + plannedHr[1]).toDouble()).toInt()
                        )

                        owner.selectedEnd = TimeSheetUpdateFragment.SelectedTime(
                            actualHr[0].toInt(),
                            Math.round(60 * ("0." + actualHr[1]).toDouble()).toInt()
                        )

                        // Minutes below 10 get a leading zero, so hour 2 and minute 5 show as
                        // "2:05"; the hour is never padded.
                        owner.requireView()
                            .findViewById<TextView>(R.id.et_cts_planned).text =
                            "${owner.selectedStart!!.hour}" + (if (owner.selectedStart!!.minute < 10) {
                                ":0"
                            } else {
                                ":"
                            }) + "${owner.selectedStart!!.minute}"
                        owner.requireView()
                            .findViewById<TextView>(R.id.et_cts_actual).text =
                            "${owner.selectedEnd!!.hour}" + (if (owner.selectedEnd!!.minute < 10) {
                                ":0"
                            } else {
                                ":"
                            }) + "${owner.selectedEnd!!.minute}"
                        owner.requireView()
                            .findViewById<TextView>(R.id.et_cts_date).text =
                            response.date
                        owner.requireView()
                            .findViewById<EditText>(R.id.et_cts_description).setText(
                                response.description
                            )

                        // This order fixes the positions used when restoring taskType below:
                        // Project 0, General Task 1, Value Addition 2.
                        val typesArray =
                            arrayOf(
                                "Project",
                                "General Task",
                                "Value Addition"
                            )

                        val adapter =
                            ArrayAdapter(
                                owner.requireContext(),
                                android.R.layout.simple_spinner_dropdown_item,
                                typesArray
                            )

                        owner.requireView().findViewById<Spinner>(R.id.spinner_task_type_update).adapter =
                            adapter

                        // The saved type is applied only when the owner is enabled; otherwise
                        // taskType is not overwritten and the spinner keeps its default position.
                        if(owner.isEnabled) {
                            owner.taskType = response.taskType.toString()

                            // Restore the saved task type
                            owner.requireView().findViewById<Spinner>(R.id.spinner_task_type_update)
                                .setSelection(
                                    when (owner.taskType) {
                                        "valueaddition" -> {
                                            2
                                        }
                                        "general" -> {
                                            1
                                        }
                                        else -> {
                                            // Any other value, including "null" from a null
                                            // taskType, selects Project.
                                            0
                                        }
                                    }
                                )
                        }

                        // Task type selection listener
                        owner.requireView().findViewById<Spinner>(R.id.spinner_task_type_update)
                            .onItemSelectedListener = TaskTypeSpinnerListener(owner, loadingManager, response)
                    }
                }
            }

            // Task-list result for the task-name spinner.
            1 -> {

                val loadState = value as Resource<Any>

                when (loadState.status) {
                    LoadState.UNAUTHORIZED -> {
                        loadingManager.dismiss()
                        Log.d("TAG", "loadData: unauthorized")
                    }

                    LoadState.FAILED -> {
                        loadingManager.dismiss()
                        Log.d("TAG", "loadData: Failed")

                    }

                    LoadState.LOADING -> {
                        loadingManager.show()
                    }

                    LoadState.SUCCESS -> {
                        loadingManager.dismiss()
                        // The loader is dismissed before the payload is checked, so a null list
                        // still hides it.
                        val respList = loadState.data as List<TaskId>?

                        respList ?: return

                        if (respList.isEmpty()) Toast.makeText(
                            owner.requireContext(),
                            "No assigned task found!",
                            Toast.LENGTH_SHORT
                        ).show()

                        // The owner's current task id is read before the new adapter is installed
                        // so it can be reselected afterwards.
                        val temp_task_id = owner.taskId

                        // An empty list marks the owner editable and returns before any adapter is
                        // set, so the spinner keeps whatever it held before.
                        if (respList.isEmpty()) {
                            owner.isEditable = true
                            return
                        }

                        //Update list object to spinner
                        owner.isEditable = false
                        // With tasks present the owner is marked not editable; ArrayAdapter shows
                        // each TaskId through its toString text.
                        val adapter =
                            ArrayAdapter(owner.requireContext(), android.R.layout.simple_spinner_dropdown_item, respList)

                        // Restore to previous selected index
                        owner.requireView().findViewById<Spinner>(R.id.spinner_task_name).apply {
                            setAdapter(adapter)
                            try {
                                // single throws when no TaskId, or more than one, has that id; the
                                // catch swallows it and the selection stays where setAdapter left
                                // it; indexOf locates the match by equals.
                                setSelection(respList.indexOf(respList.single { it.id == temp_task_id }))
                            } catch (_e: Exception) {}
                        }

                        // Attached after the selection is restored, with the same owner.
                        owner.requireView().findViewById<Spinner>(R.id.spinner_task_name)
                            .onItemSelectedListener = TaskSpinnerListener(owner)
                    }
                }
            }

            else -> {
                //Create time-sheet entry
                val loadState = value as Resource<Any>

                when (loadState.status) {
                    LoadState.UNAUTHORIZED -> {
                        loadingManager.dismiss()
                        Log.d("TAG", "loadData: unauthorized")
                    }

                    LoadState.FAILED -> {
                        loadingManager.dismiss()
                        Log.d("TAG", "loadData: Failed")
                    }

                    // No loader is shown while this request is in progress.
                    LoadState.LOADING -> {
                    }

                    LoadState.SUCCESS -> {
                        loadingManager.dismiss()

                        // The payload is itself a Resource wrapping a GenericResponse; a null
                        // payload returns after the loader is already dismissed.
                        val response = loadState.data as Resource<GenericResponse>? ?: return

                        Log.d("t111", "createTimeSheetEntryReq: $response ")

                        val dlgBuilder = MaterialAlertDialogBuilder(owner.requireContext())

                        // The text falls back from the inner GenericResponse's status to the inner
                        // Resource's message, then to its status as text, and its first character
                        // is uppercased, so "saved" shows as "Saved".
                        dlgBuilder.setMessage(((response.data as? GenericResponse)?.status ?: response.message ?: response.status.toString()).replaceFirstChar {
                            it.uppercase(Locale.ROOT)
                        })
                        dlgBuilder.setPositiveButton("Ok", DialogOkClickListener(owner))
                        // Not cancelable, so the Ok button, handled by DialogOkClickListener with
                        // the owner, is the only way to close it.
                        dlgBuilder.setCancelable(false)
                        dlgBuilder.show()
                    }
                }
            }
        }
    }
}
