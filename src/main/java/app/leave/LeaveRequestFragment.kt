package app.leave

import android.app.DatePickerDialog
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.appcompat.widget.LoadingDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import app.data.RepositoryViewModelFactory
import app.dialog.InsetAlertDialogBuilder
import app.helpdesk.DialogButtonListener
import app.ui.base.Resource
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.flow.flow
import java.util.Calendar

//请假申请页面
class LeaveRequestFragment : Fragment(R.layout.fragment_leave_request) {
    private var searchQuery = ""
    /**
     * The factory casts the application to MyApp, so this fragment only works inside that
     * application.
     */
    private val viewModel by viewModels<LeaveViewModel> {
        (activity?.application as MyApp).getRepository().run { RepositoryViewModelFactory(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //提示对象
        val loadingManager = LoadingDialog(requireContext()).also {
            it.setCancelable(false) } // 不支持取消当前Dialog

        // The token is read once per view; if the "access_token" preference is missing, the !!
        // throws here.
        val leaveTypes = LeaveTypesCoroutine(viewModel, "Bearer",
            PreferenceManager.getDefaultSharedPreferences(requireContext()).run {
                edit()
                this.getString("access_token", null)!! })
        // LoadObserver receives the LOADING resource first, then the leave types result, while the
        // view lifecycle is active.
        flow<Resource<Any>> { leaveTypes(this) }.asLiveData().observe(viewLifecycleOwner,
            LoadObserver(loadingManager, this, 0))

        requireView().findViewById<TextInputEditText>(R.id.tf_apply_leave_start).setOnClickListener {
            showDatePicker(requireView().findViewById(R.id.tf_apply_leave_start))
        }
        requireView().findViewById<TextInputEditText>(R.id.tf_apply_leave_end).setOnClickListener {
            showDatePicker(requireView().findViewById(R.id.tf_apply_leave_end))
        }
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_submit_leave).setOnClickListener {
            val leaveData = mutableMapOf<String, String>()
            // Any checked toggle other than btn_day_based, including none, is sent as leave_for
            // "1".
            val isDayBased = requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_leave_type).checkedButtonId == R.id.btn_day_based
            if (isDayBased) {
                leaveData["leave_for"] = "0"
                if (requireView().findViewById<TextInputEditText>(R.id.tf_apply_leave_start).text.toString().isNotEmpty() && requireView().findViewById<TextInputEditText>(R.id.tf_apply_leave_end).text.toString().isNotEmpty()) {
                    leaveData["start_date"] = requireView().findViewById<TextInputEditText>(R.id.tf_apply_leave_start).text.toString()
                    leaveData["end_date"] = requireView().findViewById<TextInputEditText>(R.id.tf_apply_leave_end).text.toString()
                } else {
                    showErrorDialog("Select Start and End Dates to continue")
                }
            } else {
                if (requireView().findViewById<TextInputEditText>(R.id.tf_apply_leave_start).text.toString().isNotEmpty() && requireView().findViewById<TextInputEditText>(R.id.tf_apply_leave_end).text.toString() . isNotEmpty ()) {
                    leaveData["leave_for"] = "1"
                    leaveData["start_date"] = requireView().findViewById<TextInputEditText>(R.id.tf_apply_leave_start).text.toString()
                    leaveData["end_date"] = requireView().findViewById<TextInputEditText>(R.id.tf_apply_leave_end).text.toString()
                }
            }
            // A spinner with no items means no leave types have been loaded into it.
            if (requireView().findViewById<Spinner>(R.id.spinner_leave_type).count == 0) {
                showErrorDialog("Selected Leave Type does not exist")
            } else {
                val leaveTypeId = requireView().findViewById<Spinner>(R.id.spinner_leave_type).selectedItem as? LeaveType
                // The adapter's item id, not the position, is sent as "type"; an id of zero or
                // below counts as no selection.
                val selectedLeaveType = requireView().findViewById<Spinner>(R.id.spinner_leave_type).selectedItemId
                if (selectedLeaveType <= 0) {
                    showErrorDialog("Select Leave Type to continue")
                } else {
                    leaveData["reasone"] = requireView().findViewById<TextInputEditText>(R.id.tf_leave_reason).text.toString()
                    leaveData["type"] = selectedLeaveType.toString()
                    // selectedItem must be a LeaveType here, or the !! throws. Sessions only apply
                    // to day-based leave whose type lists any.
                    if (isDayBased && (leaveTypeId!!.leaveSessions).isNotEmpty()) {
                        val radioId: Int = requireView().findViewById<RadioGroup>(R.id.rg_leave_session).checkedRadioButtonId
                        // Mapping: first half is "1", second half is "2", and full day or no
                        // checked radio is "3".
                        when (radioId) {
                            R.id.leave_first_half -> leaveData["leave_session"] = "1"
                            R.id.leave_second_half -> leaveData["leave_session"] = "2"
                            R.id.leave_full_day -> leaveData["leave_session"] = "3"
                            else -> leaveData["leave_session"] = "3"
                        }
                    } else {
                        leaveData["leave_session"] = "3"
                    }
                    // For types that require an attachment, an empty reason field stops the
                    // request with an error dialog.
                    if (leaveTypeId!!.isRequireAttachment) {
                        if (requireView().findViewById<TextInputEditText>(R.id.tf_leave_reason).text.toString().isEmpty()) {
                            showErrorDialog("You need to attach necessary proof for applying ${leaveTypeId.instanceName}")
                        } else {
                            CreateLeaveCoroutine(viewModel,"Bearer",
                                PreferenceManager.getDefaultSharedPreferences(requireContext()).run {
                                    edit()
                                    this.getString("access_token",null)!! },leaveData) }
                    } else {
                        CreateLeaveCoroutine(viewModel,"Bearer",
                            PreferenceManager.getDefaultSharedPreferences(requireContext()).run {
                                edit()
                                this.getString("access_token",null)!! },leaveData) }
                    }
                    Snackbar.make(requireView(), "Leave Request Sent", Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    private fun showDatePicker(text: TextInputEditText) {
        val calendar = Calendar.getInstance()
        val y = calendar.get(Calendar.YEAR)
        val m = calendar.get(Calendar.MONTH)
        val d = calendar.get(Calendar.DAY_OF_MONTH)
        // DatePickerDialog months are zero-based like Calendar.MONTH, so the current date passes
        // through unchanged.
        val picker = DatePickerDialog(requireContext(), DateFieldListener(text), y, m, d)
        if (requireView().findViewById<TextInputEditText>(R.id.tf_apply_leave_start).text.toString().isNotEmpty()) {
            if (requireView().findViewById<TextInputEditText>(R.id.tf_apply_leave_start).text.toString() == "hh") {
                picker.datePicker.minDate = System.currentTimeMillis() - 1000
            }
        }
        // Subtracting 1000 ms puts the minimum just before now, so today stays selectable and
        // earlier dates are disabled.
        picker.datePicker.minDate = System.currentTimeMillis() - 1000
        picker.show()
    }
    // 显示不可取消的错误提示框
    private fun showErrorDialog(failMessage: String) {
        InsetAlertDialogBuilder(requireContext()).run {
            setMessage(failMessage)
            setPositiveButton("Ok", DialogButtonListener(this@LeaveRequestFragment))
            setCancelable(false)
            create().show()
        }
    }
}
