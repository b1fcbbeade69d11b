/*
 * Tests the profile tab against a changed EMP-0001 record: a Bangla language code, plus one resume
 * line and one skill line with no type. rows binds every item of a list through its adapter and
 * reads one text view from each, so order and type headers can be checked without the RecyclerView
 * laying out. The test checks the profile fields, the signature loaded into the web view, that the
 * web view keeps links from loading in it, and how lines are sorted and grouped by type.
 */
package com.draroria.smartadminapp.ui.home.ui.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draroria.smartadminapp.PortalRule
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.ui.home.openTab
import com.draroria.smartadminapp.ui.home.table
import com.draroria.smartadminapp.util.MyWebView
import com.draroria.smartadminapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule val portal = PortalRule()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The texts of [id] in each row of [list], as bound by its adapter. */
    private fun rows(list: RecyclerView, id: Int): List<String> {
        val adapter = list.adapter!!
        // A new holder is created for each position, so each row is its own bound view.
        return (0 until adapter.itemCount).map { i -> adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, i) }.itemView.text(id) }
    }

    @Test
    fun showsMyProfile() {
        val signature = "<p>Demo User<br/>Software Engineer, Example Company</p>"
        val me = portal.portal.table("employees").first { it["code"] == "EMP-0001" }
        // The stored language code is shown as its display name, which the expected list below
        // checks.
        me["language"] = "bn_BD"
        // Lines with no type sort first and show none.
        (me["resume_lines"] as MutableList<Any>).add(mapOf("name" to "Course"))
        (me["skill_lines"] as MutableList<Any>).add(mapOf("skill_name" to "Chess"))
        // The table is changed before the tab opens, so the portal's answer includes the added
        // lines and the new language.
        portal.signIn()
        val view = openTab<ProfileFragment>(R.id.nav_profile).requireView()
        waitFor { view.text(R.id.tv_profile_user_name) == "Demo User" }
        assertEquals(
            listOf("Software Engineer", "+880 1700 000001", "+880 2 5500 0001", "demo@example.com", "12 Lake Road, Dhaka",
                "demo@example.com", "Bangla /বাংলা", signature),
            listOf(R.id.tv_profile_user_job, R.id.tv_profile_user_work_mobile, R.id.tv_profile_user_work_phone,
                R.id.tv_profile_user_work_email, R.id.tv_profile_user_work_location, R.id.tv_profile_user_pref_email,
                R.id.tv_profile_user_pref_lang, R.id.tv_profile_user_pref_signature).map { view.text(it) })
        val web = view.findViewById<MyWebView>(R.id.myweb_2)
        // The text view shows the signature as raw markup, while the web view is handed the same
        // HTML to render it.
        assertEquals(signature, shadowOf(web).lastLoadDataWithBaseURL.data)
        // Returning true means the web view does not load the link itself.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, "https://example.com"))
        // Lines sorted by type, each type named on its first line only.
        assertEquals(listOf("", "Education", "Experience"), rows(view.findViewById(R.id.rv_profile_user_resume), R.id.tv_li_resume_type))
        // An empty type is a line with no type, sorted first, or one whose type matches the row
        // before: Chess has none, and Python repeats Programming after Kotlin.
        assertEquals(listOf("", "Languages", "Programming", ""), rows(view.findViewById(R.id.rv_profile_user_skill), R.id.tv_li_skill_type))
        assertEquals(listOf("Chess", "English", "Kotlin", "Python"), rows(view.findViewById(R.id.rv_profile_user_skill), R.id.tv_li_skill_name))
    }
}
