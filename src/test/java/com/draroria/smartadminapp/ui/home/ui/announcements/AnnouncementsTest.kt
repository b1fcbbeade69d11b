/*
 * Tests the announcements tab, opened through openTab: the published list and its cache, the empty
 * view, and the detail screen. The first test loads from the portal, then makes it unreachable and
 * opens the tab again to show the cached list survives. The second clears the portal's
 * announcements table before signing in. The third binds the first row by hand, clicks it and
 * builds AnnouncementDetailsActivity from the intent that click started.
 */
package com.draroria.smartadminapp.ui.home.ui.announcements

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draroria.smartadminapp.PortalRule
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.ui.home.openTab
import com.draroria.smartadminapp.ui.home.table
import com.draroria.smartadminapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class AnnouncementsTest {
    @get:Rule val portal = PortalRule()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun listsThePublishedAnnouncementsAndKeepsThemWhenThePortalIsDown() {
        portal.signIn()
        val list = openTab<AnnouncementFragment>(R.id.nav_notifications).requireView()
            .findViewById<RecyclerView>(R.id.rv_announcement_list)
        // Drafts are not published; the newest start comes first.
        waitFor { list.adapter!!.itemCount == 3 }

        // From here every portal call fails, so the second tab can show only what the first load
        // cached.
        System.setProperty("portal.url", "http://127.0.0.1:1")
        val cached = openTab<AnnouncementFragment>(R.id.nav_notifications)
        // The count is read from the fragment's own adapter, which also works before the
        // RecyclerView is laid out.
        waitFor { cached.announcementListAdapter.itemCount == 3 }
        assertEquals(View.GONE, cached.requireView().findViewById<View>(R.id.ll_no_announcements).visibility)
    }

    @Test
    fun noAnnouncementsShowsTheNoAnnouncementsView() {
        // Emptying the table before signing in makes the portal answer with no announcements at
        // all.
        portal.portal.table("announcements").clear()
        portal.signIn()
        val view = openTab<AnnouncementFragment>(R.id.nav_notifications).requireView()
        waitFor { view.findViewById<View>(R.id.ll_no_announcements).visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.main_layout).visibility)
        assertEquals("No announcements", view.text(R.id.text_no_notifications))
    }

    @Test
    fun openingOneShowsItsDetails() {
        portal.signIn()
        val fragment = openTab<AnnouncementFragment>(R.id.nav_notifications)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_announcement_list)
        waitFor { list.adapter!!.itemCount == 3 }
        val adapter = fragment.announcementListAdapter
        // Creating and binding a holder directly gives the first row's view without waiting for
        // the RecyclerView to lay it out.
        val row = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0) }.itemView
        assertEquals("Office closed for the holiday", row.text(R.id.tv_li_announcement_name))
        row.findViewById<View>(R.id.root_ali).performClick()

        // The click starts the details screen through the application; that intent is passed to
        // buildActivity so the screen gets the same extras.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val details = Robolectric.buildActivity(AnnouncementDetailsActivity::class.java, intent).setup().get()
        // The announcement's start and end dates are five days after today, so the expected text
        // is computed from LocalDate.now rather than written out.
        val day = LocalDate.now().plusDays(5).toString()
        assertEquals("Office closed for the holiday", details.supportActionBar!!.title.toString())
        val root = details.window.decorView
        assertEquals("Office closed for the holiday", root.text(R.id.tv_detail_announcement_number))
        assertEquals("Public holiday", root.text(R.id.tv_detail_announcement_reason))
        // trim is applied because the shown letter text may carry surrounding whitespace.
        assertEquals("The office stays closed on the holiday. Enjoy!", root.text(R.id.tv_detail_announcement_letter).trim())
        assertEquals(day, root.text(R.id.tv_detail_announcement_start))
        assertEquals(day, root.text(R.id.tv_detail_announcement_end))
        assertEquals("approved", root.text(R.id.tv_detail_announcement_state))
    }
}
