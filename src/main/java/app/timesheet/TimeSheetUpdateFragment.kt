/*
 * Shows one timesheet entry for editing. On view creation it fetches the entry by the id in the
 * fragment arguments and fills the form through StatusObserver. It then loads the tasks of the
 * entry's project into the task spinner. loadTaskIds installs TaskSpinnerListener, which writes
 * taskId back here and wires the pickers and the save button. showTimePicker keeps confirmed times
 * in selectedStart or selectedEnd for the next opening. loadProjectIds lets other classes reload
 * the project list through ProjectIdsObserver. Every request reads the access token from the
 * default shared preferences and sends it with the type "Bearer".
 */
package app.timesheet

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.LoadingDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.viewmodel.RepositoryViewModelFactory
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.TaskId
import com.draroria.smartadminapp.data.model.TimeSheet
import com.draroria.smartadminapp.util.LoadState
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat

class TimeSheetUpdateFragment : Fragment(R.layout.fragment_time_sheet_update) {

    /**
     * Holds the picker times for picker ids 1 and 2: the loaded entry's, then the last confirmed
     * ones. While null, the picker opens at 01:30.
     */
    @JvmField var selectedStart: SelectedTime? = null
    @JvmField var selectedEnd: SelectedTime? = null
    var isEditable: Boolean = true
    /**
     * Replaced by the loaded entry's project id. loadTaskIds is called with it and requires it
     * non-null.
     */
    var projectId: String? = ""
    /**
     * Id of the task to preselect. It is set from the entry, falling back to "" when the entry has
     * none, and then overwritten by TaskSpinnerListener on every selection.
     */
    var taskId: String = ""
    var isEnabled: Boolean = true
    @JvmField var taskType: String = ""
    @JvmField var projectName: String = ""
    /** Set when the task list of the project arrives empty. */
    @JvmField var noTasks: Boolean = false

    /**
     * Created lazily on first access. The activity's application must be a MyApp, or the cast
     * throws.
     */
    val timeSheetViewModel: TimeSheetViewModel by viewModels {
        RepositoryViewModelFactory((activity?.application as MyApp).repository)
    }

    /**
     * Hour and minute pair compared by value, so two instances for 10:05 are equal.
     */
    class SelectedTime(@JvmField val hour: Int, @JvmField val minute: Int) {
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append("SelectedTime(mHour=")
                .append(hour)
                .append(", mMinute=")
                .append(minute)
                .append(')')
            return builder.toString()
        }

        override fun hashCode(): Int {
            // For example, 10:05 hashes to 10*31+5 = 315. Different times can share a hash (0:31
            // and 1:00 both give 31), and equals then tells them apart.
            return hour * 31 + minute
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            else if (other !is SelectedTime) return false
            val selectedTime = other
            return hour == selectedTime.hour && minute == selectedTime.minute

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val progressDialog = LoadingDialog(requireContext())
        progressDialog.setCancelable(false)
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        preferences.edit()
        // A saved access token is required here, since !! throws when the preference is absent.
        val token = preferences.getString("access_token", null)!!

        // A missing "timesheetId" argument becomes the text "null" through toString() and is sent
        // as the id.
        val entry = timeSheetViewModel.getSelectedTimeSheet("Bearer", token, arguments?.getString("timesheetId").toString()).asLiveData()
        // StatusObserver kind 0 fills the times, date, description and task type, and reloads the
        // projects for the type; the observer below keeps the entry's own project and task.
        entry.observe(viewLifecycleOwner, StatusObserver(progressDialog, this, 0))
        entry.observe(viewLifecycleOwner,
                Observer {
                    // StatusObserver shows the dialog while loading and dismisses it on failure.
                    when (it.status) {
                        LoadState.SUCCESS -> {
                            // Hidden here as well as by StatusObserver, because both observe the
                            // same entry.
                            progressDialog.hide()

                            val timeSheet: TimeSheet? = it.data

                            if (timeSheet != null) {
                                projectId = timeSheet.projectId
                                // The saved project and task are the form's starting values; the
                                // project's name is what the save checks the field against.
                                taskId = timeSheet.taskId ?: ""
                                projectName = timeSheet.projectName ?: ""
                                view.findViewById<AutoCompleteTextView>(R.id.ac_spinner_project_name2).setText(projectName, false)
                                // The tasks are requested only after projectId and taskId are set
                                // just above, since loadTaskIds preselects by taskId.
                                loadTaskIds(projectId!!, progressDialog)
                            }
                        }

                        else -> {}
                    }
                }
            )
    }

