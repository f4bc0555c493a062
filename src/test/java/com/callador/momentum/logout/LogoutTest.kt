/*
 * Tests logout from the settings screen. Logout ends the session on the server and in the app
 * while the main screen falls back to its login widget. It is refused while an accepted
 * intervention is stored.
 */
package com.callador.momentum.logout

import com.callador.momentum.ScreenTestBase
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.dashboard.widgets.login.LoginWidgetFragment
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.settings.SettingsActivityContainer
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LogoutTest : ScreenTestBase() {
    private fun settings() = login().let { Robolectric.buildActivity(SettingsActivityContainer::class.java).setup().get() }.also { waitText(it, "Log out") }

    @Test fun logoutEndsTheSessionAndTheMainScreenStaysWithItsLogin() {
        val a = settings()
        val main = main().also { waitText(it, "Dana Demo") }
        click(a, "Log out")
        assertTrue(waitFor { dialog() == "You have been logged out." })
        assertTrue(server.tokens.isEmpty())
        assertFalse(ServiceLocatorProduction.getIsAuthenticatedRepository(app).isAuthenticated())
        // After the message is answered no activity is started, so the main screen must swap to
        // the login widget by itself.
        answer()
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(waitFor { fragmentOrNull<LoginWidgetFragment>(main) != null && !texts(main).contains("Dana Demo") })
    }

    @Test fun logoutIsRefusedDuringAnAcceptedIntervention() {
        val a = settings()
        // A stored accepted emergency is what makes an intervention count as active here.
        PolUtils.saveJsonAcceptedEmergencyString(app, "{\"id\":101}")
        click(a, "Log out")
        assertTrue(waitFor { dialog() == "You cannot log out during an active intervention." })
        assertEquals(1, server.tokens.size)
        assertTrue(ServiceLocatorProduction.getIsAuthenticatedRepository(app).isAuthenticated())
    }
}
