/*
 * Robolectric tests of an intervention's detail screen cover mission data, the map marker and
 * distance, state kept across recreation, and Swiss grid coordinates. They also cover the map
 * chosen by server configuration and status changes through the bottom status selector, including
 * a change the server turns down. InterventionRouteTest repeats the distance check with
 * GoogleDistanceResources, a Resources shadow that turns one boolean resource on. Distance then
 * comes from the server fixture's directions answers, and the test checks which routes were asked
 * for.
 */
package com.callador.momentum.intervention

import android.app.Dialog
import android.content.res.Resources
import androidx.fragment.app.DialogFragment
import ch.callador.api.ServiceLocatorApiProduction as Api
import ch.callador.lib_maps.google_maps.GoogleMapsFragment
import ch.callador.lib_maps.swisstopo.SwisstopoFragment
import com.callador.momentum.R
import com.callador.momentum.intervention.user_status.change_status.advanced_status_selector.AdvancedStatusSelectorBottomDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowResources
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

class InterventionDetailTest : InterventionTestBase() {
    /**
     * Reads status.current.id for one attendee, by default person 1 in intervention 101, which is
     * the attendee setStatus writes.
     */
    private fun status(intervention: Int = 101, person: Int = 1) = server.interventions[intervention]!!.attendees.map { it.asJsonObject }
        .first { it["id"].asString == "$person" }.getAsJsonObject("status").getAsJsonObject("current")["id"].asInt

    /**
     * Only attendee 1 can be set here, and only the intervention varies. The new current object
     * holds the id alone.
     */
    private fun setStatus(s: Int, intervention: Int = 101) = server.interventions[intervention]!!.attendees.map { it.asJsonObject }
        .first { it["id"].asString == "1" }.getAsJsonObject("status").add("current", com.google.gson.JsonParser.parseString("{\"id\":$s}"))

    /**
     * Returns the selector's window only while its dialog is showing. Waiting for a non-null
     * result therefore waits for the sheet to appear, and a dismissed sheet reads as null.
     */
    private fun selector(a: androidx.fragment.app.FragmentActivity): android.view.View? =
        fragment<AdvancedStatusSelectorBottomDialogFragment>(a)?.dialog?.takeIf { it.isShowing }?.window?.decorView

    @Test fun detailShowsMissionAdditionalInfoMapAndDistance() {
        login(); grantLocation()
        interventionsTab()
        // 46.0082 is 0.0045 degrees of latitude north of the intervention at 46.0037. That is
        // about 500 m, the distance the test expects.
        locate(46.0082, 8.9511)
        val detail = openDetail(101)
        assertTrue(waitFor { "Mario Verdi" in texts(detail) && "500 m" in texts(detail) })
        assertTrue(texts(detail).containsAll(listOf("Cardiac arrest", "Via Nassa, 12, 2, Centre", "Reception desk", "Unconscious person, not breathing", "Second floor, lift available", "First responders, Doctors")))
        val map = fragment<GoogleMapsFragment>(detail)!!
        // The map adds its marker asynchronously, so tick runs on each poll. Exactly one marker,
        // at the intervention, is then expected.
        assertTrue(waitFor { tick(); googleMarkers(map).isNotEmpty() })
        assertEquals(46.0037 to 8.9511, googleMarkers(map).single().position.let { it.latitude to it.longitude })
        click(detail, "Additional info")
        assertTrue(waitFor { texts(detail).containsAll(listOf("Caller", "Neighbour", "Access", "Main entrance")) })
    }

    @Test fun recreatedDetailKeepsItsScreen() {
        login()
        setStatus(9)
        val detail = openDetail(101)
        assertTrue(waitFor { "Attendees" in texts(detail) })
        click(detail, "Attendees")
        assertTrue(waitFor { "Alex Keller" in texts(detail) })
        // recreate runs a full destroy and create cycle. The Attendees screen must come back in
        // the new activity, which is read through detailController.get() because the old reference
        // is no longer shown.
        detailController.recreate()
        assertTrue(waitFor { tick(); "Alex Keller" in texts(detailController.get()) })
    }

    @Test fun coordinatesShowSwissGridPosition() {
        // The position is set before login, and 46.5 N, 8.95 E must then appear as LV03 716013,
        // 150971 beside the WGS-84 values.
        server.interventions[101]!!.apply { latitude = 46.5; longitude = 8.95 }
        login()
        val detail = openDetail(101)
        assertTrue(waitFor { "LV03: 716013, 150971\nWGS-84: 46.5, 8.95" in texts(detail) })
    }

    @Test fun swisstopoMapWhenConfigurationSaysSo() {
        login()
        server.configuration.getAsJsonObject("map").addProperty("type", "swiss-topo")
        // The configuration repository is updated at once, so swiss-topo is in effect before the
        // detail opens. The finally block sets google_maps and updates again, so the change does
        // not remain in the app's configuration.
        runBlocking { Api.getConfigurationRepository(app).update() }
        try {
            val detail = openDetail(101)
            assertTrue(waitFor { fragment<SwisstopoFragment>(detail) != null && "Mario Verdi" in texts(detail) })
            assertNull(fragment<GoogleMapsFragment>(detail))
        } finally {
            server.configuration.getAsJsonObject("map").addProperty("type", "google_maps")
            runBlocking { Api.getConfigurationRepository(app).update() }
        }
    }

