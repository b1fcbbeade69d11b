/*
 * Inflates every XML layout under src/main/res/layout into one AppCompat activity, collecting each
 * failure by name so that a single run reports all broken layouts. File names are turned into
 * resource ids with getIdentifier. The layout list depends on the working directory, because the
 * path is relative.
 */
package com.draroria.smartadminapp

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /** Every layout of the app inflates with the app's theme; a layout that can't fails with its name. */
    @Test
    fun everyLayoutInflatesWithTheAppTheme() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create(), so AppCompat widgets that require an AppCompat theme
        // find it when their layouts inflate.
        controller.get().setTheme(R.style.Theme_SmartAdminApp_NoActionBar)
        val context = controller.create().get()
        // activity_home holds the NavHostFragment and is inflated by HomeActivity's own test.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") } - "activity_home"
        val failures = names.mapNotNull { name ->
            val id = context.resources.getIdentifier(name, "layout", context.packageName)
            // runCatching lets the loop continue past a broken layout, and each failure becomes a
            // "name: exception" line in the assertion message.
            runCatching { context.setContentView(id) }.exceptionOrNull()?.let { "$name: $it" }
        }
        // Guards against a near-empty directory listing, which would let the failure check pass
        // with nothing tested.
        assertTrue(names.size > 50)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
