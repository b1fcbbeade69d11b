/*
 * Drives a local Portal server end to end through the app's real API client. A password grant
 * yields a token, the token goes into an AuthInterceptor, and the authorized service then creates
 * and reads records. Each test starts the portal on a free port and publishes its URL in
 * portal.url. tearDown stops the portal and clears the property.
 */
package app.api

import app.auth.AuthInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import portal.Portal
import retrofit2.HttpException
import java.time.LocalDate

/** The stand-in portal through the app's own API client. */
@RunWith(RobolectricTestRunner::class)
class PortalApiTest {
    private lateinit var portal: Portal

    @Before
    fun setUp() {
        portal = Portal.start(0)
        System.setProperty("portal.url", portal.url())
    }

    @After
    fun tearDown() {
        portal.stop()
        System.clearProperty("portal.url")
    }

    private fun signIn(user: String, password: String): ApiService = runBlocking {
        // The token request goes through a service built with no client argument, since no token
        // exists yet.
        val token = ApiFactory.createRetrofit(null).create(ApiService::class.java)
            .requestOAuth2Token(mapOf("grant_type" to "password", "username" to user, "password" to password, "client_id" to "app"))
        // Every later call carries the granted token as a Bearer Authorization header.
        ApiFactory.createApiService(OkHttpClient.Builder().addInterceptor(AuthInterceptor("Bearer", token.accessToken!!)).build())
    }

    /**
     * Runs the block and returns the status of the HttpException it throws. A success, or any
     * other exception, makes the cast fail and so fails the test.
     */
    private fun httpCode(block: suspend () -> Unit): Int =
        (runCatching { runBlocking { block() } }.exceptionOrNull() as HttpException).code()

    @Test
    fun signedInUserCreatesATimesheetAndSeesIt() = runBlocking {
        val api = signIn("demo@example.com", "demo")
        // Takes the first project and its first task, so the portal must hold at least one of
        // each.
        val project = api.getProjects(false).first()
        val task = api.getProjectTasks(project.id).first()
        val today = LocalDate.now().toString()
        val created = api.createTimeSheet(mapOf("project" to project.id, "task" to task.id, "date" to today,
            "description" to "Portal test entry", "planned_hour" to "2", "unit_amount" to "1.5", "task_type" to "project"))
        assertEquals("success", created.status)
        // created.data carries the new record's id, and single asserts that exactly one sheet has
        // it.
        val sheet = api.getTimeSheets().single { it.id == created.data }
        assertEquals("Portal test entry", sheet.description)
        assertEquals(1.5, sheet.actual_hr!!, 0.0)
        assertEquals(today, sheet.date)
    }

    @Test
    fun checkInThenOutFlipsTheStatusAndAddsToHistory() = runBlocking {
        val api = signIn("jane@example.com", "jane")
        val today = LocalDate.now().toString()
        // The history is counted before any toggling, so the growth checked below comes from these
        // calls.
        val before = api.getAttendanceHistory(today, today).size
        val first = api.getAttendanceState().status
        // Each recordAttendance flips the state. Two calls therefore produce both statuses,
        // whichever one the day started in.
        val second = api.recordAttendance().status
        val third = api.recordAttendance().status
        assertTrue(first == "checked_in" || first == "checked_out")
        assertEquals(setOf("checked_in", "checked_out"), setOf(second, third))
        // The state read back afterwards matches the last flip.
        assertEquals(third, api.getAttendanceState().status)
        val history = api.getAttendanceHistory(today, today)
        assertTrue(history.size > before)
        assertNotNull(history.first().check_out)
    }

    @Test
    fun refusesMissingTokenAndWrongPassword() {
        // A request with no token is refused with 401.
        assertEquals(401, httpCode { ApiFactory.createRetrofit(null).create(ApiService::class.java).getTimeSheets() })
        // A wrong password makes the token request itself fail with 500, not 401.
        assertEquals(500, httpCode { signIn("demo@example.com", "wrong") })
    }
}
