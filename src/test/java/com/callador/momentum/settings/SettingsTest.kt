package com.callador.momentum.settings

import com.callador.momentum.ScreenTestBase
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SettingsTest : ScreenTestBase() {
    @Test fun probe() {
        login()
        val a = Robolectric.buildActivity(SettingsActivityContainer::class.java).setup().get()
        waitText(a, "Dana Demo")
        click(a, "Notifications")
        println("CUR " + current(a)); println("TEXTS " + texts(a))
        click(a, "New intervention")
        println("CUR " + current(a)); println("TEXTS " + texts(a))
        a.onBackPressedDispatcher.onBackPressed(); waitFor(300) { false }
        a.onBackPressedDispatcher.onBackPressed(); waitFor(300) { false }
        click(a, "Geolocation")
        println("CUR " + current(a)); println("TEXTS " + texts(a))
        a.onBackPressedDispatcher.onBackPressed(); waitFor(300) { false }
        click(a, "Availabilities")
        waitFor(1000) { false }
        println("CUR " + current(a)); println("TEXTS " + texts(a))
        println("NEXT " + shadowOf(a).nextStartedActivity)
    }
}
