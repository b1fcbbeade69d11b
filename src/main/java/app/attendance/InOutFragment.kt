/*
 * Shows the attendance state and wires the check button. When the view is created, it reads the
 * stored access token and collects an AttendanceStateRunner flow as LiveData bound to the view
 * lifecycle. It hands each result to AttendanceStateObserver, then sets a ViewClickHandler on the
 * button image.
 */
package app.attendance

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import app.viewmodel.RepositoryViewModelFactory
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import kotlinx.coroutines.flow.flow

internal class InOutFragment : Fragment(R.layout.fragment_in_out) {
  val viewModel: AttendanceViewModel by viewModels {
      val application = activity?.application as MyApp
      RepositoryViewModelFactory(application.getRepository())
    }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val context: Context = requireContext()
    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    sharedPreferences.edit()
    // This throws if no access_token is stored, before any request starts.
    val access_token = sharedPreferences.getString("access_token", null)!!
    flow(AttendanceStateRunner(viewModel, "Bearer", access_token)).asLiveData().observe(
        getViewLifecycleOwner(),
        AttendanceStateObserver(this, 0))
    // The !! throws if the layout lacks iv_check_inout_btn.
    getView()?.findViewById<ImageView>(R.id.iv_check_inout_btn)!!.setOnClickListener(
        ViewClickHandler(this))
  }
}
