/*
 * Shows the HR employee list screen. The host activity must implement EmployeeCallListener. Rows
 * are loaded by HrEmployeeListFetchAll inside a flow and rendered through EmployeeDataObserver.
 * Item clicks go to EmployeeClickRouter and search input goes to SearchTextWatcher.
 */
package app.home.employee

import android.app.Activity
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.RepositoryViewModelFactory
import app.ui.base.Resource
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.HrEmployeeEntity
import kotlinx.coroutines.flow.flow

class HumanResourceFragment : Fragment(R.layout.fragment_hr_employee_list) {

    var listener: EmployeeCallListener? = null

    /**
     * The view model is created lazily, so the cast to MyApp happens on first access, which is
     * after attach.
     */
    val viewModel: HrViewModel by viewModels {
        RepositoryViewModelFactory((activity?.application as MyApp).getRepository())
    }

    lateinit var employeeListAdapter : HrEmployeeAdapter
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A host activity that does not implement EmployeeCallListener fails right here, at attach
        // time.
        try{
            listener = activity as EmployeeCallListener
        }catch (e: ClassCastException){
            throw ClassCastException()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        employeeListAdapter = HrEmployeeAdapter()
        val recyclerView: RecyclerView = requireView().findViewById(R.id.rv_hr_employee_list)
        recyclerView.adapter = employeeListAdapter

        val sharedPreferencesMulti = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val editor = sharedPreferencesMulti.edit()
        // The !! throws if no access_token has been saved before this view is created.
        val accessToken = sharedPreferencesMulti.getString("access_token", null)!!

        // asLiveData collects this flow while the view lifecycle is active. The observer receives
        // the cached rows first, then the repository result.
        flow<Resource<List<HrEmployeeEntity?>?>> {
            HrEmployeeListFetchAll(viewModel, "Bearer", accessToken)(this)
        }.asLiveData().observe(viewLifecycleOwner, EmployeeDataObserver(this, DEFAULT_VALUE))

        // The adapter listener and the search watcher both take the fragment itself, so they can
        // reach its view model and adapter.
        employeeListAdapter.listener = EmployeeClickRouter(this)

        val searchData: TextView = requireView().findViewById(R.id.et_hr_employee_list_search)
        searchData.addTextChangedListener(SearchTextWatcher(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
