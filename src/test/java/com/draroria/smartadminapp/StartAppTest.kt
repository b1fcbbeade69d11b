/*
 * With no access_token stored, the launch chain settles on AuthActivity within a 10-second quiet
 * period. PortalRule supplies the server and a fresh database.
 */
package com.draroria.smartadminapp

import com.draroria.smartadminapp.ui.auth.AuthActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    @get:Rule
    val portal = PortalRule()

    @Test
    fun launcherReachesTheLoginScreenWithoutAStoredToken() {
        assertTrue(StartApp.run(Duration.ofSeconds(10)) is AuthActivity)
    }
}
