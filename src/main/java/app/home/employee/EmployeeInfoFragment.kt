/*
 * Shows one employee's HR details: onViewCreated reads the selected id from the fragment arguments
 * and the access token from the default shared preferences, wraps an HrEmployeeDetailsFetch call
 * in a cold flow of Resource values, and hands the resulting LiveData to a ResultObserver together
 * with a non-cancelable loading dialog and this fragment. showEmployeeDetails fills every text
 * view from an HrEmployeeDetails object, passing each field through naIfFalse. It loads the photo
 * with Glide, builds a multi-line address and attaches contact click listeners to the work email
 * and phone.
 */
package app.home.employee

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LoadingDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import app.ui.base.Resource
import app.ui.base.StringUtils.naIfFalse
import app.ui.state.ResultObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import app.viewmodel.RepositoryViewModelFactory
import com.draroria.smartadminapp.data.model.HrEmployeeDetails
import kotlinx.coroutines.flow.flow

class EmployeeInfoFragment : Fragment(R.layout.fragment_employee_info) {
    /**
     * Requires the fragment to be attached to an activity whose application is MyApp, because the
     * factory takes its repository from there.
     */
    val viewModel: HrViewModel by viewModels {
        RepositoryViewModelFactory((activity?.application as MyApp).repository)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val progressDialog = LoadingDialog(requireContext())
        progressDialog.setCancelable(false)
        // A missing "selectedId" argument fails only when the flow is collected, because its !!
        // runs inside the flow block.
        val selectedId = arguments?.getString("selectedId")
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val editor = preferences.edit()
        // The token must already be stored under "access_token"; otherwise !! throws before any
        // fetch starts.
        val token = preferences.getString("access_token", null)!!
        // The flow builder is cold. asLiveData starts collecting only when the LiveData gains an
        // active observer, and the fetch object receives this flow's collector, so whatever it
        // emits reaches the observer.
        val fetch =
            flow<Resource<Any?>> { HrEmployeeDetailsFetch(viewModel, selectedId!!, "Bearer", token)(this) }.asLiveData()
        ResultObserver(
            progressDialog = progressDialog,
            fragment = this@EmployeeInfoFragment
        ).apply {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even if
            // the fragment itself lives on.
            fetch.observe(viewLifecycleOwner, this)
        }
    }

    /**
     * Needs a created view, because of every view!!. It also needs non-null details: the three
     * header fields tolerate null, but the !! on the image URL throws after they are set.
     */
    fun showEmployeeDetails(details: HrEmployeeDetails?) {
        view!!.findViewById<TextView>(R.id.tv_hr_details_name_main).text =
            naIfFalse(details?.name)
        view!!.findViewById<TextView>(R.id.tv_hr_details_main_designation).text =
            naIfFalse(details?.jobPosition)
        view!!.findViewById<TextView>(R.id.tv_hr_details_main_employee_id).text =
            naIfFalse(details?.employeeId)
        // The profile icon is shown while the image loads, and the loaded image is cropped to a
        // circle.
        val options: RequestOptions = RequestOptions()
            .circleCrop().placeholder(R.drawable.ic_menu_bnav_profile)

        Glide.with(requireContext())
            .load(details!!.imageUrl)
            .apply(options)
            .into(view!!.findViewById<ImageView>(R.id.iv_hr_details_pic_main))

        // Address parts equal to "false" are left out
        val address = StringBuilder().apply {
            append("")
            // String?.equals returns false for a null receiver, so a null part is appended as
            // "null". For example, street "Main", city "false", zip "1000" and state "X" give
            // "Main\n- 1000\nX".
            if (!details.workInformation?.workLocation?.street.equals("false")) {
                append(details.workInformation?.workLocation?.street + "\n")
            }
            if (!details.workInformation?.workLocation?.city.equals("false")) {
                append(details.workInformation?.workLocation?.city + "\n")
            }
            if (!details.workInformation?.workLocation?.zip.equals("false")) {
                append("- ${details.workInformation?.workLocation?.zip}\n")
            }
            if (!details.workInformation?.workLocation?.state.equals("false")) {
                append(details.workInformation?.workLocation?.state)
            }
        }
        // Kept in variables because the same values feed both the displayed text and the click
        // listeners.
        val email = naIfFalse(details.workInformation?.email)
        val mobile = naIfFalse(details.workInformation?.workMobile)
        // The displayed text gets a leading space. The listeners receive the value without it.
        view!!.findViewById<TextView>(R.id.tv_hr_details_wi_email).text = " $email"
        view!!.findViewById<TextView>(R.id.tv_hr_details_wi_phone).text = " $mobile"
        view!!.findViewById<TextView>(R.id.tv_hr_details_wi_email).apply {
            setOnClickListener(ContactActionListener(email, this@EmployeeInfoFragment, 0))
        }
        view!!.findViewById<TextView>(R.id.tv_hr_details_wi_phone).apply {
            setOnClickListener(ContactActionListener(mobile, this@EmployeeInfoFragment, 1))
        }
        view!!.findViewById<TextView>(R.id.tv_hr_details_wi_department).text =
            naIfFalse(details.workInformation?.department)
        view!!.findViewById<TextView>(R.id.tv_hr_details_wi_manager).text =
            naIfFalse(details.workInformation?.manager?.name)
        view!!.findViewById<TextView>(R.id.tv_hr_details_wi_location).text =
            naIfFalse(address.toString())

        view!!.findViewById<TextView>(R.id.tv_hr_details_pi_email).text =
            naIfFalse(details.privateInformation?.email)
        view!!.findViewById<TextView>(R.id.tv_hr_details_pi_phone).text =
            naIfFalse(details.privateInformation?.phone)
        view!!.findViewById<TextView>(R.id.tv_hr_details_pi_bank_acc).text =
            naIfFalse(details.privateInformation?.bankAccountInformation?.accNumber)
        view!!.findViewById<TextView>(R.id.tv_hr_details_pi_pi_no).text =
            naIfFalse(details.privateInformation?.identificationId)
        view!!.findViewById<TextView>(R.id.tv_hr_details_pi_gender).text =
            naIfFalse(details.privateInformation?.gender)
        view!!.findViewById<TextView>(R.id.tv_hr_details_pi_dob).text =
            naIfFalse(details.privateInformation?.birthday)
        view!!.findViewById<TextView>(R.id.tv_hr_details_pi_nationality).text =
            naIfFalse(details.privateInformation?.nationality)
        view!!.findViewById<TextView>(R.id.tv_hr_details_hri_related_user).text =
            naIfFalse(details.hrInformation?.relatedUser)
        view!!.findViewById<TextView>(R.id.tv_hr_details_hri_join_date).text =
            naIfFalse(details.hrInformation?.joiningDate)
        view!!.findViewById<TextView>(R.id.tv_hr_details_hri_pin).text =
            naIfFalse(details.hrInformation?.pinCode)
    }

    companion object {
        val defaultIndex = 0
    }
}
