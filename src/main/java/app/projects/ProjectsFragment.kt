/*
 * Shows a paged list of projects with their tasks. On view creation it builds the adapter,
 * requests the first 10 items from offset 0 with refresh set, and observes them through
 * ProjectLoadObserver with argument 0. It then attaches ProjectsScrollListener, which loads
 * further pages. That listener reads projectList and viewModel and updates endReached and
 * loadOffset. The host activity must implement ProjectSelectListener.
 */
package app.projects

import android.app.Activity
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import app.home.employee.ProjectSelectListener
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem
import app.viewmodel.RepositoryViewModelFactory
import app.widget.ListEdgeEffectFactory
import androidx.recyclerview.widget.RecyclerView

class ProjectsFragment : Fragment(R.layout.fragment_project_list) {

    lateinit var adapter:ProjectListAdapter

    lateinit var listener: ProjectSelectListener
    lateinit var projectList: ArrayList<ProjectsWithTasksItem>

    /**
     * Built lazily on first access from the repository of the MyApp application, so it must not be
     * read before the fragment is attached to an activity.
     */
    val viewModel: ProjectsViewModel by viewModels{
        val repo = (activity?.application as MyApp).repository
        RepositoryViewModelFactory(repo)
    }


    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // A host that does not implement ProjectSelectListener makes attaching fail with a new
            // ClassCastException.
            listener = activity as ProjectSelectListener
        }catch (ex:ClassCastException){
            throw  ClassCastException()
        }

    }

    /**
     * Set to true by ProjectsScrollListener when it requests a page; while it is true, scrolling
     * starts no new load.
     */
    @JvmField var endReached = false
    /**
     * Offset of the next page request; the scroll listener sets it to projectList.size just before
     * loading.
     */
    var loadOffset = 10

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        projectList = ArrayList()

        adapter = ProjectListAdapter()

        requireView().rv_my_projects.adapter = adapter

        requireView().rv_my_projects.edgeEffectFactory = ListEdgeEffectFactory()


        val shaPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        var editor = shaPref.edit()

        // The access token comes from the default shared preferences, and the !! throws if no
        // "access_token" is stored; the observer lives only as long as the fragment's view.
        viewModel.getProjectsWithTasksList("Bearer", shaPref.getString("access_token", null)!!, true, DEFAULT_OFFSET, 10).asLiveData().observe(viewLifecycleOwner, ProjectLoadObserver(this, 0))

        adapter.listener = ProjectTasksClickHandler(this)

        requireView().rv_my_projects.addOnScrollListener(ProjectsScrollListener(this))
    }

    companion object{
        const val DEFAULT_OFFSET = 0
    }
}

/** The project list of fragment_project_list, looked up in the given view. */
val View.rv_my_projects: RecyclerView
    get() = findViewById(R.id.rv_my_projects)
