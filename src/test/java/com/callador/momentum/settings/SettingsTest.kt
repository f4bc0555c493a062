/*
 * Drives the settings screens under Robolectric against the test server and checks both what they
 * show and what reaches the server. Most tests log in and build SettingsActivityContainer through
 * settings(), which waits until the Geolocation entry is on screen. They then click switches or
 * rows and poll the demo user's stored profile through flag until the change lands. Every profile
 * read goes back to the server's current object, so a test sees each PATCH as soon as it is
 * applied. Some tests also move the main looper by hand at points where the screen must catch up.
 */
package com.callador.momentum.settings

import android.Manifest
import android.content.Intent
import android.widget.CompoundButton
import androidx.navigation.findNavController
import ch.callador.core.settings.notifications.tones.enums.NotificationToneType
import com.callador.momentum.R
import com.callador.momentum.ScreenTestBase
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.settings.sub_menu.geolocation.SettingsGeolocationActivityContainer
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit

class SettingsTest : ScreenTestBase() {
    /**
     * This is a getter, not a stored value. The server's PATCH on user-profile puts a patched copy
     * in place of the Person's profile, so a profile kept from before the PATCH would never show
     * the change.
     */
    private val profile get() = server.user("demo").profile
    /**
     * Walks the keys down from the profile, so flag("notification", "escalation", "active") reads
     * profile.notification.escalation.active. A missing key ends in an exception, not in false.
     */
    private fun flag(vararg path: String) = path.fold(profile as com.google.gson.JsonElement) { o, k -> o.asJsonObject[k] }.asBoolean

    private fun settings(loggedIn: Boolean = true): SettingsActivityContainer {
        // The login comes first when asked for, so the screen opens logged in. Waiting for
        // Geolocation means the menu is drawn before the test touches it.
        if (loggedIn) login()
        return Robolectric.buildActivity(SettingsActivityContainer::class.java).setup().get().also { waitText(it, "Geolocation") }
    }

    /**
     * Each settings row carries its own switch under the shared id switchStatus. The row id picks
     * the row, and the search stays inside that row.
     */
    private fun switchOf(a: SettingsActivityContainer, id: Int) = a.findViewById<android.view.View>(id).findViewById<CompoundButton>(R.id.switchStatus)

    @Test fun settingsShowProfileAndSwitchesChangeTheProfileOnServer() {
        val a = settings()
        waitText(a, "Dana Demo")
        // The server stores the certificate expiry as 2027-06-30, and the screen shows it day
        // first as 30-06-2027.
        assertTrue(texts(a).contains("Certificate valid until 30-06-2027"))
        // The demo profile starts with availability, escalation and picket all true; picket is
        // true because the demo id 1 is odd. Each click therefore turns one of them off, and the
        // server must end with false.
        switchOf(a, R.id.alerting).performClick()
        assertTrue(waitFor { !flag("availability", "active") })
        switchOf(a, R.id.escalation).performClick()
        assertTrue(waitFor { !flag("notification", "escalation", "active") })
        switchOf(a, R.id.picket).performClick()
        assertTrue(waitFor { !flag("picket") })
        click(a, "Terms and conditions")
        // Terms open outside the app as a VIEW intent. Only the path is checked, not the host.
        assertTrue(shadowOf(a).nextStartedActivity.run { action == Intent.ACTION_VIEW && data!!.path == "/terms-and-conditions" })
    }

    @Test fun refusedSwitchChangeIsRolledBackWithAnError() {
        val a = settings()
        // Waits until the switch shows the profile's true before touching it, so the rollback has
        // an on state to return to.
        val alerting = switchOf(a, R.id.alerting).also { waitFor { it.isChecked } }
        // With no access tokens left, every authorised route gets 401 "Missing or invalid access
        // token", and that includes the profile PATCH.
        server.tokens.clear()
        alerting.performClick()
        // The main thread takes the switch's own change while the request is out, as a phone's free main thread does.
        val end = System.currentTimeMillis() + 10000
        // The 10 second cap keeps the loop from hanging if the PATCH never goes out. In that case
        // the loop just ends, and the message check below fails.
        while ("PATCH /api/v8/user-profile" !in server.requests && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper()
        // Any shown dialog: another one may have come up after it.
        fun messages() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() }
        // The shown messages are the assertion text, so a failure tells which dialogs did come up.
        assertTrue(messages().toString(), waitFor { "Something went wrong. Please try again." in messages() })
        // The switch must go back to on and the server's value must still be true. This shows the
        // refused change is neither kept on screen nor stored.
        assertTrue(waitFor { alerting.isChecked })
        assertTrue(flag("availability", "active"))
    }

