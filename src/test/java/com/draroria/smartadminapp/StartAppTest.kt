package com.draroria.smartadminapp

import com.draroria.smartadminapp.ui.auth.AuthActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import portal.Portal
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    @Test
    fun launcherReachesTheLoginScreenWithoutAStoredToken() {
        val portal = Portal.start(0)
        try {
            System.setProperty("portal.url", portal.url())
            assertTrue(StartApp.run(Duration.ofSeconds(5)) is AuthActivity)
        } finally {
            portal.stop()
            System.clearProperty("portal.url")
        }
    }
}
