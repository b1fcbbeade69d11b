/*
 * Routes Resource updates from several screens through one Observer: whichever constructor built
 * it decides how each status is turned into UI changes. The private constructor stores an integer
 * kind and two untyped references. Each public constructor fixes the kind and the argument order,
 * and onChanged casts them back before branching on t.status. The branches close the loading
 * dialog, fill adapters, show a result dialog, write ticket fields, show employee details or
 * relaunch the splash screen. The companion helper sets loader and content visibility.
 */
package app.ui.state

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LoadingDialog
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.discuss.DiscussChannelListFragment
import app.discuss.DiscussMessageFragment
import app.helpdesk.AddProductDialogListener
import app.helpdesk.SupportTicketDetailFragment
import app.home.employee.EmployeeInfoFragment
import app.requisition.AddProductFragment
import app.requisition.RequisitionDetailsFragment
import app.ui.base.Resource
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.DiscussChannel
import com.draroria.smartadminapp.data.model.GenericResponse
import com.draroria.smartadminapp.data.model.HrEmployeeDetails
import com.draroria.smartadminapp.data.model.SupportTicketDetails
import com.draroria.smartadminapp.ui.splash.SplashActivity
import com.draroria.smartadminapp.util.LoadState
import com.airbnb.lottie.LottieAnimationView
import java.util.Locale

/**
 * The casts in onChanged are only valid because each constructor pairs a kind with the matching
 * receiver and target types.
 */
