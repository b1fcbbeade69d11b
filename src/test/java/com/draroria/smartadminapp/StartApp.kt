/*
 * Runs the app from its launcher activity under Robolectric with native graphics on a 360x640dp
 * xhdpi screen, against a Portal server, and saves the final screen as a PNG. run() loops: it
 * builds and sets up the activity for the current intent, then pumps the main looper until the app
 * starts another activity or a quiet period passes. The last activity built is returned.
 * screenshot() draws that activity's decor view into a bitmap. StartAppTest reuses run() as an
 * assertion.
 */
package com.draroria.smartadminapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import portal.Portal
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the stand-in portal on 127.0.0.1, points the app at it,
 * launches the manifest's launcher activity under Robolectric, follows each activity the app
 * starts, and writes a PNG of the screen it ends on to target/screen.png.
 *
 *     mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val portal = Portal.start(0)
        // The finally block stops the server even if the launch or the file write throws.
        try {
            System.setProperty("portal.url", portal.url())
            // The chain ends once 5 seconds pass with no new activity started.
            val screen = run(Duration.ofSeconds(5))
            val file = File("target/screen.png").absoluteFile
            file.parentFile.mkdirs()
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            file.outputStream().use { screenshot(screen).compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Showing ${screen.javaClass.simpleName}; screen written to $file")
        } finally {
            portal.stop()
        }
    }

    companion object {
        /** Launches the launcher activity and follows the activities it starts until [quiet] passes with none. */
        fun run(quiet: Duration): Activity {
            val context = RuntimeEnvironment.getApplication()
            // The result is null when the manifest declares no launcher activity, and then the
            // loop never runs.
            var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
            var current: Activity? = null
            while (intent != null) {
                // setup() drives the activity through create, start, resume and becoming visible.
                // The cast treats the intent's component as an Activity class.
                current = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
                // Clearing the intent makes the inner loop look only for starts made after this
                // activity was set up.
                intent = null
                val end = System.nanoTime() + quiet.toNanos()
                // Each newly started activity gets a fresh deadline, so a chain of three
                // activities can take up to three quiet periods. Only a full quiet period with no
                // start ends the loop.
                while (intent == null && System.nanoTime() < end) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(50)
                    // nextStartedActivity removes and returns the oldest recorded start, or null
                    // when none is pending.
                    intent = shadowOf(context).nextStartedActivity
                }
            }
            // The !! throws when there was no launch intent, because no activity was built.
            return current!!
        }

        fun screenshot(activity: Activity): Bitmap {
            val view = activity.window.decorView
            // coerceAtLeast(1) keeps createBitmap from getting a zero size when the decor view
            // hasn't been laid out.
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap
        }
    }
}
