/*
 * Loads the next page of projects when the user scrolls down to the end of the fragment's list. On
 * each downward scroll it compares the visible range with the item count from the list's
 * LinearLayoutManager. If the last item is showing and no load is pending, it sets endReached,
 * sets loadOffset to the fragment's projectList size, and requests 10 more items without refresh.
 * The result is observed through ProjectLoadObserver with argument 1.
 */
package app.projects

import android.preference.PreferenceManager
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProjectsScrollListener(private val fragment: ProjectsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Upward scrolls and horizontal-only scrolls (dy <= 0) never start a load.
        if (dy > 0) {
            val visibleItemCount: Int =
                (fragment.view!!.rv_my_projects.layoutManager as LinearLayoutManager).childCount
            val totalItemCount: Int =
                (fragment.view!!.rv_my_projects.layoutManager as LinearLayoutManager).itemCount
            val firstVisibleItem: Int =
                (fragment.view!!.rv_my_projects.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            Log.d("TAG", "onScrolled: " + fragment.projectList.size)
            if (!fragment.endReached) {
                // Example: 5 children shown from position 8 of 13 items gives 8 + 5 >= 13, so a
                // load starts; from position 7 the sum is 12 and nothing happens.
                if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                    if (fragment.endReached) {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Nothing to load.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The next page starts right after the items already held, in pages of 10.
                        // endReached stays set until the page's answer, so further scrolls wait.
                        fragment.endReached = true
                        // Example: with 20 projects held, the request asks for offset 20 and limit
                        // 10.
                        fragment.loadOffset = fragment.projectList.size
                        val shaPref = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                        val editor = shaPref.edit()
                        // The stored token must exist, or the !! throws; the observer is tied to
                        // the fragment's view lifecycle.
                        fragment.viewModel.getProjectsWithTasksList("Bearer", shaPref.getString("access_token", null)!!, false, fragment.loadOffset, 10).asLiveData().observe(fragment.viewLifecycleOwner, ProjectLoadObserver(fragment, 1))
                    }
                }
            }
        }
    }
}
