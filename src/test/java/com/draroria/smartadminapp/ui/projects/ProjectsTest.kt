/*
 * Tests the projects screen: rows with favourite star, name, manager and task count, paging on
 * scroll, a single request per page, opening a task list, and the toast for a project without
 * tasks. db reaches the portal's private "db" map by reflection, so a test can add projects or
 * wrap the projects table. Those edits are made before open or between user actions, so that the
 * portal's next answer reflects them. open stores the activity's controller in a shared field, so
 * a test can recreate the activity later.
 */
package com.draroria.smartadminapp.ui.projects

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draroria.smartadminapp.PortalRule
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import portal.Portal
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class ProjectsTest {
    @get:Rule val portal = PortalRule()

    /** The stand-in portal's tables by name. */
    @Suppress("UNCHECKED_CAST")
    private fun db() = Portal::class.java.getDeclaredField("db").apply { isAccessible = true }.get(portal.portal) as MutableMap<String, Any?>

    /** Adds [n] projects without manager or tasks to the demo user's (employee 1) projects; every third is a favourite. */
    @Suppress("UNCHECKED_CAST")
    private fun addProjects(n: Int) {
        val projects = db()["projects"] as MutableList<Any?>
        // IDs start at 101. i % 3 == 0 marks Extra 3, Extra 6 and Extra 9 as favourites of
        // employee 1.
        for (i in 1..n) projects.add(mutableMapOf("id" to 100L + i, "name" to "Extra $i", "general" to false,
            "manager" to null, "members" to listOf(1L), "favorite_of" to if (i % 3 == 0) listOf(1L) else listOf(), "tasks" to listOf<Any>()))
    }

    /**
     * Set by open and used by tests that recreate the activity.
     */
    private lateinit var controller: ActivityController<ProjectsActivity>

    /** Signs [user] in, opens the projects screen and waits for [rows] rows. */
    private fun open(user: String, rows: Int): ProjectsActivity {
        portal.signIn(user, user.substringBefore("@"))
        controller = Robolectric.buildActivity(ProjectsActivity::class.java).setup()
        val a = controller.get()
        // The placeholder must be gone and the row count reached before any row is read.
        waitFor { a.findViewById<View>(R.id.lav_layout).visibility == View.GONE && projects(a).adapter!!.itemCount == rows }
        return a
    }

    private fun projects(a: ProjectsActivity) = a.findViewById<RecyclerView>(R.id.rv_my_projects)

    private fun row(rv: RecyclerView, pos: Int): View {
        // A row only has a view holder once it is laid out, so the list scrolls to it first and
        // waits.
        rv.scrollToPosition(pos)
        waitFor { rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * createdFromResId gives the drawable resource the star was built from, to compare with
     * star_checked or star_unchecked.
     */
    private fun star(v: View) = shadowOf(v.findViewById<ImageView>(R.id.iv_li_project_star).drawable).createdFromResId

    @Test
    fun myProjectsShowStarNameManagerAndTaskCount() {
        addProjects(1)
        // The demo user's 3 projects plus the one added give 4 rows.
        val a = open("demo@example.com", 4)
        val mobile = row(projects(a), 0)
        assertEquals("Mobile App", text(mobile, R.id.tv_li_project_name))
        assertEquals("Manager: Bob Boss", text(mobile, R.id.tv_li_project_manager))
        assertEquals("Tasks 3", text(mobile, R.id.tv_li_project_tasks))
        assertEquals(R.drawable.star_checked, star(mobile))
        // The second project is not a favourite, so its star is unchecked.
        assertEquals(R.drawable.star_unchecked, star(row(projects(a), 1)))
        // no manager: the portal sends "false"
        assertEquals("N/A", text(row(projects(a), 3), R.id.tv_li_project_manager))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        addProjects(9)
        // With 12 projects, the first page shows 10 rows, so the last 2 can only come from the
        // next page.
        val a = open("demo@example.com", 10)
        // Scrolls far past the end to reach the last row.
        projects(a).scrollBy(0, 10_000)
        waitFor { projects(a).adapter!!.itemCount == 12 }
        assertEquals("Extra 9", text(row(projects(a), 11), R.id.tv_li_project_name))
        // Rows recycled down and back up: a star exactly on Mobile App and Extra 3, 6 and 9.
        val favourites = listOf(0, 5, 8, 11)
        // Checking both directions catches recycled rows that keep a stale star.
        for (order in listOf(0 until 12, 11 downTo 0)) {
            assertEquals(order.map { it in favourites }, order.map { star(row(projects(a), it)) == R.drawable.star_checked })
        }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun scrollingOnWhileThePageLoadsAsksForItOnce() {
        addProjects(9)
        val a = open("demo@example.com", 10)
        // Counts the portal's reads of the projects table, one a request.
        val db = db()
        val asked = AtomicInteger()
        // Swapped in after the first page has loaded, so only later requests are counted.
        db["projects"] = object : ArrayList<Any?>(db["projects"] as List<Any?>) {
            override fun stream() = super.stream().also { asked.incrementAndGet() }
        }
        projects(a).scrollBy(0, 10_000)
        // A small bounce near the end while the page is still loading, which would ask again if
        // loads were not guarded.
        projects(a).scrollBy(0, -10)
        projects(a).scrollBy(0, 10)
        waitFor { projects(a).adapter!!.itemCount == 12 }
        // About another second, so a duplicate request would have time to arrive.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(1, asked.get())
    }

    @Test
    fun aProjectWithTasksOpensItsTaskList() {
        val a = open("demo@example.com", 3)
        // root_mpi is the clickable root of a project row. Mobile App has 3 tasks.
        row(projects(a), 0).findViewById<View>(R.id.root_mpi).performClick()
        waitFor { a.findViewById<RecyclerView>(R.id.rv_project_tasks)?.adapter?.itemCount == 3 }
        val task = row(a.findViewById(R.id.rv_project_tasks), 1)
        assertEquals("Attendance module", text(task, R.id.tv_li_task_name))
        // The progress bar and the label both show 60 for this task.
        assertEquals(60, task.findViewById<ProgressBar>(R.id.progress_li_task_progress).progress)
        assertEquals("Overall Progress 60%", text(task, R.id.tv_li_task_progress))
        assertEquals("Stage: In Progress", text(task, R.id.tv_li_task_stage))
        // Turning the screen keeps the task list.
        controller.recreate()
        // The new instance from the controller must show the same 3 tasks.
        waitFor { controller.get().findViewById<RecyclerView>(R.id.rv_project_tasks)?.adapter?.itemCount == 3 }
    }

    @Test
    fun aProjectWithoutTasksSaysSo() {
        val a = open("boss@example.com", 3)
        // The boss's third project, Office Move, has no tasks.
        val office = row(projects(a), 2)
        assertEquals("Office Move", text(office, R.id.tv_li_project_name))
        office.findViewById<View>(R.id.root_mpi).performClick()
        assertEquals("No Task Available.", ShadowToast.getTextOfLatestToast())
        // Only a toast appears. No task list is inflated, so the view lookup returns null.
        assertEquals(null, a.findViewById<View>(R.id.rv_project_tasks))
    }
}
