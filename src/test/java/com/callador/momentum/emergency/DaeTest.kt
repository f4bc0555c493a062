/*
 * Checks the defibrillators downloaded at start: the list orders them by distance from a GPS fix,
 * the map shows a marker for each, and the detail shows address and category. The detail's map
 * shows only the chosen one. tapRow and markers read the list and map widgets directly and settle
 * afterwards so the screen catches up.
 */
package com.callador.momentum.emergency

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import com.androidmapsextensions.SupportMapFragment
import com.callador.momentum.R
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.startup.SpineTestBase
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Taps the list row that shows [text], as a finger on the row does. */
fun SpineTestBase.tapRow(list: ListView, text: String) {
    // The index counts only visible children, so the adapter position adds firstVisiblePosition.
    // Throws when no visible row shows the text.
    val row = (0 until list.childCount).first { texts(list.getChildAt(it)).contains(text) }
    list.performItemClick(list.getChildAt(row), list.firstVisiblePosition + row, 0); settle()
}

/** F31: the defibrillators downloaded at start, as list (nearest first), map and detail (More → Defibrillators). */
@Config(qualifiers = "h900dp")
class DaeTest : SpineTestBase() {
    private val daes = listOf("Pharmacy Centrale", "Railway station", "Sports centre")
    /**
     * Collects marker titles from resumed map fragments. getExtendedMapAsync answers through a
     * callback, so settle runs before the list is returned.
     */
    private fun markers(a: MainActivity) = mutableListOf<String>().also { titles ->
        fragments(a.supportFragmentManager.fragments).filterIsInstance<SupportMapFragment>().filter { it.isResumed }
            .forEach { f -> f.getExtendedMapAsync { m -> m.markers.mapTo(titles) { it.title!! } } }
        settle()
    }
    /**
     * Keeps only texts that are known defibrillator names, ignoring every other text in the list.
     */
    private fun rows(a: MainActivity) = texts(a.requireViewById<View>(R.id.homeFragDaeList_listView)).filter { it in daes }

    @Test fun defibrillatorsDownloadedAtStartAreListedNearestFirstMappedAndDetailed() {
        loggedIn(); allowAll()
        val main = launchToMain()
        // After the start-up download the stored version is 3.
        assertEquals(3, PolUtils.getDaeVersion(app))
        click(main, "More")
        click(main, "Defibrillators")
        assertTrue(waitFor { rows(main).size == 3 })
        // From the fix at 46.17, 8.80 the expected order, nearest first, is Sports centre, Railway
        // station, Pharmacy Centrale.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 46.17; longitude = 8.80; time = System.currentTimeMillis() })
        assertTrue(waitFor { rows(main) == listOf("Sports centre", "Railway station", "Pharmacy Centrale") })
        // findViewById returns the first row's image, that of the nearest entry, tinted #43A047
        // with SRC_ATOP.
        assertEquals(PorterDuffColorFilter(Color.parseColor("#43A047"), PorterDuff.Mode.SRC_ATOP),
            main.requireViewById<View>(R.id.homeFragDaeList_listView).findViewById<ImageView>(R.id.elementDae_imageViewCategoryColor).colorFilter)
        click(main, "Map")
        assertEquals(daes.toSet(), markers(main).toSet())
        click(main, "List")
        tapRow(main.requireViewById(R.id.homeFragDaeList_listView), "Railway station")
        assertTrue(waitFor { main.findViewById<View>(R.id.homeFragDaeDetail_textViewAddress)?.isShown == true })
        assertTrue(texts(main).containsAll(listOf("Piazzale della Stazione 1 - 6500 Bellinzona Ticino", "Public", "Railway station")))
        // The map opened from the detail shows a single marker, the one chosen.
        main.requireViewById<View>(R.id.homeFragDaeDetail_imageViewMap).performClick(); settle()
        assertEquals(listOf("Railway station"), markers(main))
    }
}
