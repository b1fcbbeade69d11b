/*
 * Shows the tasks of one project in a RecyclerView. The view first gets a fresh TaskListAdapter,
 * then the "projectId" argument feeds a collector whose flow becomes LiveData observed by a
 * LoadStateObserver bound to this fragment and the view lifecycle.
 */
package app.projects

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.LoadStateObserver
import app.viewmodel.RepositoryViewModelFactory
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import kotlinx.coroutines.flow.flow

class TaskListFragment: Fragment(R.layout.fragment_tasks) {
    lateinit var taskListAdapter: TaskListAdapter


    /**
     * Created lazily on first use, through a factory that hands the application's repository to
     * the view model.
     */
    private val viewModel: ProjectsViewModel by viewModels {
        RepositoryViewModelFactory((activity?.application as MyApp).repository)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        taskListAdapter = TaskListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_project_tasks).adapter = taskListAdapter
        // Without a "projectId" argument, nothing is collected or observed.
        arguments?.getString("projectId")?.let {
            SelectedProjectWithTasksCollector(viewModel, it).collect().asLiveData()
                    .observe(viewLifecycleOwner, LoadStateObserver(this))
        }
    }

}
