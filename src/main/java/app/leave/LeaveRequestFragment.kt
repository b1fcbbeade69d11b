/*
 * Leave-request screen: when the view is created it fetches leave types through a flow turned into
 * LiveData and shows a non-cancellable loading dialog that the observer drives. It wires the start
 * and end fields to date pickers that block past days and attaches the submit handler. Result
 * messages appear in a non-cancellable dialog whose Ok button is handled by DialogOkClickListener.
 */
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
import app.viewmodel.RepositoryViewModelFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.helpdesk.DialogOkClickListener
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
    @JvmField var leaveTypeId = ""
    /**
     * The view model is built by RepositoryViewModelFactory from the application's repository, so
     * the application must be MyApp or the cast fails.
     */
    val viewModel by viewModels<LeaveViewModel> {
        (activity?.application as MyApp).getRepository().run { RepositoryViewModelFactory(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //提示对象
        val loadingManager = LoadingDialog(requireContext()).also {
            it.setCancelable(false) } // 不支持取消当前Dialog

        // The access token is read from default shared preferences; if it is absent the !! throws
        // and the view is not set up.
        val leaveTypes = LeaveTypesCoroutine(viewModel, "Bearer",
            PreferenceManager.getDefaultSharedPreferences(requireContext()).run {
                edit()
                this.getString("access_token", null)!! })
        // The flow emits LOADING first and then the repository result; asLiveData runs it only
        // while the view lifecycle has an active observer.
        flow<Resource<*>> { leaveTypes(this) }.asLiveData().observe(viewLifecycleOwner,
            LoadObserver(loadingManager, this, 0))

        requireView().findViewById<TextInputEditText>(R.id.tf_apply_leave_start).setOnClickListener {
            showDatePicker(requireView().findViewById(R.id.tf_apply_leave_start))
        }
        requireView().findViewById<TextInputEditText>(R.id.tf_apply_leave_end).setOnClickListener {
            showDatePicker(requireView().findViewById(R.id.tf_apply_leave_end))
        }
        // The submit button is handled by LeaveClickListener, which receives this fragment and the
        // value 2.
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_submit_leave).setOnClickListener(LeaveClickListener(this, 2))
        }
    fun showDatePicker(text: TextInputEditText) {
        val calendar = Calendar.getInstance()
        val y = calendar.get(Calendar.YEAR)
        val m = calendar.get(Calendar.MONTH)
        val d = calendar.get(Calendar.DAY_OF_MONTH)
        val picker = DatePickerDialog(requireContext(), DateFieldListener(text), y, m, d)
        if (requireView().findViewById<TextInputEditText>(R.id.tf_apply_leave_start).text.toString().isNotEmpty()) {
            if (requireView().findViewById<TextInputEditText>(R.id.tf_apply_leave_start).text.toString() == "hh") {
                picker.datePicker.minDate = System.currentTimeMillis() - 1000
            }
        }
        // Past dates are disabled for both fields; subtracting one second keeps the current day
        // selectable when the dialog opens.
        picker.datePicker.minDate = System.currentTimeMillis() - 1000
        picker.show()
    }
    // 显示不可取消的错误提示框
    private fun showErrorDialog(failMessage: String) {
        MaterialAlertDialogBuilder(requireContext()).run {
            setMessage(failMessage)
            setPositiveButton("Ok", DialogOkClickListener(this@LeaveRequestFragment))
            setCancelable(false)
            create().show()
        }
    }

    /** Shows the result of a leave request; Ok goes back to the leave list. */
    fun showMessage(message: String) = showErrorDialog(message)
}