    @Test fun loggedOutSettingsOfferOnlyLogin() {
        val a = settings(loggedIn = false)
        // Logged out, none of the profile name, the availability rows or Log out may be on screen.
        assertFalse(texts(a).any { it in listOf("Dana Demo", "Availabilities", "Alerting active", "Log out") })
        // The logout view sits two levels down inside the container that gets hidden, so the
        // grandparent's visibility is what is checked.
        assertFalse((a.requireViewById<android.view.View>(R.id.logout).parent.parent as android.view.View).isShown)
        // The Log in text must not be drawn in white.
        assertNotEquals(android.graphics.Color.WHITE, (find(a.window.decorView, "Log in") as android.widget.TextView).currentTextColor)
        click(a, "Log in")
        // The current destination sits in a nested graph, so its parent's id tells that the login
        // flow was entered.
        assertEquals(R.id.navigation_login, a.findNavController(R.id.navHost).currentDestination!!.parent!!.id)
    }

    @Test fun chosenAlertToneIsKeptPerNotificationType() {
        // Gives every media source a duration of 1000 ms and no preparation delay, so the tone
        // previews can be prepared and played under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val a = settings()
        click(a, "Notifications")
        click(a, "New intervention")
        click(a, "Siren")
        // Back leaves the tone list. The waitFor condition never holds, so the call only gives the
        // screen time to finish.
        a.onBackPressedDispatcher.onBackPressed(); waitFor(300) { false }
        val tones = ServiceLocatorProduction.getSettingsNotificationsTonesUseCase(app)
        // Only the type whose row was used changes. The news type still has no tone, which reads
        // as null.
        assertEquals("siren", tones.getTone(NotificationToneType.INTERVENTION_CREATED))
        assertNull(tones.getTone(NotificationToneType.NEW_NEWS))
        // Each row's title is followed by its tone's name, so the text right after "New
        // intervention" shows the new choice.
        assertEquals("Siren", texts(a).let { it[it.indexOf("New intervention") + 1] })
    }

    @Test fun testNotificationIsAskedFromTheServer() {
        val a = settings()
        click(a, "Notifications")
        click(a, "Test notification")
        // The server records each test push with the caller's id. singleOrNull demands exactly one
        // such request, made by the demo user, whose id is 1.
        assertTrue(waitFor { server.pushTests.singleOrNull()?.get("userId")?.asInt == 1 })
    }

    @Test fun geolocationSettingsTurnOnContinuousPositionAndAskForPermission() {
        val a = settings()
        click(a, "Geolocation")
        // No location permission is granted yet, so the status reads "Not allowed".
        waitText(a, "Not allowed")
        // On this screen the continuous position switch is the only switchStatus, so searching the
        // whole activity finds it. The demo profile has continuous.active false, so one click
        // turns it on.
        a.findViewById<CompoundButton>(R.id.switchStatus).performClick()
        assertTrue(waitFor { flag("geolocation", "continuous", "active") })
        click(a, "Location permission")
        assertTrue(shadowOf(a).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // Robolectric only records the request, so the test grants the permissions itself. It then
        // runs the looper for a second so the screen reads them again.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // "Allowed all the time" needs the background permission as well as fine location.
        waitText(a, "Allowed all the time")
    }

    @Test fun geolocationErrorBannerLeadsToSettingsAndGoesOnceFixed() {
        login()
        val main = Robolectric.buildActivity(com.callador.momentum.legacy.activity.main.MainActivity::class.java).setup()
        // With no location permission, the main screen shows this banner.
        waitText(main.get(), "Location is off: you cannot be alerted by position.")
        click(main.get(), "Change settings")
        follow(main.get(), SettingsGeolocationActivityContainer::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // By default Robolectric calls onServiceDisconnected when a service is unbound; this turns
        // that off before main is paused.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        // Pausing and resuming makes main check again. With the permissions granted, the banner
        // and its "Change settings" link must be gone.
        main.pause().resume()
        assertTrue(waitFor { !texts(main.get()).contains("Change settings") })
    }
}
