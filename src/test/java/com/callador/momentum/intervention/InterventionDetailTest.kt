package com.callador.momentum.intervention

import android.app.Dialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import ch.callador.api.ServiceLocatorApiProduction as Api
import ch.callador.lib_maps.google_maps.GoogleMapsFragment
import ch.callador.lib_maps.swisstopo.SwisstopoFragment
import ch.callador.lib_location.service.InAppLocationService
import com.callador.momentum.intervention.detail.mission_information.distance.view_model.InterventionDetailDistanceViewModel
import com.callador.momentum.intervention.user_status.change_status.advanced_status_selector.AdvancedStatusSelectorBottomDialogFragment
import com.callador.momentum.service_locator.ServiceLocatorProduction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class InterventionDetailTest : InterventionTestBase() {
    private fun status(intervention: Int = 101, person: Int = 1) = server.interventions[intervention]!!.attendees.map { it.asJsonObject }
        .first { it["id"].asString == "$person" }.getAsJsonObject("status").getAsJsonObject("current")["id"].asInt

    private fun setStatus(s: Int, intervention: Int = 101) = server.interventions[intervention]!!.attendees.map { it.asJsonObject }
        .first { it["id"].asString == "1" }.getAsJsonObject("status").add("current", com.google.gson.JsonParser.parseString("{\"id\":$s}"))

    private fun selector(a: androidx.fragment.app.FragmentActivity): android.view.View? =
        fragment<AdvancedStatusSelectorBottomDialogFragment>(a)?.dialog?.takeIf { it.isShowing }?.window?.decorView

    @Test fun detailShowsMissionAdditionalInfoMapAndDistance() {
        login(); grantLocation()
        interventionsTab()
        locate(46.0082, 8.9511)
        val detail = openDetail(101)
        assertTrue(waitFor { "Mario Verdi" in texts(detail) && "500 m" in texts(detail) })
        assertTrue(texts(detail).containsAll(listOf("Cardiac arrest", "Via Nassa, 12, 2, Centre", "Reception desk", "Unconscious person, not breathing", "Second floor, lift available", "First responders, Doctors")))
        val map = fragment<GoogleMapsFragment>(detail)!!
        assertTrue(waitFor { tick(); googleMarkers(map).isNotEmpty() })
        assertEquals(46.0037 to 8.9511, googleMarkers(map).single().position.let { it.latitude to it.longitude })
        click(detail, "Additional info")
        assertTrue(waitFor { texts(detail).containsAll(listOf("Caller", "Neighbour", "Access", "Main entrance")) })
    }

    @Test fun swisstopoMapWhenConfigurationSaysSo() {
        login()
        server.configuration.getAsJsonObject("map").addProperty("type", "swiss-topo")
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

    @Test fun routeWalksNearAndDrivesFar() {
        login()
        fun route(lat: Double): List<String?> {
            InAppLocationService.instance().onLocationReceived(android.location.Location("gps").apply { latitude = lat; longitude = 8.9511 })
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            val vm = InterventionDetailDistanceViewModel(app, ServiceLocatorProduction.getInterventionDetailUseCase(app, 101),
                InAppLocationService.instance(), ServiceLocatorProduction.getInterventionRouteUseCase(app), true)
            val live: List<LiveData<out String?>> = listOf(vm.distance, vm.distanceTitle, vm.estimateTime)
            live.forEach { it.observeForever { } }
            runBlocking { ServiceLocatorProduction.getInterventionDetailUseCase(app, 101).fetchBy(101) }
            waitFor { vm.estimateTime.value != null }
            return live.map { it.value }
        }
        assertEquals(listOf("500 m", "Distance on foot", "6 min"), route(46.0082))
        assertEquals(listOf("5.0 km", "Distance by car", "6 min"), route(46.0487))
        assertTrue(server.requests.count { it.startsWith("GET /maps/api/directions") } >= 2)
    }

    @Test fun acceptThenLeaveByBikeReachServer() {
        login()
        val detail = openDetail(101)
        assertTrue(waitFor { "Accept" in texts(detail) })
        click(detail, "Accept")
        assertTrue(waitFor { selector(detail) != null })
        assertEquals(listOf("Accept", "Refuse"), texts(selector(detail)!!).filter { it == "Accept" || it == "Refuse" })
        click(selector(detail)!!, "Accept")
        assertTrue(waitFor { status() == 9 && "Accepted" in texts(detail) })
        click(detail, "Leave")
        assertTrue(waitFor { selector(detail) != null })
        click(selector(detail)!!, "Leave")
        click(selector(detail)!!, "By bike")
        click(selector(detail)!!, "Send")
        assertTrue(waitFor { status() == 18 })
        assertTrue(server.interventions[101]!!.attendees.map { it.asJsonObject }.first { it["id"].asString == "1" }.getAsJsonObject("transport")["name"].asString.contains("bike", true))
    }

    @Test fun refuseEndsStatusChoices() {
        login()
        val detail = openDetail(101)
        assertTrue(waitFor { "Accept" in texts(detail) })
        click(detail, "Accept")
        assertTrue(waitFor { selector(detail) != null })
        click(selector(detail)!!, "Refuse")
        assertTrue(waitFor { status() == 4 && "Refused" in texts(detail) })
        assertFalse("Accept" in texts(detail))
    }

    @Test fun refusedChangeShowsErrorAndKeepsStatus() {
        login()
        val detail = openDetail(101)
        assertTrue(waitFor { "Accept" in texts(detail) })
        server.interventions[101]!!.closed = true
        click(detail, "Accept")
        assertTrue(waitFor { selector(detail) != null })
        click(selector(detail)!!, "Accept")
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.let { it.isShowing && it !is com.google.android.material.bottomsheet.BottomSheetDialog } == true })
        assertEquals(1, status())
    }

    private fun googleMarkers(map: GoogleMapsFragment) = fragments(map.childFragmentManager.fragments).plus(map)
        .filterIsInstance<com.google.android.gms.maps.SupportMapFragment>().flatMap { f ->
            var m: com.google.android.gms.maps.GoogleMap? = null
            f.getMapAsync { m = it }; waitFor(500) { m != null }; m?.markers ?: emptyList()
        }
}
