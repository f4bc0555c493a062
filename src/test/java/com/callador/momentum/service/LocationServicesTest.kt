/*
 * Tests the location services against the test server. Background location sends positions at the
 * server's pace until its notification action switches it off, and an emergency push makes it send
 * the next fix at once. Continuous location sends once and waits behind an exit geofence, and the
 * precise mode sends every fix. The device settings report and the restart after boot are checked
 * too. Fixes are fed with locate, sent positions are read from the server by source, and started
 * or stopped services are read from the shadow application's queues.
 */
package com.callador.momentum.service

import android.Manifest
import android.app.Service
import android.content.Intent
import android.location.LocationManager
import com.callador.dostools.utils.DosUtils
import com.callador.momentum.AppTestBase
import com.callador.momentum.generic.device.settings.sender.DeviceSettingsSender
import com.callador.momentum.legacy.push.FirebaseService
import com.callador.momentum.service.background_location.BackgroundLocationService
import com.callador.momentum.service.continuous_current_location.service.not_precise.ContinuousCurrentLocationService
import com.callador.momentum.service.continuous_current_location.service.precise.PreciseContinuousCurrentLocationService
import com.callador.momentum.service_locator.ServiceLocatorProduction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

class LocationServicesTest : AppTestBase() {
    private val locations get() = shadowOf(app.getSystemService(LocationManager::class.java))
    /**
     * Sets a fix at the given latitude, with a fixed longitude and second as its time. The looper
     * is idled twice so that work posted while the fix is handled also runs.
     */
    private fun at(lat: Double, second: Long = 0) {
        locate(lat, 8.95, second)
        repeat(2) { ShadowLooper.idleMainLooper() }
    }
    private fun sent(source: String) = server.positions.filter { it["source"].asString == source }
    private fun login() = runBlocking { ServiceLocatorProduction.getAuthenticationUseCase(app).authenticate("demo", "demo") }
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedService
    /**
     * Takes class names from the stopped-service queue until it returns null, so each call empties
     * the queue.
     */
    private fun stopped() = generateSequence { shadowOf(app).nextStoppedService?.component?.className }.toList()
    /**
     * Builds and creates the service with the given intent, then calls onStartCommand with flags 0
     * and start id 1.
     */
    private fun <T : Service> run(type: Class<T>, intent: Intent) = Robolectric.buildService(type, intent).create().startCommand(0, 1)

    /** Fetches the profile as the app does after login, with continuous location switched on in the given mode. */
    private fun fetchProfile(type: String) = runBlocking {
        server.people[1]!!.profile.getAsJsonObject("geolocation").getAsJsonObject("continuous").apply { addProperty("active", true); addProperty("type", type) }
        ServiceLocatorProduction.getUserProfileFetchUseCase(app).fetch()
    }

    @Before fun device() {
        // Every test starts with all location permissions granted and GPS on; a test that needs
        // less revokes it itself.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @Test fun backgroundLocationSendsPositionsUntilSwitchedOffFromNotification() {
        login()
        val intent = BackgroundLocationService.start(app)!!
        assertEquals(intent.component, nextStarted()!!.component)
        val service = run(BackgroundLocationService::class.java, intent)
        at(46.01)
        assertTrue(waitFor { sent("current-location").size == 1 })
        // Sends the single action of the foreground notification, the switch-off, then waits five
        // seconds for the stop to happen.
        shadowOf(service.get()).lastForegroundNotification.actions.single().actionIntent.send()
        waitFor(5000) { false }
        assertEquals(listOf(BackgroundLocationService::class.java.name), stopped())
        service.destroy()
        // A fix after the service is destroyed is not sent, so the count stays at one.
        at(46.02)
        waitFor(500) { false }
        assertEquals(1, sent("current-location").size)
    }

