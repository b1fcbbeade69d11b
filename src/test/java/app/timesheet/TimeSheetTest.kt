/*
 * Drives TimeSheetActivity under Robolectric against the PortalRule portal to check listing,
 * creating, editing and refusing timesheet entries. The helpers reach into the Material time and
 * date pickers, which open as dialog fragments under a single tag, then type values and confirm.
 * pickProject taps a row in the AutoCompleteTextView's popup, because setting the text alone is
 * not accepted as a pick. Every step that waits on a network load or a dialog is followed by
 * waitFor, since loads finish asynchronously. stored reads the portal's table directly, to check
 * the ids and type that were actually saved.
 */
package app.timesheet

import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.draroria.smartadminapp.PortalRule
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.ui.home.table
import com.draroria.smartadminapp.ui.timesheet.TimeSheetActivity
import com.draroria.smartadminapp.waitFor
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.util.TimeZone
import com.google.android.material.R as M

@RunWith(RobolectricTestRunner::class)
class TimeSheetTest {
    @get:Rule val portal = PortalRule()

    @Before fun signIn() = portal.signIn()

    /**
     * Kept as a field so a test can swap in the recreated instance.
     */
    private lateinit var activity: TimeSheetActivity
    /**
     * Kept so a test can recreate the same activity and then fetch the new instance from it.
     */
    private lateinit var controller: ActivityController<TimeSheetActivity>

    private fun openList(count: Int) {
        // setup brings the activity to resumed, which starts the list load.
        controller = Robolectric.buildActivity(TimeSheetActivity::class.java).setup()
        activity = controller.get()
        // Waits for exactly count rows. The seeded portal starts with two.
        waitFor { list().adapter!!.itemCount == count }
    }

    private fun list() = activity.findViewById<RecyclerView>(R.id.rv_time_sheets)

