/*
 * Shows a month of attendance history in a list. When the view is created, it builds a date range
 * and reads the stored access token. It then collects an AttendanceHistoryRunner flow as LiveData
 * tied to the view lifecycle, so LoadStateObserver receives first a loading value holding the
 * cached history and then the repository's result for the range.
 */
package app.attendance

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.RepositoryViewModelFactory
import app.ui.state.LoadStateObserver
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import kotlinx.coroutines.flow.flow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

internal class HistoryFragment : Fragment(R.layout.fragment_history) {
  lateinit var attendanceHistoryAdapter: AttendanceHistoryAdapter

  private val viewModel: AttendanceViewModel by viewModels {
      val application = activity?.application as MyApp
      RepositoryViewModelFactory(application.getRepository())
    }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    attendanceHistoryAdapter = AttendanceHistoryAdapter()
    // The !! throws if the view has no rv_attendance_history list.
    getView()?.findViewById<RecyclerView>(R.id.rv_attendance_history)!!.adapter =
        attendanceHistoryAdapter
    val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
    // Requested range: from one month ago up to tomorrow
    val calendarEnd = Calendar.getInstance()
    calendarEnd.add(Calendar.DATE, 1)
    // The extra six hours can push end a second day ahead: at 20:00 it lands on 02:00 two days
    // later, while at 10:00 it stays tomorrow.
    calendarEnd.add(Calendar.HOUR, 6)
    val end = SimpleDateFormat("yyyy-MM-dd").format(calendarEnd.getTime())
    val calendarStart = Calendar.getInstance()
    calendarStart.add(Calendar.MONTH, -1)
    calendarEnd.add(Calendar.HOUR, 6)
    val start = SimpleDateFormat("yyyy-MM-dd").format(calendarStart.getTime())
    Log.d("date", "onViewCreated: $start ===== $end ==== $today")
    val context: Context = requireContext()
    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    sharedPreferences.edit()
    // This throws if no access_token is stored, before any request is made.
    val access_token = sharedPreferences.getString("access_token", null)!!
    flow(AttendanceHistoryRunner(viewModel, "Bearer", access_token, start,
        end)).asLiveData().observe(getViewLifecycleOwner(),
        LoadStateObserver(this))
  }
}
