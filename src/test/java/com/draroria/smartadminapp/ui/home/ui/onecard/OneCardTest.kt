/*
 * Tests the 1Card tab: balance and transactions, refresh, the no-transaction and not-a-user
 * states, and the buttons that leave the app. Each test signs in as the account whose 1Card record
 * gives the state under test and opens the tab through openTab. The refresh test edits the
 * portal's onecard table after the first load, so only a new request can show the changed balance.
 * The button test reads the intents Robolectric records and registers a launchable activity with
 * its package manager to switch which intent a button sends.
 */
package com.draroria.smartadminapp.ui.home.ui.onecard

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.ImageView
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class OneCardTest {
    @get:Rule val portal = PortalRule()

    /**
     * A getter, so each use reads the application of the running test instead of one captured when
     * the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsBalanceAndTransactionsAndRefreshLoadsAgain() {
        portal.signIn()
        val view = openTab<OneCardFragment>(R.id.nav_1card).requireView()
        // The balance is shown with two decimals, as the 20.0 set later appearing as 20.00
        // confirms.
        waitFor { view.text(R.id.tv_onecard_balance) == "1520.50" }
        val list = view.findViewById<RecyclerView>(R.id.rv_one_card_transaction)
        val adapter = list.adapter!!
        assertEquals(3, adapter.itemCount)
        // Only the first two of the three rows are bound; they cover one debit and one credit.
        val rows = (0..1).map { i -> adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, i) }.itemView }
        assertEquals("Lunch", rows[0].text(R.id.tv_list_onecard_service_name))
        assertEquals("Kiosk 2 (Cafeteria)", rows[0].text(R.id.tv_list_onecard_kiosk_location))
        // The lunch transaction is dated the day before the test runs, so its expected date is
        // computed from LocalDate.now.
        assertEquals("${LocalDate.now().minusDays(1)} 06:15:00", rows[0].text(R.id.tv_list_onecard_datetime))
        assertEquals("120.00", rows[0].text(R.id.tv_list_onecard_amount))
        // createdFromResId gives the drawable resource the ImageView was set from, telling debit
        // from credit without comparing images.
        val arrows = rows.map { shadowOf(it.findViewById<ImageView>(R.id.iv_list_onecard_debit_credit).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.ic_arrowdown_debit, R.drawable.ic_arrowup_credit), arrows)

        // The first onecard row is changed after loading, so only a fresh request from the refresh
        // button can bring 20.00.
        portal.portal.table("onecard")[0]["balance"] = 20.0
        view.findViewById<View>(R.id.mcv_lottie_refresh).performClick()
        waitFor { view.text(R.id.tv_onecard_balance) == "20.00" }
    }

    @Test
    fun noTransactionsShowsTheTransactionMessage() {
        portal.signIn("jane@example.com", "jane")
        val view = openTab<OneCardFragment>(R.id.nav_1card).requireView()
        // This account has a balance of 80.00 but no transactions, so the message replaces the
        // list.
        waitFor { view.text(R.id.tv_onecard_balance) == "80.00" }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tv_onecard_no_transaction).visibility)
        assertEquals("No transaction found.", view.text(R.id.tv_onecard_no_transaction))
        assertEquals(View.GONE, view.findViewById<View>(R.id.rv_one_card_transaction).visibility)
    }

    @Test
    fun notAUserShowsTheNotAUserPanel() {
        portal.signIn("boss@example.com", "boss")
        val view = openTab<OneCardFragment>(R.id.nav_1card).requireView()
        // This account has no 1Card record, so the not-a-user panel replaces the main layout.
        waitFor { view.findViewById<View>(R.id.ll_onecard_not_user).visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.main_layout).visibility)
    }

    @Test
    fun buttonsOpenTheOneCardAppOrItsStorePageAndMailSupport() {
        portal.signIn()
        val view = openTab<OneCardFragment>(R.id.nav_1card).requireView()
        val started = shadowOf(app)
        view.findViewById<View>(R.id.mcv_open_onecard1).performClick()
        // No activity is registered for the 1Card package yet, so this click sends a view intent
        // for the store page.
        val store = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.onecard.bd.daffodil", store.dataString)

        val oneCard = ComponentName("com.onecard.bd.daffodil", "com.onecard.bd.daffodil.Main")
        // Registering an activity with a MAIN and LAUNCHER filter makes the package launchable, so
        // the second button starts it directly.
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(oneCard)
            addIntentFilterForActivity(oneCard, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        view.findViewById<View>(R.id.mcv_open_onecard2).performClick()
        assertEquals(oneCard, started.nextStartedActivity.component)

        // A SENDTO intent with mailto data is answered only by mail apps.
        view.findViewById<View>(R.id.mcv_onecard_send_mail).performClick()
        val mail = started.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@helpdesk.example", mail.dataString)
        assertEquals("Regarding 1Card info from SmartEdu Employee App", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
