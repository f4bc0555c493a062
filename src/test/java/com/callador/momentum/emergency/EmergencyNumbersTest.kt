/*
 * Robolectric tests take the main screen to its Call tab against the fake server and check the
 * listed numbers, the two coordinate fields and the dial intent. The position comes only from a
 * GPS fix injected through the shadow location manager. Until that fix arrives, both fields show
 * the searching text. Without granted permissions they show the no-GPS text instead.
 */
package com.callador.momentum.emergency

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import com.callador.momentum.R
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.startup.SpineTestBase
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** F26: the Call tab lists the server's numbers, dials one, and shows the device position in WGS84 and CH1903. */
@Config(qualifiers = "h900dp")
class EmergencyNumbersTest : SpineTestBase() {
    /**
     * Returns the WGS84 field at index 0 and the CH1903 field at index 1, and the assertions below
     * rely on that order.
     */
    private fun coordinates(a: MainActivity) = listOf(R.id.callFrag_textViewCoordinateWGS, R.id.callFrag_textViewCoordinateCH1093).map { a.requireViewById<TextView>(it).text.toString() }

    @Test fun callTabListsNumbersDialsAndShowsPositionInBothSystems() {
        loggedIn(); allowAll()
        val main = launchToMain()
        click(main, "Call")
        // Each label and its number arrive as separate texts, so both must be found on screen.
        assertTrue(waitFor { texts(main).containsAll(listOf("Ambulance", "144", "Police", "117", "Fire brigade", "118", "Poison centre", "145")) })
        // Before any fix both fields hold the same searching string, which is why one string is
        // compared twice.
        assertEquals(List(2) { app.getString(R.string.uiCall_text_searching) }, coordinates(main))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 46.0037; longitude = 8.9511; time = System.currentTimeMillis() })
        // WGS84 is printed with six decimals per axis and a spaced slash between them.
        assertTrue(waitFor { coordinates(main)[0] == "46.003700  /  8.951100" })
        // The CH1903 value is grouped in threes, with the leading zero of 095 kept.
        assertEquals("717 161 / 095 811", coordinates(main)[1])
        click(main, "117")
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:117", dial.action to dial.dataString)
    }

    @Test fun withoutLocationPermissionThePositionSaysSo() {
        loggedIn()
        val main = launchToMain()
        click(main, "Call")
        assertTrue(waitFor { texts(main).contains("Ambulance") })
        assertEquals(List(2) { app.getString(R.string.uiCall_text_noGps) }, coordinates(main))
    }
}
