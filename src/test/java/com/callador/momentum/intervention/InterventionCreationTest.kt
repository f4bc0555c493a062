/*
 * Robolectric tests walk the intervention creation tab, shown only when the configuration enables
 * it. A helper taps a point on the map, picks the Centre area and reaches the groups step. The
 * tests then either confirm a creation and find it on the fake server and in the list, or break
 * the chosen group on the server and expect an error dialog. Each confirmation dialog is cleared
 * after use, so the next wait only sees a new dialog.
 */
package com.callador.momentum.intervention

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.callador.momentum.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class InterventionCreationTest : InterventionTestBase() {
    private fun confirm() {
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Without the reset, the next wait would find this already-answered dialog still recorded
        // as the latest.
        ShadowDialog.reset()
    }

    /** The creation tab that the configuration lists, up to the groups step with the point and area chosen. */
    private fun toGroups(): com.callador.momentum.legacy.activity.main.MainActivity {
        login()
        val main = interventionsTab()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertTrue(waitFor { nav.menu.findItem(R.id.navigation_intervention_creation)?.isVisible == true })
        nav.selectedItemId = R.id.navigation_intervention_creation
        var map: GoogleMap? = null
        // Asks for the map on every poll, since the fragment may not exist yet, and stops once a
        // click listener is set.
        assertTrue(waitFor { fragments(main.supportFragmentManager.fragments).filterIsInstance<SupportMapFragment>().lastOrNull { it.view != null }?.getMapAsync { map = it }; tick(); map?.mapClickListener != null })
        // The tapped point becomes the intervention's location, which is why a marker is expected
        // at the same LatLng.
        map!!.mapClickListener!!.onMapClick(LatLng(46.01, 8.96))
        assertTrue(waitFor { map!!.markers.any { it.position == LatLng(46.01, 8.96) } })
        main.findViewById<View>(R.id.btnNext).performClick()
        assertTrue(waitFor { texts(main).containsAll(listOf("North", "Centre", "South")) })
        click(main, "Centre")
        main.findViewById<View>(R.id.btnNext).performClick()
        assertTrue(waitFor { texts(main).containsAll(listOf("Doctors", "Request an ambulance")) })
        return main
    }

    @Test fun createdInterventionReachesServerAndList() {
        val main = toGroups()
        click(main, "Doctors")
        click(main, "Request an ambulance")
        main.findViewById<View>(R.id.btnConfirm).performClick()
        confirm()
        // The fake server gives the first created intervention the key 1000.
        assertTrue(waitFor { server.interventions.containsKey(1000) })
        val created = server.interventions[1000]!!
        // The tapped point is stored as is, and choosing Centre yields area 12.
        assertEquals(listOf(46.01, 8.96, 12.0), listOf(created.latitude, created.longitude, created.areaId.toDouble()))
        // Doctors maps to group 21, and the ambulance request is sent separately as a resource
        // request.
        assertEquals(listOf(21), created.groupIds)
        assertEquals("AMBULANCE", server.resourceRequests.single()["resourceType"].asString)
        // A second dialog follows a successful creation and must be confirmed before switching
        // tabs.
        confirm()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_interventions
        assertTrue(waitFor { "Intervention 1000" in texts(main) })
    }

    @Test fun refusedCreationShowsErrorAndCreatesNothing() {
        val main = toGroups()
        click(main, "Doctors")
        (server.javaClass.getDeclaredField("groupIndex").apply { isAccessible = true }.get(server) as MutableMap<*, *>).remove(21)
        main.findViewById<View>(R.id.btnConfirm).performClick()
        confirm()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertFalse(server.interventions.containsKey(1000))
        // After the refusal the flow stays on the groups step, with nothing created.
        assertTrue(find(main.window.decorView, "Doctors").isShown)
    }
}
