/*
 * Hosts the timesheet-create form, with a task-type spinner, a task spinner, planned and actual
 * times and a date. Its public @JvmField state is written by listener and observer classes as the
 * user picks a type, project and task. Project and task lists are fetched through the view model
 * with the stored access token and delivered to ProjectLoadObserver and LoadDataObserver.
 * showTimePicker opens a 24-hour picker seeded from the saved times.
 */
package app.timesheet

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.LoadingDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import app.viewmodel.RepositoryViewModelFactory

class TimeSheetCreateFragment : Fragment(R.layout.fragment_time_sheet_create) {

        @JvmField var plannedTime: SelectedTime? = null
        @JvmField var actualTime: SelectedTime? = null
        /**
         * Starts as true and is set by LoadDataObserver after each task load: true for an empty
         * list, false otherwise.
         */
        @JvmField var noTasks: Boolean = true
        /**
         * Written by SelectItemListener when a project is clicked, and that listener also sets the
         * type below to "project".
         */
        @JvmField var selectedProjectName: String = ""
        @JvmField var selectedTaskType: String = ""
        /**
         * The view model is created lazily on first access. The factory reads the activity's
         * application at that point, so this must not be accessed before the fragment is attached.
         */
        val timeSheetViewModel: TimeSheetViewModel by viewModels {
                RepositoryViewModelFactory((activity?.application as MyApp).getRepository())
        }

        /**
         * Only the task-type spinner is set up here, and TaskTypeSelectionListener reacts to what
         * the user chooses in it.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

                val taskTypeSpinner: Spinner = requireView().findViewById(R.id.spinner_task_type)
                val options = arrayOf("Project", "General Task", "Value Addition")

                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, options)
                taskTypeSpinner.adapter = adapter
                taskTypeSpinner.onItemSelectedListener = TaskTypeSelectionListener(this)

        }
        /**
         * Option 1 seeds the picker from plannedTime and option 2 from actualTime. Any other
         * option, or a null time, opens the picker at 00:00.
         */
        fun showTimePicker(view: TextView, timeOption: Int) {
                var selectedHour = DEFAULT_VALUE
                var selectedMinute = DEFAULT_VALUE

                when (timeOption) {
                        1 -> {
                                plannedTime?.let {
                                        selectedHour = it.hour
                                        selectedMinute = it.minute
                                }
                        }

                        2 -> {
                                actualTime?.let {
                                        selectedHour = it.hour
                                        selectedMinute = it.minute
                                }
                        }
                }

                val timePicker = MaterialTimePicker.Builder()
                        .setTimeFormat(TimeFormat.CLOCK_24H)
                        .setHour(selectedHour)
                        .setMinute(selectedMinute)
                        .setTitleText("Select Hour")
                        .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                        .build()

                // TimePickerClickListener receives the picker, the option, the fragment and the
                // target view, and handles the confirmed time.
                timePicker.addOnPositiveButtonClickListener(TimePickerClickListener( timePicker, timeOption,this, view))
                timePicker.show(requireActivity().supportFragmentManager, MaterialDatePicker::class.java.canonicalName)
        }

    /**
     * The access token is read from the default preferences and asserted non-null, so a missing
     * token throws. Each call starts a new flow collection whose results go to LoadDataObserver
     * with key 0, the task-list path.
     */
    fun loadTasksForProject(projectId: String, loadingManager: LoadingDialog) {
        timeSheetViewModel.getTaskIds("Bearer", PreferenceManager.
        getDefaultSharedPreferences(requireContext()).also { it.edit() }.
        getString("access_token", null)!!, projectId)
            .asLiveData()
            .observe(viewLifecycleOwner, LoadDataObserver(loadingManager,this,DEFAULT_VALUE))
    }

        /**
         * Holds an hour and a minute. equals compares both values and hashCode agrees with it; for
         * example, 9:30 gives 31*9+30 = 309.
         */
        class SelectedTime(@JvmField val hour: Int, @JvmField val minute: Int) {

                override fun equals(other: Any?): Boolean {
                        if (this === other) {
                                return true
                        }
                        if (other !is SelectedTime) {
                                return false
                        }
                        return hour == other.hour && minute == other.minute
                }

                override fun hashCode(): Int {
                        return 31 * hour + minute
                }

                override fun toString(): String {
                        return "SelectedTime(mHour=$hour, mMinute=$minute)"
                }
        }
        companion object {
                /**
                 * Serves as the picker's starting hour and minute, and also as the key for
                 * LoadDataObserver's task-list path.
                 */
                private const val DEFAULT_VALUE = 0
                @JvmStatic fun loadProjects( fragment: TimeSheetCreateFragment,
                                 hideProjectFields: Boolean, valueAddition: Boolean) {
                        val loadingManager = LoadingDialog(
                                fragment.requireContext()
                        )
                        loadingManager.setCancelable(false)
                        fragment.timeSheetViewModel.getProjectIds(
                                "Bearer", PreferenceManager.
                        getDefaultSharedPreferences(fragment.requireContext()).
                        also { it.edit() }.getString("access_token", null)!!,
                                hideProjectFields
                        )
                                .asLiveData()
                                .observe(fragment.viewLifecycleOwner,
                                        ProjectLoadObserver(loadingManager,fragment, hideProjectFields, valueAddition)
                                )
                }
        }

}