    @Test fun backgroundLocationKeepsTheServersPaceAndAnEmergencyPushSendsTheNextFixAtOnce() {
        login()
        server.people[1]!!.profile.getAsJsonObject("geolocation").getAsJsonObject("continuous").addProperty("intervalInSecondsForUpdates", 2)
        run(BackgroundLocationService::class.java, BackgroundLocationService.start(app)!!)
        // Sixteen fixes one second apart, latitudes 46.01 to 46.16, with half a second of waiting
        // after each. With a two-second interval from the server only some are sent, and the test
        // accepts 2 to 6 of them.
        for (i in 1..16) { at(46.0 + i / 100.0, i.toLong()); waitFor(500) { false } }
        val paced = sent("current-location").size
        assertTrue("$paced of 16 fixes sent", paced in 2..6)
        Robolectric.buildService(FirebaseService::class.java).create().get()
            .handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("notificationId", "n-1").putExtra("message", "Fire").putExtra("code", "1"))
        waitFor(500) { false }
        // The first fix after the emergency push is sent at once, outside the pace.
        at(46.5, 30)
        assertTrue(waitFor { sent("current-location").size == paced + 1 })
        waitFor(500) { false }
        at(46.51, 31)
        waitFor(800) { false }
        // The fix at second 31, one second after the immediate one, is held back; the fix at
        // second 34 is sent, so the pace goes on after the immediate send.
        assertEquals(paced + 1, sent("current-location").size)
        waitFor(1500) { false }
        at(46.52, 34)
        assertTrue(waitFor { sent("current-location").size == paced + 2 })
    }

    @Test fun continuousLocationSendsOnceSetsExitGeofenceAndStartsAgainOnLeaving() {
        login()
        fetchProfile("NOT_PRECISE")
        val intent = nextStarted()!!
        assertEquals(ContinuousCurrentLocationService::class.java.name, intent.component!!.className)
        run(ContinuousCurrentLocationService::class.java, intent)
        at(46.0)
        assertTrue(waitFor { sent("continuous-current-location").size == 1 })
        waitFor(5000) { false }
        assertEquals(intent.component!!.className, stopped().last())
        // 0.0005 degrees of latitude is about 55 m and stays inside the geofence, so nothing
        // starts; 0.01 degrees, about 1.1 km, leaves it and starts the service again.
        at(46.0005)
        assertNull(nextStarted())
        at(46.01)
        val again = nextStarted()!!
        assertEquals(intent.component, again.component)
        run(ContinuousCurrentLocationService::class.java, again)
        at(46.011)
        assertTrue(waitFor { sent("continuous-current-location").size == 2 })
    }

    @Test fun preciseLocationSendsEveryFixInOrder() {
        login()
        fetchProfile("PRECISE")
        run(PreciseContinuousCurrentLocationService::class.java, nextStarted()!!)
        val fixes = (1..5).map { 46.0 + it / 100.0 }
        fixes.forEachIndexed { i, lat -> at(lat, i.toLong()) }
        assertTrue(waitFor { sent("continuous-current-location").size == 5 })
        // Latitudes arrive in the order they were fed, 46.01 to 46.05, with none dropped.
        assertEquals(fixes, sent("continuous-current-location").map { it["latitude"].asDouble })
    }

    @Test fun deviceSettingsSenderSendsTheDeviceStateOfTheMomentItRuns() {
        fun settings() = server.deviceSettings[DosUtils.getAppUUID(app)]?.get("settings")?.asJsonArray
            ?.associate { it.asJsonObject["key"].asString to it.asJsonObject["value"].asString }
        login()
        assertTrue(waitFor { settings()?.get("locationPermissions") == "background" })
        assertEquals("true", settings()!!["gpsProviderEnabled"])
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // Scheduling the sender again makes it report the state of that moment: background
        // permission denied and GPS off.
        DeviceSettingsSender.schedule(app)
        assertTrue(waitFor { settings()?.get("locationPermissions") == "foreground" })
        assertEquals("false", settings()!!["gpsProviderEnabled"])
    }

    @Test fun bootRestartsContinuousLocationInTheUsersMode() {
        login()
        fetchProfile("PRECISE")
        assertEquals(PreciseContinuousCurrentLocationService::class.java.name, nextStarted()!!.component!!.className)
        // After the boot broadcast the precise service is started again; the start from the
        // profile fetch was already taken off the queue above.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        waitFor(5000) { false }
        assertEquals(PreciseContinuousCurrentLocationService::class.java.name, nextStarted()!!.component!!.className)
    }
}