    /**
     * id chooses which stored time seeds the picker and which field receives the result: 1 for
     * start and 2 for end. Any other id opens at 01:30, stores nothing, and only updates the text.
     */
    fun showTimePicker(textView: TextView, id: Int) {
        val selectedTime: SelectedTime? = when (id) {
            1 -> selectedStart
            2 -> selectedEnd
            else -> null
        }

        // Without a stored time the picker starts at 01:30
        val hour = if (selectedTime == null) 1 else selectedTime.hour
        val minute = if (selectedTime == null) 30 else selectedTime.minute

        val timePicker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setMinute(minute % 60)
            .setHour(hour)
            .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
            .setTitleText("Select Hour")
            .build()

        timePicker.addOnPositiveButtonClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val time = SelectedTime(timePicker.hour, timePicker.minute)
                when (id) {
                    1 -> selectedStart = time
                    2 -> selectedEnd = time
                }
                // Zero-padded 24-hour text, for example 9:05 is shown as 09:05.
                textView.text = String.format("%02d:%02d", time.hour, time.minute)
            }
        })

        timePicker.show(requireActivity().supportFragmentManager, MaterialDatePicker::class.java.canonicalName)
    }

    /**
     * Each call starts a new request and adds a new observer for the view's lifecycle. On success
     * it replaces the spinner's adapter and selects the saved task.
     */
    fun loadTaskIds(projectId: String, mProgressDialog: LoadingDialog) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        preferences.edit()
        val token = preferences.getString("access_token", null)!!

        timeSheetViewModel.getTaskIds("Bearer", token, projectId).asLiveData().observe(viewLifecycleOwner,
            Observer {
                when (it.status) {
                    LoadState.LOADING -> {
                    }

                    LoadState.SUCCESS -> {
                        mProgressDialog.hide()

                        // Success is expected to carry a list, and !! throws if the data is null.
                        val taskIds: List<TaskId> = it.data!!
                        noTasks = taskIds.isEmpty()

                        // The listener is installed before the adapter and selection are set, so
                        // the selection made below goes through TaskSpinnerListener.
                        view?.findViewById<Spinner>(R.id.spinner_task_name)?.onItemSelectedListener = TaskSpinnerListener(
                            this
                        )

                        val adapter: ArrayAdapter<TaskId> = ArrayAdapter(requireContext(),R.layout.custom_spinner_item, taskIds)
                        view?.findViewById<Spinner>(R.id.spinner_task_name)?.adapter = adapter

                        // For tasks [a, b, c] with taskId "b", index 1 is selected. An id not in
                        // the list, including "", falls back to index 0.
                        when (taskIds.indexOfFirst { element ->  element.id == taskId}) {
                            -1 -> {
                                view?.findViewById<Spinner>(R.id.spinner_task_name)?.setSelection(0)
                            }
                            else -> {
                                view?.findViewById<Spinner>(R.id.spinner_task_name)
                                    ?.setSelection(taskIds.indexOfFirst { element -> element.id == taskId })
                            }
                        }
                    }

                    // On failure only the dialog is hidden, so the spinner keeps its previous
                    // adapter.
                    LoadState.FAILED, LoadState.UNAUTHORIZED -> {
                        mProgressDialog.hide()
                    }
                }
            }
        )
    }

    companion object {
        /**
         * When isEditable is true, the flag sent is true exactly when the entry's taskType differs
         * from "project"; taskType "project" sends false. Otherwise only is passed through
         * unchanged. The result goes to ProjectIdsObserver together with only and
         * includeNonProject.
         */
        fun loadProjectIds(f: TimeSheetUpdateFragment, mProgressDialog: LoadingDialog, timeSheet: TimeSheet, isEditable: Boolean, only: Boolean, includeNonProject: Boolean) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(f.requireContext())
            preferences.edit()
            val token = preferences.getString("access_token", null)!!

            f.timeSheetViewModel.getProjectIds("Bearer", token, if (isEditable) timeSheet.taskType != "project" else only)
                .asLiveData().observe(f.viewLifecycleOwner,
                    ProjectIdsObserver(mProgressDialog, f, timeSheet, only, includeNonProject)
                )
        }
    }
}
