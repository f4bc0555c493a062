/*
 * Tests the push service end to end. A data message handed to the service becomes a notification
 * whose channel and target depend on its code, and each message reports a receipt to the server. A
 * silent push sends the device settings and starts precise continuous location, and new tokens are
 * registered with the server. Notifications are read back from the shadow notification manager by
 * the ids they are posted under.
 */
package com.callador.momentum.push

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import com.callador.dostools.utils.DosUtils
import com.callador.momentum.AppTestBase
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.intervention.detail.InterventionDetailActivity
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.push.FirebaseService
import com.callador.momentum.service.continuous_current_location.service.precise.PreciseContinuousCurrentLocationService
import com.callador.momentum.service_locator.ServiceLocatorProduction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

class PushTest : AppTestBase() {
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * Finds the channel of a posted notification by matching its channel id; first throws if no
     * such channel was created.
     */
    private fun channelOf(id: Int) = notifications.getNotification(id).channelId.let { c -> notifications.notificationChannels.first { it.id == c } }
    private fun login() = runBlocking { ServiceLocatorProduction.getAuthenticationUseCase(app).authenticate("demo", "demo") }
    /**
     * Built once on first use, so all deliveries in a test reach the same service instance.
     */
    private val service by lazy { Robolectric.buildService(FirebaseService::class.java).create().get() }

    /** Hands a data message to the service as Play services does. */
    private fun deliver(vararg data: Pair<String, String>) {
        // Each pair becomes a string extra. Idling the looper lets the notification and the
        // receipt happen before the test reads them.
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
        ShadowLooper.idleMainLooper()
    }

    /**
     * The notification ids of the receipts the server got, in order of arrival.
     */
    private fun receipts() = server.notificationsReceived.map { it["notificationId"].asString }

    @Test fun emergencyPushPostsCriticalNotificationOpeningDetailAndReportsReceipt() {
        login()
        deliver("notificationId" to "n-7", "topicId" to "101", "message" to "Cardiac arrest", "code" to "1", "critical" to "true", "sound" to "ambulance.wav")
        // The first emergency is posted under id 2 and the next under id 3, as the following test
        // also shows.
        val shown = notifications.getNotification(2)
        assertEquals("Cardiac arrest", shown.extras.getString("android.text"))
        val channel = channelOf(2)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertTrue(channel.canBypassDnd())
        // The sound file name resolves to a raw resource, so the channel sound is an
        // android.resource URI made of the package name and the resource id.
        assertEquals("android.resource://${app.packageName}/${app.resources.getIdentifier("ambulance", "raw", app.packageName)}", channel.sound.toString())
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(InterventionDetailActivity::class.java.name, tap.component!!.className)
        assertEquals(101, tap.getIntExtra(ArgumentsKeys.NOTIFICATION_TOPIC_ID.key, -1))
        assertEquals(listOf("n-7"), receipts())
        assertEquals(DosUtils.getAppUUID(app), server.notificationsReceived.single()["deviceId"].asString)
        assertNotNull(server.notificationsReceived.single()["timestamp"].asString)
    }

    @Test fun eachEmergencyNotificationOpensItsOwnTopic() {
        login()
        deliver("notificationId" to "n-4", "topicId" to "101", "message" to "Cardiac arrest", "code" to "1")
        deliver("notificationId" to "n-5", "topicId" to "102", "message" to "Fall from height", "code" to "2")
        assertEquals(101, shadowOf(notifications.getNotification(2).contentIntent).savedIntent.getIntExtra(ArgumentsKeys.NOTIFICATION_TOPIC_ID.key, -1))
        assertEquals(102, shadowOf(notifications.getNotification(3).contentIntent).savedIntent.getIntExtra(ArgumentsKeys.NOTIFICATION_TOPIC_ID.key, -1))
    }

    @Test fun newsAndOtherPushesUseTheirChannelsAndEmptyMessagesOnlyReportReceipt() {
        login()
        deliver("notificationId" to "n-1", "message" to "Hello", "code" to "99")
        deliver("notificationId" to "n-2", "message" to "", "code" to "7")
        deliver("notificationId" to "n-3", "message" to "Refresher course", "code" to "4")
        val news = channelOf(5)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, news.importance)
        assertFalse(news.canBypassDnd())
        assertNotEquals(news.id, channelOf(1).id)
        val tap = shadowOf(notifications.getNotification(5).contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("4", tap.getStringExtra("code"))
        // Three pushes give only two notifications, because the one with the empty message posts
        // nothing; its receipt is still sent.
        assertNull(notifications.getNotification(6))
        assertEquals(2, notifications.size())
        assertEquals(listOf("n-1", "n-2", "n-3"), receipts())
    }

    @Test fun silentStartPushSendsDeviceSettingsAndStartsContinuousLocation() {
        login()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Switches continuous location on in the profile of server person 1, so the silent push
        // has a location mode to start.
        server.people[1]!!.profile.getAsJsonObject("geolocation").getAsJsonObject("continuous").addProperty("active", true)
        // Device settings sent because of the login are waited for and cleared, so the check below
        // sees only what the silent push sent.
        waitFor { server.deviceSettings.isNotEmpty() }
        server.deviceSettings.clear()
        deliver("notificationId" to "n-9", "message" to "ignored", "code" to "8", "silent" to "true")
        assertEquals(0, notifications.size())
        assertTrue(waitFor { server.deviceSettings.keys == setOf(DosUtils.getAppUUID(app)) })
        assertEquals(PreciseContinuousCurrentLocationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(listOf("n-9"), receipts())
    }

    @Test fun newTokenIsRegisteredWithThePreviousOneOnlyWhenItChanges() {
        fun registrations() = server.requests.count { it == "GET /api/v4/register/pushregister" }
        val device = DosUtils.getAppUUID(app)
        service.onNewToken("t-1")
        assertTrue(waitFor { server.pushTokens[device] == "t-1" })
        // Repeating the same token makes no call, so t-1, t-1, t-2 give two registrations, and the
        // login then registers once more.
        service.onNewToken("t-1")
        service.onNewToken("t-2")
        assertTrue(waitFor { server.pushTokens[device] == "t-2" })
        assertEquals(2, registrations())
        login()
        assertTrue(waitFor { registrations() == 3 })
    }
}
