/*
 * Runs the app's API client against a local MockWebServer to check both the request it sends and
 * how responses and failures become models and Resource states. Each test starts the server on
 * loopback at a random port and points the client at it through the portal.url system property. It
 * then builds the service with an auth interceptor carrying a fixed token. tearDown stops the
 * server and clears the property, so later tests do not reach a dead address.
 */
package app.api

import app.auth.AuthInterceptor
import app.ui.base.Resource
import com.draroria.smartadminapp.data.model.Oauth2Response
import com.draroria.smartadminapp.util.LoadState
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val server = MockWebServer()
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, so parallel runs do not collide.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The property is set before the service is built, so the factory sees this server's URL.
        System.setProperty("portal.url", server.url("/").toString())
        api = ApiFactory.createApiService(OkHttpClient.Builder().addInterceptor(AuthInterceptor("Bearer", "tok-1")).build())
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("portal.url")
    }

    @Test
    fun callSendsTheTokenAndParsesTheModels() = runBlocking {
        server.enqueue(MockResponse().setBody("""[{"id":"7","achievement":80.0,"actual":2.5,"date":"2026-12-15","description":"Wrote tests","planned":3.0,"project_id":"1","project_name":"Portal","task_id":"4","task_name":"QA","general":"project"}]"""))
        val sheets = api.getTimeSheets()
        // takeRequest hands back what the server received, so the path and headers can be checked
        // after the call.
        val request = server.takeRequest()
        assertEquals("/see_app/apiv3/timesheet", request.path)
        assertEquals("Bearer tok-1", request.getHeader("Authorization"))
        assertEquals("application/json", request.getHeader("Accept"))
        assertEquals("7", sheets[0].id)
        // The JSON key actual lands in actual_hr. A delta of 0.0 demands the exact double.
        assertEquals(2.5, sheets[0].actual_hr!!, 0.0)
        assertEquals("Portal", sheets[0].projectName)
        assertEquals("project", sheets[0].taskType)
    }

    @Test
    fun failuresBecomeResourceStates() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(401))
        // Retrofit throws for a non-2xx status, and runCatching captures the exception so the
        // factory can classify it.
        val unauthorized = runCatching { api.getUserProfile() }.exceptionOrNull() as Exception
        assertEquals(LoadState.UNAUTHORIZED, Resource.FACTORY.fromThrowable(unauthorized).status)
        // Both factory paths must map 401 to UNAUTHORIZED, whether or not cached data comes with
        // it.
        assertEquals(LoadState.UNAUTHORIZED, Resource.FACTORY.fromException("cached", unauthorized).status)

        server.enqueue(MockResponse().setResponseCode(404))
        val notFound = runCatching { api.getUserProfile() }.exceptionOrNull() as Exception
        // Any other client error becomes FAILED. The result keeps the cached data and carries the
        // HTTP status line as its message.
        val failed = Resource.FACTORY.fromException("cached", notFound)
        assertEquals(LoadState.FAILED, failed.status)
        assertEquals("cached", failed.data)
        assertEquals("HTTP 404 Client Error", failed.message)

        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"500","message":"Odoo Server Error"}"""))
        // A 500 with a JSON body is parsed into an Oauth2Response. The data slot then holds the
        // server's message in place of the cached value.
        val serverError = Resource.FACTORY.fromException("cached", runCatching { api.getUserProfile() }.exceptionOrNull() as Exception)
        assertEquals(LoadState.FAILED, serverError.status)
        assertEquals("Odoo Server Error", (serverError.data as Oauth2Response).message)

        // Stopping the server first makes the next call fail at the connection, with no HTTP
        // response at all.
        server.shutdown()
        val offline = Resource.FACTORY.fromThrowable(runCatching { api.getUserProfile() }.exceptionOrNull() as Exception)
        assertEquals(LoadState.FAILED, offline.status)
        // A connection failure yields a message starting with the Error: prefix rather than a
        // status line.
        assertTrue(offline.message!!.startsWith("Error: "))
    }
}
