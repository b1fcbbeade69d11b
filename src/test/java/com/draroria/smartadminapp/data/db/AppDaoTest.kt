/*
 * Round-trips each entity type through AppDao on an in-memory Room database that is built before
 * each test and closed after it. The single test writes a user, projects with task lists, time
 * sheets, attendance state and employees, and compares each read-back with the original using
 * equals. It then checks that a repeated id replaces the earlier row and that each remove method
 * clears only its own table.
 */
package com.draroria.smartadminapp.data.db

import androidx.room.Room
import com.draroria.smartadminapp.data.model.AttendanceState
import com.draroria.smartadminapp.data.model.HrEmployeeEntity
import com.draroria.smartadminapp.data.model.TimeSheet
import com.draroria.smartadminapp.data.model.UserInfo
import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rows go through AppDao_Impl into the AppDatabase_Impl schema and come back unchanged. */
@RunWith(RobolectricTestRunner::class)
class AppDaoTest {
    private lateinit var db: AppDatabase
    private lateinit var dao: AppDao

    @Before
    fun open() {
        // The database is in memory, so nothing persists between tests and no file needs deleting.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        dao = db.dao()
    }

    @After
    fun close() = db.close()

    @Test
    fun rowsAreWrittenReadBackReplacedAndCleared() = runBlocking {
        // Several fields are null, so nullable columns have to come back as null rather than empty
        // strings.
        val user = UserInfo(UserInfo.Address("BD", "1 Road, Dhaka", "Dhaka", "1207", "Dhaka", "1 Road"),
            "ana@example.com", "en_US", "Ana", "+880100", null, 7, "2024-01-02", "ana", null, "2", "Asia/Dhaka", "true")
        dao.user(user)
        assertEquals(user, dao.getUser())

        // The task list is stored as JSON text through Converters.
        val tasks = listOf(ProjectsWithTasksItem.Task("t1", "Design", "In Progress", "40"), ProjectsWithTasksItem.Task("t2", "Build", "New", "0"))
        val project = ProjectsWithTasksItem("p1", "2", "Portal", true, "Bob", tasks)
        // The second project has a null owner and an empty task list, which covers a null column
        // and an empty JSON list.
        dao.projectsWithTasksInsert(listOf(project, ProjectsWithTasksItem("p2", "0", "Empty", false, null, emptyList())))
        assertEquals(project, dao.getSelectedProjectsWithTasks("p1"))
        // The ids are inserted in the same order they sort, so this check doesn't tell insertion
        // order apart from id order.
        assertEquals(listOf("p1", "p2"), dao.getMyProjectsWithTasks().map { it.id })

        val sheet = TimeSheet("s1", 50.0, 2.5, "2024-01-03", "Work", 4.0, "p1", "Portal", "t1", "Design", "general")
        dao.timeSheetInsert(listOf(sheet))
        assertEquals(listOf(sheet), dao.getMyTimeSheets())

        // The single state row is keyed by its id, so a second insert replaces the first.
        dao.attendanceStateInsert(AttendanceState("once", "checked_in"))
        // Same id "once": the read-back must be the second row only, not a duplicate.
        dao.attendanceStateInsert(AttendanceState("once", "checked_out"))
        assertEquals(AttendanceState("once", "checked_out"), dao.getAttendanceState())

        val employees = listOf(HrEmployeeEntity(3, "cy@example.com", "E3", "Clerk", "Cy", null, "/img/3"), HrEmployeeEntity(4, null, "E4", null, "Di", null, null))
        dao.hrEmployeeInsert(employees)
        assertEquals(employees, dao.getHrEmployeeList())
        dao.removeHrEmployeeList()
        // removeHrEmployeeList leaves an empty list, not null.
        assertTrue(dao.getHrEmployeeList().isEmpty())
        dao.removeUserInfo()
        // getUser returns null when the table is empty.
        assertNull(dao.getUser())
        // Other tables keep their rows.
        assertEquals(listOf(sheet), dao.getMyTimeSheets())
    }
}