class ResultObserver private constructor(
  @JvmField val kind: Int, @JvmField val receiver: Any, @JvmField val target: Any
) : Observer<Resource<*>> {

  constructor(receiver: LoadingDialog, target: DiscussChannelListFragment) : this(1, receiver, target) {}
  constructor(receiver: LoadingDialog, target: DiscussMessageFragment) : this(2, receiver, target) {}
  constructor(loadingManager: LoadingDialog, fragment: SupportTicketDetailFragment) : this(3, loadingManager, fragment) {}
  constructor(progressDialog: LoadingDialog, fragment: EmployeeInfoFragment) : this(4, progressDialog, fragment) {}
  constructor(receiver: LoadingDialog, target: AddProductFragment) : this(5, receiver, target) {}
  /**
   * Only kind 6 takes the fragment first and the dialog second, so its branch casts the two
   * references the other way round from kinds 1 to 5.
   */
  constructor(receiver: RequisitionDetailsFragment, target: LoadingDialog) : this(6, receiver, target) {}

  /**
   * Any status a branch does not match returns without touching the dialog. Kinds 1 to 5 have
   * their own branches, and every other kind falls to the final one.
   */
  override fun onChanged(t: Resource<*>) {
    when (kind) {
      // Kind 5 handles the add-product request for AddProductFragment.
      5 -> {
        (receiver as LoadingDialog)
        target as AddProductFragment
        when (t.status) {
          // In this branch LOADING changes nothing; of all the branches, only kind 4 ever calls
          // show on the dialog.
          LoadState.LOADING -> return
          LoadState.SUCCESS -> {
            receiver.dismiss()
            // Dismissal comes before the null check, so a success with no payload still closes the
            // loader.
            val response = t.data as GenericResponse? ?: return
            Log.d("TAG", "addProductRequest: $response")
            MaterialAlertDialogBuilder(target.requireContext()).apply {
              // Capitalizes only the first character with the ROOT locale, so "success" becomes
              // "Success" and an empty status stays empty. The status must not be null, because !!
              // throws.
              setTitle(response.status!!.let { if (it.isNotEmpty()) it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1) else it })
              setPositiveButton("Ok", AddProductDialogListener(target))
              // With cancel disabled, back presses and outside taps do not close it, so the
              // positive button's listener is the way out.
              setCancelable(false)
              show()
            }
            return
          }

          // Failure only closes the dialog and logs. There is no redirect here, unlike kind 4's
          // unauthorized path.
          LoadState.FAILED -> {
            receiver.dismiss()
            Log.d("TAG", "loadData: Failed")
          }

          LoadState.UNAUTHORIZED -> {
            receiver.dismiss()
            Log.d("TAG", "loadData: Unauthorized")
          }

          else -> return
        }
      }

      // Kind 1 splits the channel list for DiscussChannelListFragment.
      1 -> {
        (receiver as LoadingDialog)
        target as DiscussChannelListFragment
        when (t.status) {
          LoadState.LOADING -> return
          LoadState.SUCCESS -> {
            receiver.dismiss()
            val list = t.data as List<DiscussChannel>? ?: return
            val channelList = arrayListOf<DiscussChannel>()
            val dmList = arrayListOf<DiscussChannel>()
            // Sorted by channelType: for example "channel", "chat", "chat" gives one channel and
            // two direct messages. Any other type is dropped.
            list.forEach {
              when (it.channelType) {
                "channel" -> channelList.add(it)
                "chat" -> dmList.add(it)
              }
            }
            // Each success hands both adapters new list objects and then forces a full rebind.
            target.discussChannelListAdapter.submitList(channelList)
            target.discussChannelListAdapter.notifyDataSetChanged()
            target.discussDirectMessageListAdapter.submitList(dmList)
            target.discussDirectMessageListAdapter.notifyDataSetChanged()
            return
          }

          LoadState.FAILED -> {
            receiver.dismiss()
            Log.d("TAG", "loadData: Failed")
          }

          LoadState.UNAUTHORIZED -> {
            receiver.dismiss()
            Log.d("TAG", "loadData: Unauthorized")
          }

          else -> return
        }
      }

      // Kind 2 passes the untyped message list straight to the adapter.
      2 -> {
        (receiver as LoadingDialog)
        target as DiscussMessageFragment
        when (t.status) {
          LoadState.SUCCESS -> {
            receiver.dismiss()
            val list = t.data as List<*>? ?: return
            target.discussMessageListAdapter.submitList(list)
            target.discussMessageListAdapter.notifyDataSetChanged()
          }

          // On failure only the dialog closes, and the list already shown stays.
          LoadState.FAILED, LoadState.UNAUTHORIZED -> receiver.dismiss()
          LoadState.LOADING -> {}
          else -> return
        }
      }

      // Kind 3 writes ticket details into the fragment's current view.
      3 -> {
        (receiver as LoadingDialog)
        target as SupportTicketDetailFragment
        when (t.status) {
          LoadState.SUCCESS -> {
            receiver.dismiss()
            val response = t.data as SupportTicketDetails? ?: return
            // The fragment's view must exist at this point, because view!! throws when it is null.
            target.view!!.apply {
              // A field holding the literal string "false" is shown as N/A. Any other value is
              // shown as it is.
              findViewById<TextView>(R.id.tv_ticket_detail_sequence).text = if (response.sequence == "false") "N/A" else response.sequence
              findViewById<TextView>(R.id.tv_ticket_detail_subject).text = if (response.name == "false") "N/A" else response.name
              findViewById<TextView>(R.id.tv_ticket_detail_customer).text = if (response.customerName == "false") "N/A" else response.customerName
              findViewById<TextView>(R.id.tv_ticket_detail_customer_email).text = if (response.email == "false") "N/A" else response.email
              findViewById<TextView>(R.id.tv_ticket_detail_create_date).text = if (response.createDate == "false") "N/A" else response.createDate
              // Priority "1" shows Normal and "2" shows High. Anything else, including null, shows
              // Low.
              findViewById<TextView>(R.id.tv_ticket_detail_priority).text = if (response.priority == "1") "Normal" else if (response.priority == "2") "High" else "Low"
              findViewById<TextView>(R.id.tv_ticket_detail_stage).text = if (response.stageName == "false") "N/A" else response.stageName
              findViewById<TextView>(R.id.tv_ticket_detail_team).text = if (response.supportTeamName == "false") "N/A" else response.supportTeamName
              findViewById<TextView>(R.id.tv_ticket_detail_responsible).text = if (response.teamLeaderName == "false") "N/A" else response.teamLeaderName
              findViewById<TextView>(R.id.tv_ticket_detail_description).text = if (response.description == "false") "N/A" else response.description
            }
          }

          LoadState.FAILED, LoadState.UNAUTHORIZED -> receiver.dismiss()
          LoadState.LOADING -> {}
          else -> return
        }
      }

      // Kind 4 is the only branch that shows the dialog itself and the only one that relaunches on
      // UNAUTHORIZED.
      4 -> {
        (receiver as LoadingDialog)
        target as EmployeeInfoFragment
        // Loading or success data of any other type is logged and ignored.
        if (t.data != null && t.data !is HrEmployeeDetails && (t.status == LoadState.LOADING || t.status == LoadState.SUCCESS)) {
          Log.d("TAG", "getDetails: UNKNOWN")
          return
        }

        when (t.status) {
          LoadState.LOADING -> {
            // Loading that already carries details renders them at once and closes the dialog.
            // Without data the dialog is shown instead.
            if (t.data != null) {
              receiver.dismiss()
              target.showEmployeeDetails(t.data as HrEmployeeDetails)
              return
            }

            receiver.show()
          }

          LoadState.FAILED -> {
            // With no details the id is null, so the log reads "getDetails: failnull".
            Log.d("TAG", "getDetails: fail" + (t.data as? HrEmployeeDetails)?.id)
            receiver.dismiss()
          }

          LoadState.SUCCESS -> {
            // Null data shows nothing; the dialog closes either way.
            (t.data as HrEmployeeDetails?)?.let { target.showEmployeeDetails(it) }
            receiver.dismiss()
          }

          LoadState.UNAUTHORIZED -> {
            receiver.dismiss()
            val intent = Intent(target.context, SplashActivity::class.java).apply {
              // These flags clear the existing task, so SplashActivity starts as the only
              // activity. If the fragment has no context, the safe call below skips the launch.
              addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            target.context?.startActivity(intent)
          }

          else -> return
        }
      }

      else -> {
        (receiver as RequisitionDetailsFragment)
        // Kind 6, and any kind above 5, drives the requisition lines of
        // RequisitionDetailsFragment.
        target as LoadingDialog
        when (t.status) {
          LoadState.SUCCESS -> {
            // A success without a list returns before the dialog is dismissed, so the loader stays
            // up.
            val list = t.data as List<*>? ?: return
            target.dismiss()
            receiver.requisitionLineListAdapter.submitList(list)
          }

          LoadState.FAILED, LoadState.UNAUTHORIZED -> {
            target.dismiss()
            Log.d("TAG", "loadData: Failed")
            // Returns before the notify below.
            return
          }

          LoadState.LOADING -> {
            // Clears the list first, then shows whatever the loading payload holds, which may be
            // null.
            receiver.requisitionLineListAdapter.submitList(null)
            receiver.requisitionLineListAdapter.submitList(t.data as List<*>?)
          }

          else -> return
        }

        // Reached only after SUCCESS with a list or after LOADING, because the failure paths
        // return earlier.
        receiver.requisitionLineListAdapter.notifyDataSetChanged()
      }
    }
  }

  companion object {
    /** Stops and hides the loader and gives the content view its visibility (LoadStateObserver). */
    @JvmStatic
    fun setVisibilities(loader: LottieAnimationView, loaderVisibility: Int, main: View, mainVisibility: Int) {
      // Stops the animation before changing visibility, so a hidden loader is no longer animating.
      loader.cancelAnimation()
      loader.visibility = loaderVisibility
      main.visibility = mainVisibility
    }
  }
}
