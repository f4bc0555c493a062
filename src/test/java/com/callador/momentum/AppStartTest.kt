package com.callador.momentum

import android.content.Intent
import com.callador.momentum.startup.StartupActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerStandIn

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var server: ServerStandIn

    @Before fun start() { server = ServerStandIn.start(8089) }
    @After fun stop() { server.stop() }

    @Test fun startsAndRoutes() {
        val activity = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val next: Intent? = shadowOf(activity).nextStartedActivity
        println("NEXT: " + next?.component)
    }
}
