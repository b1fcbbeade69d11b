/*
 * Exercises DiscussActivity against a Portal server with the seeded user signed in before every
 * test. Channels and direct chats load into two separate lists. Tapping a channel row fills
 * rv_discuss_messages inside DiscussMessageFragment. The tests send a typed message or today's
 * time-sheet tasks, and the list reloads with the newest message at row 0. The row helper forces
 * layout so that rows can be read and clicked without a window.
 */
package com.draroria.smartadminapp.ui.discuss

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiFactory
import app.discuss.DiscussMessageFragment
import com.draroria.smartadminapp.PortalRule
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.row
import com.draroria.smartadminapp.waitFor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class DiscussTest {
    @get:Rule val portal = PortalRule()

    @Before fun signIn() = portal.signIn()

    private fun DiscussActivity.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * Reading names through row() requires every row to fit within the 5000 px layout height.
     */
    private fun RecyclerView.names() = (0 until adapter!!.itemCount).map {
        row(it).findViewById<TextView>(R.id.tv_li_discuss_channel_name).text.toString()
    }

    /** Opens Discuss, waits for the channels and opens the channel at [i] of the channel list. */
    private lateinit var controller: ActivityController<DiscussActivity>

    /**
     * The controller is kept so that a test can recreate the activity. The second wait uses ?.
     * because the message list only exists once DiscussMessageFragment is attached.
     */
    private fun openChannel(i: Int): DiscussActivity {
        controller = Robolectric.buildActivity(DiscussActivity::class.java).setup()
        val activity = controller.get()
        waitFor { activity.list(R.id.rv_discuss_channel_list).adapter!!.itemCount > 0 }
        activity.list(R.id.rv_discuss_channel_list).row(i).performClick()
        waitFor { (activity.findViewById<RecyclerView>(R.id.rv_discuss_messages)?.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    private fun DiscussActivity.messages() = findViewById<RecyclerView>(R.id.rv_discuss_messages)

    private fun DiscussActivity.fragment() =
        supportFragmentManager.findFragmentById(R.id.discuss_fragment_container) as DiscussMessageFragment

    @Test fun channelsAndDirectChatsAreListedApart() {
        val activity = Robolectric.buildActivity(DiscussActivity::class.java).setup().get()
        waitFor { activity.list(R.id.rv_discuss_channel_list).adapter!!.itemCount > 0 }
        assertEquals(listOf("general", "mobile-app"), activity.list(R.id.rv_discuss_channel_list).names())
        // The direct chats come from the second list, so a chat must never appear among the
        // channels, and the reverse.
        assertEquals(listOf("Jane Staff", "Bob Boss"), activity.list(R.id.rv_discuss_message_list).names())
    }

    @Test fun aChannelShowsItsMessagesAndItsLinksDoNotNavigate() {
        val activity = openChannel(0)
        assertEquals("general", activity.title)
        // The loading dialog is dismissed once the messages have arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val rv = activity.messages()
        assertEquals(2, rv.adapter!!.itemCount)
        val row = rv.row(0)
        assertEquals("Demo User", row.findViewById<TextView>(R.id.tv_li_discuss_message_author).text.toString())
        assertEquals("Thanks, glad to be here.", row.findViewById<TextView>(R.id.tv_li_discuss_message_body).text.toString().trim())
        // Only the time part is checked, because the date in the text varies.
        assertTrue(row.findViewById<TextView>(R.id.tv_li_discuss_message_time).text.toString().endsWith("04:05:00"))
        val web = row.findViewById<WebView>(R.id.myweb_1)
        // Returning true means the WebView does not load the tapped link itself.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://example.com/"))
        // Turning the screen keeps the channel.
        controller.recreate()
        // After recreation, the open channel's fragment is attached again instead of being lost.
        assertTrue(controller.get().fragment().isAdded)
    }

    @Test fun sendingABlankBodyIsRefusedAndATypedOneIsSentAndReloaded() {
        val activity = openChannel(1)
        val body = activity.findViewById<EditText>(R.id.et_discuss_message_body)
        // A body of only spaces counts as empty and is refused with no request.
        body.setText("   ")
        activity.findViewById<View>(R.id.btn_discuss_send_message).performClick()
        assertEquals("Nothing to send!", ShadowToast.getTextOfLatestToast())

        body.setText("Release notes are up")
        activity.findViewById<View>(R.id.btn_discuss_send_message).performClick()
        // The channel held one message (see the tasks test), so two means the sent one has been
        // reloaded and placed at row 0.
        waitFor { activity.messages().adapter!!.itemCount == 2 }
        assertEquals("Sent!", ShadowToast.getTextOfLatestToast())
        // The input is cleared after a successful send.
        assertEquals("", body.text.toString())
        val top = activity.messages().row(0)
        assertEquals("Release notes are up", top.findViewById<TextView>(R.id.tv_li_discuss_message_body).text.toString().trim())
    }

    @Test fun sendingTodaysTasksWithoutAnEntryIsRefused() {
        val activity = openChannel(1)
        activity.findViewById<View>(R.id.ibtn_discuss_send_tasks).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // Today's tasks come from today's time-sheet entries, and the seeded user has none.
        assertEquals("No timesheet entry found today!", ShadowToast.getTextOfLatestToast())
        assertEquals(1, activity.messages().adapter!!.itemCount)
    }

    @Test fun sendingTodaysTasksPostsThemAndReloads() {
        val token = portal.token()
        // The interceptor adds the bearer header to every request from this client, so the time
        // sheet is created directly through the API.
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        runBlocking {
            // The entry is dated with the JVM's local today, which is the day the send-tasks
            // button looks for.
            ApiFactory.createApiService(client).createTimeSheet(mapOf("project" to "3", "task" to "32", "date" to LocalDate.now().toString(),
                "unit_amount" to "2", "planned_hour" to "3", "description" to "Chat screen", "task_type" to "project"))
        }
        val activity = openChannel(1)
        activity.findViewById<View>(R.id.ibtn_discuss_send_tasks).performClick()
        waitFor { activity.messages().adapter!!.itemCount == 2 }
        assertEquals("Sent!", ShadowToast.getTextOfLatestToast())
        // The posted message carries the entry's description, "Chat screen".
        assertTrue(activity.messages().row(0).findViewById<TextView>(R.id.tv_li_discuss_message_body).text.contains("Chat screen"))
    }
}
