/*
 * Tests the requisition screen: the list, the detail fragment with its lines, keeping the detail
 * across recreation, the repository's fallback to cached lines, the create form's checks with the
 * material date picker, and the add-product form. The screens are fragments swapped into
 * requisitions_fragment_container, and shown reports which one is there. grids walks the view tree
 * for the picker's day grids. picks commits an autocomplete choice the way a keyboard completion
 * does, so a test can select a suggestion without touching the popup.
 */
package com.draroria.smartadminapp.ui.requisition

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.CompletionInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.GridView
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.api.ApiFactory
import com.draroria.smartadminapp.ui.auth.AuthActivity
import app.requisition.AddProductFragment
import app.requisition.CreateRequisitionFragment
import app.requisition.RequisitionDetailsFragment
import com.draroria.smartadminapp.data.model.UnitOfMeasurement
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.PortalRule
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.count
import com.draroria.smartadminapp.row
import com.draroria.smartadminapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RequisitionTest {
    @get:Rule val portal = PortalRule()

    /**
     * Reads the text of a child TextView of a row or fragment view.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun listShowsRequisitionsAndATapOpensTheDetailWithItsLines() {
        portal.signIn()
        val activity = Robolectric.buildActivity(RequisitionActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_requisition_list)
        waitFor { list.count() == 1 }
        val row = list.row(0)
        assertEquals("REQ/0001", row.text(R.id.tv_li_requisition_number))
        // The first requisition is still waiting for department approval.
        assertEquals("Stage: Waiting Department Approval", row.text(R.id.tv_li_requisition_stage))
        row.findViewById<View>(R.id.root_reqli).performClick()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.requisitions_fragment_container) is RequisitionDetailsFragment }
        val lines = activity.findViewById<RecyclerView>(R.id.rv_requisition_item_list)
        waitFor { lines.count() == 2 }
        assertEquals("Quantity: 20 (Pcs)", lines.row(0).text(R.id.tv_li_requisition_item_quantity))
        // For this requisition the add-product button is hidden, unlike the new requisition at the
        // end of the create test.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fab_add_requisition_product).visibility)
    }

    @Test
    fun theDetailStaysShownWhenTheActivityIsRecreated() {
        portal.signIn()
        val c = Robolectric.buildActivity(RequisitionActivity::class.java).setup()
        waitFor { c.get().findViewById<RecyclerView>(R.id.rv_requisition_list).count() == 1 }
        c.get().findViewById<RecyclerView>(R.id.rv_requisition_list).row(0).findViewById<View>(R.id.root_reqli).performClick()
        // The new instance after recreation must show the detail fragment again with its 2 lines.
        waitFor { c.get().shown() is RequisitionDetailsFragment }
        c.recreate()
        waitFor { c.get().findViewById<RecyclerView>(R.id.rv_requisition_item_list)?.count() == 2 }
    }

    @Test
    fun aFailedLinesLoadGivesOnlyThatRequisitionsCachedLines() = runBlocking {
        val repo = (RuntimeEnvironment.getApplication() as MyApp).repository
        // A successful call with a valid token, which gives requisition 1 its 2 lines.
        assertEquals(2, repo.getRequisitionLines("Bearer", portal.token(), "1").data!!.size)
        // Later requests go, through the portal.url property, to an address where they fail.
        System.setProperty("portal.url", "http://127.0.0.1:1")
        // With requests failing, requisition 1 still returns its 2 lines from the cache.
        // Requisition 2, never loaded, gets an empty list, not another requisition's lines.
        assertEquals(listOf(2, 0), listOf("1", "2").map { repo.getRequisitionLines("Bearer", "", it).data!!.size })
    }

    private fun RequisitionActivity.shown() = supportFragmentManager.findFragmentById(R.id.requisitions_fragment_container)

    /**
     * Depth-first search that collects every GridView under v, in child order.
     */
    private fun grids(v: View): List<GridView> =
        if (v is GridView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { grids(v.getChildAt(it)) } else emptyList()

    private fun picks(field: AutoCompleteTextView, index: Int) {
        // Opening the dropdown lets the field build its list of suggestions before one is
        // committed.
        field.showDropDown()
        // A single poll, which gives pending work one chance to run.
        waitFor { true }
        // CompletionInfo with id 0, position index and no text. Committing it selects the
        // suggestion at index, as a keyboard completion would.
        field.onCommitCompletion(CompletionInfo(0, index, null))
    }

    @Test
    fun createFormChecksGroupAndDeadlineThenContinueOpensTheNewRequisition() {
        portal.signIn()
        val activity = Robolectric.buildActivity(RequisitionActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.fab_requisition_create).performClick()
        waitFor { activity.findViewById<TextView>(R.id.tv_requisition_c_data_employee)?.text?.isNotEmpty() == true }
        assertEquals("Demo User", activity.findViewById<TextView>(R.id.tv_requisition_c_data_employee).text.toString())
        // The inventory group field is drawn in the underlined spinner style (its background's padding).
        val group = activity.findViewById<View>(R.id.ac_requisition_c_inventory_group)
        // A bare View built with the underlined spinner style takes that style's background, whose
        // padding is the reference.
        val underlined = View(activity, null, 0, R.style.Base_Widget_AppCompat_Spinner_Underlined)
        assertEquals(listOf(underlined.paddingStart, underlined.paddingTop), listOf(group.paddingStart, group.paddingTop))
        val save = activity.findViewById<View>(R.id.fab_requisition_c_save_continue)
        save.performClick()
        // The checks run in order: the group comes first, and the deadline is checked only once a
        // group is set.
        assertEquals("Select Inventory Group", ShadowToast.getTextOfLatestToast())
        picks(activity.findViewById(R.id.ac_requisition_c_inventory_group), 1)
        save.performClick()
        assertEquals("Select Deadline", ShadowToast.getTextOfLatestToast())

        activity.findViewById<View>(R.id.tiet_requisition_c_deadline).performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true } }
        // The deadline picker is the first DialogFragment in the fragment manager.
        val picker = activity.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
        val now = System.currentTimeMillis()
        val decor = picker.dialog!!.window!!.decorView
        // Days after today on the months shown (the picker allows from today on).
        val days = {
            grids(decor).flatMap { g -> (0 until g.adapter.count).map { g to it } }
                .filter { (g, i) -> (g.adapter.getItem(i) as? Long)?.let { it > now } == true }
        }
        // If no later day is visible (today is the last day of the shown month), the picker moves
        // to the next month.
        if (days().isEmpty()) {
            decor.findViewById<View>(com.google.android.material.R.id.month_navigation_next).performClick()
            waitFor { days().isNotEmpty() }
        }
        // Picks the earliest allowed day by its millisecond value.
        val (grid, day) = days().minBy { (g, i) -> g.adapter.getItem(i) as Long }
        grid.performItemClick(null, day, grid.adapter.getItemId(day))
        // Confirming writes the chosen day into the deadline field.
        picker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        waitFor { activity.findViewById<EditText>(R.id.tiet_requisition_c_deadline).text.isNotEmpty() }
        activity.findViewById<EditText>(R.id.tiet_requisition_c_reason).setText("Chairs")
        save.performClick()
        // A confirmation dialog appears after saving. Accepting it opens the new requisition.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { activity.shown() is RequisitionDetailsFragment }
        // REQ/0001 already exists, so the new one is REQ/0002.
        assertEquals("REQ/0002", activity.findViewById<TextView>(R.id.tv_detail_requisition_number).text.toString())
        assertEquals("Chairs", activity.findViewById<TextView>(R.id.tv_detail_requisition_reason).text.toString())
        // A newly created requisition shows the add-product button.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fab_add_requisition_product).visibility)
    }

    @Test
    fun addProductChecksNameAndQuantityThenTheDetailListsTheLine() {
        portal.signIn()
        runBlocking {
            // Creates a second requisition through the API before the activity loads, so the list
            // holds 2 rows.
            ApiFactory.createApiService(AuthActivity.ClientFactory.createApiClient("Bearer", portal.token())).createRequisition(mapOf("group" to "2", "deadline" to java.time.LocalDate.now().plusDays(5).toString(), "reason" to "Pens"))
        }
        val activity = Robolectric.buildActivity(RequisitionActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_requisition_list)
        waitFor { list.count() == 2 }
        (0..1).map { list.row(it) }.first { it.text(R.id.tv_li_requisition_number) == "REQ/0002" }.findViewById<View>(R.id.root_reqli).performClick()
        waitFor { activity.shown() is RequisitionDetailsFragment }
        activity.findViewById<View>(R.id.fab_add_requisition_product).performClick()
        waitFor { activity.shown() is AddProductFragment }
        val units = activity.findViewById<Spinner>(R.id.spinner_requisition_uom)
        waitFor { units.adapter != null }
        // The unit spinner starts on Pcs.
        assertEquals("Pcs", (units.selectedItem as UnitOfMeasurement).name)
        val product = activity.findViewById<AutoCompleteTextView>(R.id.ac_inventory_products)
        val done = activity.findViewById<View>(R.id.fab_requisition_product_done)
        product.setText("Nothing like it")
        done.performClick()
        // Text that matches no product is refused with an error on the field.
        assertEquals("Invalid Product", product.error.toString())
        product.setText("Ball")
        // "Ball" leaves exactly one suggestion, which picks then commits.
        waitFor { product.adapter.count == 1 }
        picks(product, 0)
        assertEquals("Ball Pen", product.text.toString())
        activity.findViewById<EditText>(R.id.et_addItem_requisition_p_desc).setText("Blue")
        done.performClick()
        // The quantity is still empty, so the toast asks for every field.
        assertEquals("Fill up everything properly!", ShadowToast.getTextOfLatestToast())
        // The product field reads like the quantity field beside it: text and hint in the box, under the label.
        val quantity = activity.findViewById<EditText>(R.id.et_addItem_requisition_quantity)
        assertEquals(listOf(quantity.paddingStart, quantity.paddingTop), listOf(product.paddingStart, product.paddingTop))
        // A decimal quantity is accepted and shows up as 2.5 in the line.
        quantity.setText("2.5")
        done.performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { activity.shown() is RequisitionDetailsFragment }
        val lines = activity.findViewById<RecyclerView>(R.id.rv_requisition_item_list)
        waitFor { lines.count() == 1 }
        assertEquals("Ball Pen", lines.row(0).text(R.id.tv_li_requisition_item_name))
        assertEquals("Quantity: 2.5 (Pcs)", lines.row(0).text(R.id.tv_li_requisition_item_quantity))
    }
}
