/*
 * Test support shared by the other tests. PortalRule starts a Portal server for one test,
 * publishes its address in the "portal.url" system property and clears the database singleton. It
 * also fetches tokens through ApiService. Tests call signIn() before building an activity, so the
 * activity finds a token when it starts. waitFor pumps Robolectric's paused main looper while
 * background calls finish. The RecyclerView helpers force a layout so rows exist without a window.
 */
package com.draroria.smartadminapp

import android.os.Looper
import android.view.View
import android.preference.PreferenceManager
import app.api.ApiFactory
import app.api.ApiService
import com.draroria.smartadminapp.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import androidx.recyclerview.widget.RecyclerView
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import portal.Portal
import java.time.Duration

/**
 * Starts the stand-in portal on 127.0.0.1 for a test and points the app at it; signs a seeded user
 * in the way the app stores the result (the "access_token" preference).
 */
class PortalRule : ExternalResource() {
    /**
     * Assigned in before(), so it can only be read while a test runs.
     */
    lateinit var portal: Portal

    override fun before() {
        portal = Portal.start(0)
        System.setProperty("portal.url", portal.url())
        // The database is a process-wide singleton that outlives a test: each test opens its own.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    override fun after() {
        // Stopping the server and clearing the property keeps a later test from reaching a stopped
        // server through a stale URL.
        portal.stop()
        System.clearProperty("portal.url")
    }

    /**
     * Uses the OAuth2 password grant directly through ApiService, without the UI. runBlocking
     * turns the suspend call into a plain result, and accessToken!! fails the test if the answer
     * carries no token.
     */
    fun token(user: String = "demo@example.com", password: String = "demo"): String = runBlocking {
        ApiFactory.createRetrofit(null).create(ApiService::class.java)
            .requestOAuth2Token(mapOf("grant_type" to "password", "username" to user, "password" to password, "client_id" to "test"))
            .accessToken!!
    }

    fun signIn(user: String = "demo@example.com", password: String = "demo") {
        // commit() writes synchronously, so an activity built right afterwards already sees the
        // token.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("access_token", token(user, password)).commit()
    }
}

/** Runs the main looper, letting network calls on other threads finish, until [done] holds. */
fun waitFor(timeout: Duration = Duration.ofSeconds(10), done: () -> Boolean) {
    val end = System.nanoTime() + timeout.toNanos()
    while (true) {
        // Advances the paused main looper by 50 ms, running callbacks that background threads
        // posted back, such as network results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        // The deadline is checked after done(), so a condition met on the final pass still
        // succeeds.
        if (System.nanoTime() > end) throw AssertionError("condition not met within $timeout")
        // A real sleep gives worker threads wall-clock time, which looper idling alone doesn't
        // give them.
        Thread.sleep(20)
    }
}

/** The rows of a list: how many, and the row at an adapter position, laid out at a phone's width. */
fun RecyclerView.count() = adapter?.itemCount ?: 0

fun RecyclerView.row(i: Int): View {
    // An unattached list has no size. Measuring it at exactly 1080 px wide and at most 5000 px
    // tall, then laying it out, creates holders only for the rows that fit, so positions beyond
    // about 5000 px have no holder.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, 5000)
    // The !! fails the test when row i was not laid out.
    return findViewHolderForAdapterPosition(i)!!.itemView
}