    @Test fun acceptThenLeaveByBikeReachServer() {
        login()
        val detail = openDetail(101)
        assertTrue(waitFor { "Accept" in texts(detail) })
        click(detail, "Accept")
        assertTrue(waitFor { selector(detail) != null })
        // The selector must offer Accept and Refuse, in that order.
        assertEquals(listOf("Accept", "Refuse"), texts(selector(detail)!!).filter { it == "Accept" || it == "Refuse" })
        click(selector(detail)!!, "Accept")
        // The server must hold status 9 and the screen must read Accepted before the test moves on
        // to Leave.
        assertTrue(waitFor { status() == 9 && "Accepted" in texts(detail) })
        click(detail, "Leave")
        assertTrue(waitFor { selector(detail) != null })
        // Leave, a transport and Send are clicked on the same sheet, which must stay showing
        // between the clicks.
        click(selector(detail)!!, "Leave")
        click(selector(detail)!!, "By bike")
        click(selector(detail)!!, "Send")
        assertTrue(waitFor { status() == 18 })
        // The transport name only has to contain bike, in any case.
        assertTrue(server.interventions[101]!!.attendees.map { it.asJsonObject }.first { it["id"].asString == "1" }.getAsJsonObject("transport")["name"].asString.contains("bike", true))
    }

    @Test fun refuseEndsStatusChoices() {
        login()
        val detail = openDetail(101)
        assertTrue(waitFor { "Accept" in texts(detail) })
        click(detail, "Accept")
        assertTrue(waitFor { selector(detail) != null })
        click(selector(detail)!!, "Refuse")
        // Refusing sets status 4 and removes Accept, so no further status choice is offered.
        assertTrue(waitFor { status() == 4 && "Refused" in texts(detail) })
        assertFalse("Accept" in texts(detail))
    }

    @Test fun refusedChangeShowsErrorAndKeepsStatus() {
        login()
        val detail = openDetail(101)
        assertTrue(waitFor { "Accept" in texts(detail) })
        // The intervention is closed in the fixture after the screen has loaded. The screen still
        // offers Accept while the server turns the change down.
        server.interventions[101]!!.closed = true
        click(detail, "Accept")
        assertTrue(waitFor { selector(detail) != null })
        click(selector(detail)!!, "Accept")
        // Any showing dialog that is not a bottom sheet counts as the error, since the status
        // selector may still be the latest dialog. The server status must remain 1.
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.let { it.isShowing && it !is com.google.android.material.bottomsheet.BottomSheetDialog } == true })
        assertEquals(1, status())
    }

    /**
     * Gathers markers from every SupportMapFragment under the map fragment, or from the fragment
     * itself. Each map is awaited for up to 500 ms, and a map that never arrives adds no markers.
     */
    private fun googleMarkers(map: GoogleMapsFragment) = fragments(map.childFragmentManager.fragments).plus(map)
        .filterIsInstance<com.google.android.gms.maps.SupportMapFragment>().flatMap { f ->
            var m: com.google.android.gms.maps.GoogleMap? = null
            f.getMapAsync { m = it }; waitFor(500) { m != null }; m?.markers ?: emptyList()
        }
}

/** F18 where the build takes the user's distance from the directions service: the route from the user to the intervention. */
@Config(shadows = [GoogleDistanceResources::class], instrumentedPackages = ["com.callador.momentum.intervention.detail"])
class InterventionRouteTest : InterventionTestBase() {
    @Test fun routeWalksNearAndDrivesFar() {
        login(); grantLocation()
        interventionsTab()
        // route moves the user along the intervention's longitude, with a distinct time value per
        // position, then opens the detail anew and waits for the given texts.
        fun route(lat: Double, second: Long, vararg shown: String) {
            locate(lat, 8.9511, second)
            val detail = openDetail(101)
            assertTrue(waitFor { texts(detail).containsAll(shown.toList()) })
        }
        // 0.0045 degrees north is about 500 m and is shown as a distance on foot. 0.045 degrees
        // north is about 5.0 km and is shown as a distance by car. Both positions expect 6 min.
        route(46.0082, 0, "500 m", "Distance on foot", "6 min")
        route(46.0487, 1, "5.0 km", "Distance by car", "6 min")
        // distinct allows a route to be asked for more than once. The two positions must each be
        // asked, in this order, from the user to the intervention.
        assertEquals(listOf("46.0082,8.9511 > 46.0037,8.9511", "46.0487,8.9511 > 46.0037,8.9511"), server.directionsAsked.distinct())
    }
}

/** Resources of a build that takes the user's distance from the directions service. */
@Implements(Resources::class)
class GoogleDistanceResources : ShadowResources() {
    /**
     * The real Resources instance, through which the flags this shadow does not change are read.
     */
    @RealObject lateinit var real: Resources

    /**
     * Returns true for use_google_api_for_user_distance and passes every other id to the real
     * method, so only that one flag changes.
     */
    @Implementation fun getBoolean(id: Int): Boolean = id == R.bool.use_google_api_for_user_distance || reflector(Real::class.java, real).getBoolean(id)

    @ForType(Resources::class) interface Real { @Direct fun getBoolean(id: Int): Boolean }
}
