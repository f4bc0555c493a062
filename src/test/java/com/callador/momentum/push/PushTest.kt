package com.callador.momentum.push

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.callador.dostools.utils.DosUtils
import com.callador.momentum.AppTestBase
import com.callador.momentum.intervention.detail.InterventionDetailActivity
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.push.FirebaseService
import com.callador.momentum.service_locator.ServiceLocatorProduction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PushTest : AppTestBase() {
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private fun channelOf(id: Int) = notifications.getNotification(id)?.channelId?.let { c -> notifications.notificationChannels.first { it.id == c } }
    private fun login() = runBlocking { ServiceLocatorProduction.getAuthenticationUseCase(app).authenticate("demo", "demo") }

    /** Hands a data message to the service as Play services does. */
    private fun deliver(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(FirebaseService::class.java).create().get()
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
    }

    @org.junit.Before fun log() { org.robolectric.shadows.ShadowLog.stream = System.out }

    @Test fun emergencyPushPostsCriticalNotificationOpeningDetailAndReportsReceipt() {
        login()
        deliver("notificationId" to "n-7", "topicId" to "101", "message" to "Cardiac arrest", "code" to "1", "critical" to "true", "sound" to "ambulance.wav")
        val shown = notifications.getNotification(2)
        assertEquals("Cardiac arrest", shown.extras.getString("android.text"))
        val channel = channelOf(2)!!
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertTrue(channel.canBypassDnd())
        assertTrue(channel.sound.toString().startsWith("android.resource://"))
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(InterventionDetailActivity::class.java.name, tap.component!!.className)
        assertEquals("1", tap.getStringExtra("code"))
        assertTrue(waitFor { server.notificationsReceived.isNotEmpty() })
        assertEquals("n-7", server.notificationsReceived.single()["notificationId"].asString)
        assertEquals(DosUtils.getAppUUID(app), server.notificationsReceived.single()["deviceId"].asString)
    }
}