    private fun rows(id: Int): List<String> {
        val list = list()
        // A box 4000 pixels tall, taller than a screen, so that more rows get laid out as children
        // and can be read.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /** The tag under which the form shows its time and date pickers. */
    private val pickerTag = MaterialDatePicker::class.java.canonicalName

    /**
     * T is inferred at the call site, so a wrong type fails with a cast where the view is used.
     */
    private fun <T : View> v(id: Int): T = activity.findViewById(id)

    private fun text(id: Int) = v<TextView>(id).text.toString()

    private fun picker(): DialogFragment {
        // Waits until the dialog fragment is resumed, so that its dialog and window exist before
        // the view tree is searched.
        waitFor { activity.supportFragmentManager.findFragmentByTag(pickerTag)?.isResumed == true }
        return activity.supportFragmentManager.findFragmentByTag(pickerTag) as DialogFragment
    }

    /**
     * The Material input wraps its EditText, so the first EditText under the given id is the one
     * typed into. The !! fails the test if there is none.
     */
    private fun editIn(root: View, id: Int): EditText = firstEdit(root.findViewById(id))!!

    /**
     * Depth-first search that returns the view itself if it is an EditText, otherwise the first
     * EditText among its descendants, or null.
     */
    private fun firstEdit(v: View): EditText? =
        v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstEdit(g.getChildAt(it)) } }

    /** Types a time into the keyboard-mode time picker that the field opens and confirms it. */
    private fun pickTime(field: Int, hour: String, minute: String) {
        // Tapping the field opens the picker.
        v<View>(field).performClick()
        val root = picker().dialog!!.window!!.decorView
        // Hour 4 and minute 30 typed here come back in the field as 4:30.
        editIn(root, M.id.material_hour_text_input).setText(hour)
        editIn(root, M.id.material_minute_text_input).setText(minute)
        root.findViewById<View>(M.id.material_timepicker_ok_button).performClick()
        // The tag disappearing means the picker was dismissed and its result delivered.
        waitFor { activity.supportFragmentManager.findFragmentByTag(pickerTag) == null }
    }

    /** Types a date into the date picker's text input and confirms it. */
    private fun pickDate(date: String) {
        v<View>(R.id.et_cts_date).performClick()
        val root = picker().dialog!!.window!!.decorView
        // The header toggle switches from the calendar to text input. The input field is waited
        // for because it appears only after the switch.
        root.findViewById<View>(M.id.mtrl_picker_header_toggle).performClick()
        waitFor { root.findViewById<View>(M.id.mtrl_picker_text_input_date) != null }
        // The text must match the picker's input format. The form then shows the date as
        // year-month-day.
        editIn(root, M.id.mtrl_picker_text_input_date).setText(date)
        root.findViewById<View>(M.id.confirm_button).performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag(pickerTag) == null }
    }

    private fun resultDialog(): AlertDialog {
        // Waits for an AlertDialog that is actually showing, not merely created.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun openCreateForm() {
        // Waits for the create button before clicking it.
        waitFor { activity.findViewById<View>(R.id.fab_create_timesheet) != null }
        v<View>(R.id.fab_create_timesheet).performClick()
        // The task type spinner appearing shows that the create form is on screen.
        waitFor { activity.findViewById<Spinner>(R.id.spinner_task_type) != null }
    }

    /** Picks a project in the create form's project field, or in the edit form's ([field]). */
    private fun pickProject(name: String, field: Int = R.id.ac_spinner_project_name) {
        val ac = v<AutoCompleteTextView>(field)
        // Projects load asynchronously, so this waits until the adapter holds the name before
        // looking up its position.
        waitFor { ac.adapter != null && (0 until ac.adapter.count).any { ac.adapter.getItem(it).toString() == name } }
        val position = (0 until ac.adapter.count).first { ac.adapter.getItem(it).toString() == name }
        // showDropDown builds the popup list whose row is tapped below.
        ac.showDropDown()
        // Taps the row of the shown dropdown.
        val rows = ReflectionHelpers.getField<ListPopupWindow>(ac, "mPopup").listView!!
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        // performItemClick takes the same path as a tap, so the form's item click handler runs.
        rows.performItemClick(rows.getChildAt(position), position, position.toLong())
        // Done once the chosen project's tasks have loaded. In the create form, the planned field
        // must also read 00:00.
        waitFor { v<Spinner>(R.id.spinner_task_name).adapter?.count ?: 0 > 0 && (field != R.id.ac_spinner_project_name || text(R.id.et_cts_planned) == "00:00") }
    }

    @Test fun listsMyTimesheets() {
        openList(2)
        // Rows come in the order the portal returns them.
        assertEquals(listOf("Sprint planning", "Check-in screen"), rows(R.id.tv_li_timesheet_description))
        assertEquals(listOf("General Task", "Mobile App"), rows(R.id.tv_li_timesheet_project))
        assertEquals(listOf("Meeting", "Attendance module"), rows(R.id.tv_li_timesheet_task))
        // Hours show as hours:minutes, so two and a half hours reads 2:30.
        assertEquals(listOf("1:00", "3:00"), rows(R.id.tv_li_timesheet_planned))
        assertEquals(listOf("1:00", "2:30"), rows(R.id.tv_li_timesheet_actual))
        // Achievement is actual over planned: 1:00 of 1:00 gives 100.0%, and 2:30 of 3:00 gives
        // 2.5 / 3 = 83.33%.
        assertEquals(listOf("100.0%", "83.33%"), rows(R.id.tv_li_timesheet_achieve))
    }

    @Test fun newEntryIsCreatedAndListed() {
        openList(2)
        openCreateForm()
        pickProject("HR Portal")
        // Picking the project loads its tasks and preselects one.
        assertEquals("API review", v<Spinner>(R.id.spinner_task_name).selectedItem.toString())
        pickTime(R.id.et_cts_planned, "4", "30")
        pickTime(R.id.et_cts_actual, "2", "15")
        assertEquals("4:30", text(R.id.et_cts_planned))
        pickDate("12/1/26")
        assertEquals("2026-12-01", text(R.id.et_cts_date))
        v<EditText>(R.id.et_cts_description).setText("Reviewed the API")
        // After create, the success alert must be dismissed before the list refreshes to three
        // rows.
        v<View>(R.id.fab_create_timesheet_create).performClick()
        val dialog = resultDialog()
        assertEquals("Success", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { list()?.adapter?.itemCount == 3 }
        // The new row is found by its description, since its position depends on the list's sort
        // order.
        val row = rows(R.id.tv_li_timesheet_description).indexOf("Reviewed the API")
        // Planned 4:30 and actual 2:15 come back as typed in the pickers.
        assertEquals(listOf("2026-12-01", "HR Portal", "API review", "4:30", "2:15"), listOf(R.id.tv_li_timesheet_datetime,
            R.id.tv_li_timesheet_project, R.id.tv_li_timesheet_task, R.id.tv_li_timesheet_planned, R.id.tv_li_timesheet_actual).map { rows(it)[row] })
    }

    /**
     * In a zone west of UTC, a picker value read as midnight UTC would fall on the previous local
     * day. The form must still show the day that was typed.
     */
    @Test fun aDatePickedWestOfUtcIsTheDayPicked() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            openList(2)
            openCreateForm()
            pickProject("HR Portal")
            pickDate("12/1/26")
            assertEquals("2026-12-01", text(R.id.et_cts_date))
        } finally {
            // Restores the default zone, even on failure, so later tests are unaffected.
            TimeZone.setDefault(zone)
        }
    }

    @Test fun blankFieldsAndUnpickedProjectAreRefused() {
        openList(2)
        openCreateForm()
        // General Task: the project fields hide and the general project's tasks load.
        v<Spinner>(R.id.spinner_task_type).setSelection(1)
        // The general project's three tasks have loaded.
        waitFor { v<Spinner>(R.id.spinner_task_name).adapter?.count == 3 }
        assertEquals(View.GONE, v<View>(R.id.hidable_00000001).visibility)
        // Waits for the form to reset the planned time before trying to save.
        waitFor { text(R.id.et_cts_planned) == "00:00" }
        // With no description typed, the save is refused with a toast.
        v<View>(R.id.fab_create_timesheet_create).performClick()
        assertEquals("Please enter everything correctly", ShadowToast.getTextOfLatestToast())

        // Switches back to the project type, where the project field is shown again.
        v<Spinner>(R.id.spinner_task_type).setSelection(0)
        pickProject("Mobile App")
        v<EditText>(R.id.et_cts_description).setText("Work")
        // Overwriting the text of a picked project with a partial name breaks the match to a known
        // project.
        v<AutoCompleteTextView>(R.id.ac_spinner_project_name).setText("Mobile")
        v<View>(R.id.fab_create_timesheet_create).performClick()
        // Refused, even though a valid project was picked before the edit.
        assertEquals("Invalid Project Name!", ShadowToast.getTextOfLatestToast())
    }

    private fun openEntry(description: String) {
        // row is -1 if no description matches. getChildAt then returns null and the click throws.
        val row = rows(R.id.tv_li_timesheet_description).indexOf(description)
        list().getChildAt(row).findViewById<View>(R.id.root_tsi).performClick()
        // The edit form is ready once the date is filled and both the task and project adapters
        // exist.
        waitFor { activity.findViewById<TextView>(R.id.et_cts_date)?.text?.isNotEmpty() == true
                && v<Spinner>(R.id.spinner_task_name).adapter != null && v<AutoCompleteTextView>(R.id.ac_spinner_project_name2).adapter != null }
    }

    /**
     * single fails if the edit fragment is absent or present twice.
     */
    private fun updateForm() = activity.supportFragmentManager.fragments.filterIsInstance<TimeSheetUpdateFragment>().single()

    /** Saves the edit form and waits for the list to show an entry described as [description]. */
    private fun saveEdit(description: String) {
        v<View>(R.id.fab_create_timesheet_update).performClick()
        val dialog = resultDialog()
        // The edit form shows Success in the message, whereas the create form shows it in the
        // title.
        assertEquals("Success", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits for the list to reload with the saved description.
        waitFor { rows(R.id.tv_li_timesheet_description).contains(description) }
    }

    /**
     * Finds the row by description, then reads each requested cell. Each lookup lays the list out
     * again.
     */
    private fun row(description: String, vararg ids: Int) = rows(R.id.tv_li_timesheet_description).indexOf(description).let { i -> ids.map { rows(it)[i] } }

    /**
     * Reads the row straight from the portal's table, comparing ids as Long whatever Number type
     * the table stores.
     */
    private fun stored(id: Long) = portal.portal.table("timesheets").first { (it["id"] as Number).toLong() == id }
        .let { listOf((it["project"] as Number).toLong(), (it["task"] as Number).toLong(), it["task_type"]) }

    @Test fun entryIsEditedAndTheListShowsTheChange() {
        openList(2)
        openEntry("Check-in screen")
        assertEquals("3:00", text(R.id.et_cts_planned))
        assertEquals("2:30", text(R.id.et_cts_actual))
        // The entry's stored type selects Project in the type spinner.
        assertEquals("Project", v<Spinner>(R.id.spinner_task_type_update).selectedItem.toString())
        assertEquals("Mobile App", text(R.id.ac_spinner_project_name2))
        assertEquals("Attendance module", v<Spinner>(R.id.spinner_task_name).selectedItem.toString())
        v<EditText>(R.id.et_cts_description).setText("Check-out screen")
        // Raising actual from 2:30 to 3:00 matches the planned 3:00, so achievement becomes
        // 100.0%.
        pickTime(R.id.et_cts_actual, "3", "00")
        saveEdit("Check-out screen")
        assertEquals(listOf("Mobile App", "Attendance module", "100.0%"),
            row("Check-out screen", R.id.tv_li_timesheet_project, R.id.tv_li_timesheet_task, R.id.tv_li_timesheet_achieve))
        // The edit changes only description and time: the stored project, task and type stay as
        // they were.
        assertEquals(listOf(3L, 32L, "project"), stored(1))
    }

    @Test fun entryMovesToAnotherTypeAndProject() {
        openList(2)
        openEntry("Check-in screen")
        // Value Addition: the general projects load; its project brings its own tasks.
        v<Spinner>(R.id.spinner_task_type_update).setSelection(2)
        // The edit form has its own project field, so its id is passed.
        pickProject("Value Addition", R.id.ac_spinner_project_name2)
        // Waits for the form's taskId to follow the new project before saving.
        waitFor { updateForm().taskId == "21" }
        assertEquals("Research", v<Spinner>(R.id.spinner_task_name).selectedItem.toString())
        saveEdit("Check-in screen")
        // The list may still show the old project at first, so this polls until it refreshes.
        waitFor { row("Check-in screen", R.id.tv_li_timesheet_project)[0] == "Value Addition" }
        assertEquals("Research", row("Check-in screen", R.id.tv_li_timesheet_task)[0])
        // The stored project, task and type now reflect the new choice, with type valueaddition.
        assertEquals(listOf(2L, 21L, "valueaddition"), stored(1))
    }

    @Test fun theEditFormOutlivesARecreation() {
        openList(2)
        openEntry("Check-in screen")
        // recreate rebuilds the activity, so the field is refreshed from the controller.
        controller.recreate()
        activity = controller.get()
        // The restored edit form is resumed and still holds the actual time loaded before.
        waitFor { updateForm().isResumed && text(R.id.et_cts_actual) == "2:30" }
    }

    @Test fun valueAdditionWithoutItsProjectLoadsNoTasks() {
        // What the app throws on the main thread reaches the uncaught-exception handler.
        val thrown = mutableListOf<Throwable>()
        // Saved so the finally block can put it back.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Collects exceptions in place of crashing, so the test can assert that none occurred.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown.add(e) }
        try {
            // Removing the project from the portal before the form opens leaves the value addition
            // type without its project.
            portal.portal.table("projects").removeIf { it["name"] == "Value Addition" }
            openList(2)
            openCreateForm()
            v<Spinner>(R.id.spinner_task_type).setSelection(2)
            // Waits for the type change to fill the project field.
            waitFor { text(R.id.ac_spinner_project_name) == "Value Addition" }
            // No exception reached the handler while the tasks were sought.
            assertEquals(listOf<Throwable>(), thrown)
            // With no project to load from, no task adapter is ever set.
            assertEquals(null, v<Spinner>(R.id.spinner_task_name).adapter)
        } finally {
            // Restored even on failure.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test fun failedSavesShowTheirMessage() {
        openList(2)
        openEntry("Sprint planning")
        // A date the stand-in cannot read: it refuses the entry.
        v<TextView>(R.id.et_cts_date).text = "someday"
        v<View>(R.id.fab_create_timesheet_update).performClick()
        val dialog = resultDialog()
        // A refused save shows Failed in the message.
        assertEquals("Failed", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Dismissing the alert returns to the list, where the create button is reached next.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        openCreateForm()
        pickProject("Mobile App")
        v<EditText>(R.id.et_cts_description).setText("Work")
        // The session ended meanwhile: the request itself fails (401).
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("access_token", "expired").commit()
        v<View>(R.id.fab_create_timesheet_create).performClick()
        // A 401 shows up as the UNAUTHORIZED state's name in the alert title.
        assertEquals("UNAUTHORIZED", resultDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }
}
