/*
 * Handles a dialog button click in one of two modes, chosen by the constructor used. Types 0 and 1
 * clear repository data and the stored access token, then restart at the splash screen in a new
 * task and finish the activity. Type 2 goes back from the requisition fragment and reports the
 * created requisition to its listener. Each constructor fills only the lateinit fields its own
 * branch reads.
 */
package app.ui.base

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.preference.PreferenceManager
import app.requisition.CreateRequisitionFragment
import com.draroria.smartadminapp.data.model.RequisitionCreateResponse
import com.draroria.smartadminapp.ui.splash.SplashActivity

class DialogClickListener : DialogInterface.OnClickListener {
    private lateinit var baseViewModel: BaseViewModel
    private lateinit var activity: Activity
    private lateinit var fragment: CreateRequisitionFragment
    private lateinit var response: RequisitionCreateResponse

    /**
     * Both constructors overwrite this -1 default.
     */
    private var type = -1

    /**
     * type must be 0 or 1. Any other value reaches the requisition branch, which reads the never-set
     * fragment and throws.
     */
    constructor(viewModel: BaseViewModel, activity: Activity, type: Int) {
        this.type = type
        this.baseViewModel = viewModel
        this.activity = activity
    }

    constructor(fragment: CreateRequisitionFragment,response: RequisitionCreateResponse) {
        type = 2
        this.fragment = fragment
        this.response = response

    }

    /**
     * The clicked button in which is not checked, so any button of the dialog runs the action.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0, 1 -> {
                baseViewModel.removeAllData()
                PreferenceManager.getDefaultSharedPreferences(activity).edit().apply {
                    remove("access_token")
                    apply()
                    commit()
                }
                Intent(activity, SplashActivity::class.java).apply {
                    putExtra("finish", true)
                    // These flags clear the existing task, so the splash screen starts with no
                    // earlier activities behind it.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(this)
                    activity.finish()
                }
            }
            else -> {
                fragment.requireActivity().onBackPressed()
                // created must be non-null here; if it is null, !! throws NullPointerException
                // after the back press has already run.
                fragment.fragmentCallListener.onRequisitionClick(response.created!!)
            }
        }
    }
}
