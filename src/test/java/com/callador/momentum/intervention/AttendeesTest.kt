/*
 * Robolectric tests cover the Attendees screen of an intervention detail and the actions reached
 * from it. These are the rows and map markers, the status filter, accepting or denying alerted
 * resolvers, the air-obstacle map layer, alerting again, alerting more resolvers, team assembly,
 * and the actions picker across saved and recreated state. Tests write attendee statuses straight
 * into the server fixture with setStatus and open the screen through attendees. They act by
 * visible text, then read the fixture back through attendee and status to see what reached the
 * server.
 */
package com.callador.momentum.intervention

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import ch.admin.geo.openswissmaps.view.SwisstopoMapView
import ch.callador.lib_maps.google_maps.GoogleMapsFragment
import com.callador.momentum.R
import com.callador.momentum.intervention.attendees.list.attendees.AttendeesFragment
import com.callador.momentum.intervention.attendees.realert.RealertAttendeesActivity
import com.callador.momentum.intervention.detail.InterventionDetailActivity
import com.callador.momentum.intervention.resolvers.alerting.AlertResolversActivityContainer
import com.callador.momentum.intervention.team_assembly.TeamAssemblyActivityContainer
import com.google.android.gms.maps.SupportMapFragment
import io.openmobilemaps.mapscore.shared.map.layers.tiled.raster.Tiled2dMapRasterLayerInterface
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AttendeesTest : InterventionTestBase() {
    /**
     * The person is found by id string in the intervention's attendee list. first throws if no
     * attendee has that id, so a wrong id fails the test at once.
     */
    private fun attendee(person: Int, intervention: Int = 101) = server.interventions[intervention]!!.attendees.map { it.asJsonObject }.first { it["id"].asString == "$person" }
    /**
     * Reads status.current.id of that attendee as an int, the value the app's status changes write
     * back.
     */
    private fun status(person: Int, intervention: Int = 101) = attendee(person, intervention).getAsJsonObject("status").getAsJsonObject("current")["id"].asInt
    /**
     * Replaces status.current with a new object holding only the id, so any other field of the
     * current status is dropped. It defaults to person 1 in intervention 101.
     */
    private fun setStatus(s: Int, person: Int = 1, intervention: Int = 101) = attendee(person, intervention).getAsJsonObject("status").add("current", com.google.gson.JsonParser.parseString("{\"id\":$s}"))

    /** The detail of 101 as the user in status [s] sees it, on its Attendees screen. */
    private fun attendees(s: Int): InterventionDetailActivity {
        // The status is set before openDetail, so the screen is built for it from its first load.
        setStatus(s)
        val detail = openDetail(101)
        assertTrue(waitFor { "Attendees" in texts(detail) })
        click(detail, "Attendees")
        // Waiting for all three attendee names makes sure the list is filled before callers look
        // up rows.
        assertTrue(waitFor { texts(detail).containsAll(listOf("Dana Demo", "Alex Keller", "Maria Rossi")) })
        return detail
    }

    /**
     * Climbs from the view showing the name until its parent is the RecyclerView, which yields the
     * whole row item. If no RecyclerView encloses the name, the climb reaches a parent that is not
     * a View and the cast throws.
     */
    private fun row(a: FragmentActivity, name: String) = find(a.window.decorView, name).let { var v: View = it; while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View; v }

    /**
     * single needs exactly one CheckBox in the row, so a row with none or with two fails.
     */
    private fun box(a: FragmentActivity, name: String) = views(row(a, name)).filterIsInstance<CheckBox>().single()

    private fun pickAction(detail: InterventionDetailActivity, label: String) {
        // The label is looked up in the picker dialog's own window, not in the activity, because
        // the dialog has a window of its own.
        fragment<AttendeesFragment>(detail)!!.requireView().findViewById<View>(R.id.btnMoreAttendeesActions).performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        click(ShadowDialog.getLatestDialog().window!!.decorView, label)
    }

    private fun confirm() {
        // The cast means the latest dialog must be an AppCompat AlertDialog, and its positive
        // button is the one pressed.
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test fun attendeesMarkersAndMapShowServerData() {
        login()
        val detail = attendees(9)
        // Index 2 of each row's texts is read as its status label, so this depends on the row's
        // third text being the status.
        assertEquals(listOf("Accepted", "Accepted", "On the way"), listOf("Dana Demo", "Alex Keller", "Maria Rossi").map { n -> texts(row(detail, n))[2] })
        assertTrue(texts(detail).containsAll(listOf("Defibrillator", "Pharmacy entrance", "Meeting point")))
        // Of all map fragments found, the last one that has a view is used.
        val map = fragments(detail.supportFragmentManager.fragments).filterIsInstance<SupportMapFragment>().last { it.view != null }
        var gm: com.google.android.gms.maps.GoogleMap? = null
        map.getMapAsync { gm = it }
        // Markers arrive asynchronously, so tick runs on each poll. At least four are awaited
        // because four positions are checked next.
        assertTrue(waitFor { tick(); gm != null && gm!!.markers.size >= 4 })
        val points = gm!!.markers.map { it.position.latitude to it.position.longitude }
        assertTrue("$points", points.containsAll(listOf(46.0037 to 8.9511, 46.012 to 8.962, 46.0042 to 8.952, 46.0031 to 8.9505)))
        // With the user in status 9 the row's checkbox is not shown, while the phone button still
        // starts a dial intent.
        assertFalse(views(row(detail, "Maria Rossi")).filterIsInstance<CheckBox>().single().isShown)
        row(detail, "Maria Rossi").findViewById<View>(R.id.btnPhone).performClick()
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Spaces in the number come URL-encoded in the tel URI, so %20 is turned back into spaces
        // before comparing.
        assertEquals("tel:+41 79 100 00 03", dial.data.toString().replace("%20", " "))
    }

    @Test fun attendeesFilterPersistsAndNarrowsList() {
        login()
        val detail = attendees(9)
        shadowOf(detail).clickMenuItem(R.id.item_filters)
        val filters = next(com.callador.momentum.filters.generic.activity.FiltersActivityContainer::class.java)
        assertTrue(waitFor { "On the way" in texts(filters) })
        // The row holding On the way has a single CompoundButton, its toggle. The choice is stored
        // at once, since storage is read before the filters screen closes.
        views(find(filters.window.decorView, "On the way").parent as View).filterIsInstance<android.widget.CompoundButton>().single().performClick()
        // Stored filters are kept per intervention, and here they are read for 101.
        assertEquals(listOf("On the way"), ch.callador.lib_storage.ServiceLocatorStorageProduction.getAttendeesActiveFiltersRepository(app, 101).getAll().map { it.filterId })
        filters.onBackPressedDispatcher.onBackPressed()
        // The detail controller is resumed as when the filters screen closes, so the list is built
        // again with the stored filter.
        shown = null; detailController.resume()
        assertTrue(waitFor { tick(); "Maria Rossi" in texts(detail) && "Alex Keller" !in texts(detail) })
    }

    @Test fun leaderAcceptsOrDeniesAlertedResolvers() {
        login()
        // Both other attendees start in status 7, the status that the Accept and Deny actions act
        // on in this test.
        setStatus(7, person = 2); setStatus(7, person = 3)
        val detail = attendees(6)
        box(detail, "Alex Keller").performClick()
        assertTrue(waitFor { "Accept" in texts(detail) && "Deny" in texts(detail) })
        click(detail, "Accept")
        assertTrue(waitFor { status(2) == 9 })
        // The box may still be checked after the accept, so it is unticked first. Otherwise Deny
        // would act on person 2 as well, which the final check rules out.
        box(detail, "Alex Keller").takeIf { it.isChecked }?.performClick()
        box(detail, "Maria Rossi").performClick()
        assertTrue(waitFor { "Deny" in texts(detail) })
        click(detail, "Deny")
        assertTrue(waitFor { status(3) == 10 })
        assertEquals(9, status(2))
    }

    @Test fun airObstaclesLayerOnSwisstopoForHelicopterUser() {
        // The profile type and the map type are changed in the fixture before login, so both are
        // in place when the app first loads them.
        server.people[1]!!.profile.addProperty("type", "HELICOPTER")
        server.configuration.getAsJsonObject("map").addProperty("type", "swiss-topo")
        login()
        val detail = attendees(9)
        val mapView = views(detail.window.decorView).filterIsInstance<SwisstopoMapView>().single()
        // The layer count is taken before the toggle, so the test depends only on the layer added,
        // not on how many base layers exist.
        val before = mapView.layers.size
        val button = detail.findViewById<View>(R.id.btnAirObstacles)
        assertTrue(waitFor { button.isShown })
        button.performClick()
        assertTrue(waitFor { mapView.layers.size == before + 1 })
        // Index 1 is expected to be the added layer. It must be a tiled raster layer whose config
        // yields a non-empty URL for the tile asked for.
        assertTrue((mapView.layers[1] as Tiled2dMapRasterLayerInterface).config!!.getTileUrl(0, 0, 0, 10).isNotEmpty())
        button.performClick()
        assertTrue(waitFor { mapView.layers.size == before })
    }

    @Test fun realertSendsToChosenAttendees() {
        login()
        // Person 2, in status 7, is the attendee the realert screen must list and the test then
        // ticks.
        setStatus(7, person = 2)
        val detail = attendees(6)
        pickAction(detail, "Alert again")
        val realert = next(RealertAttendeesActivity::class.java)
        assertTrue(waitFor { "Alex Keller" in texts(realert) })
        views(row(realert, "Alex Keller")).filterIsInstance<CheckBox>().single().performClick()
        realert.findViewById<View>(R.id.btnRealertAttendees).performClick()
        assertTrue(waitFor { server.realerts.isNotEmpty() })
        // Only attendee id 2 must appear in the realert requests the server fixture recorded.
        assertEquals(listOf("2"), server.realerts.map { it["attendeeId"].asString })
    }

    @Test fun openActionsPickerIsSavedWhenTheAppGoesToTheBackground() {
        login()
        val detail = attendees(6)
        fragment<AttendeesFragment>(detail)!!.requireView().findViewById<View>(R.id.btnMoreAttendeesActions).performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The sheet's arguments, as the system writes them with the screen's state.
        val picker = fragment<com.callador.momentum.generic.custom_views.bottom_picker.view.BottomPickerDialogFragment>(detail)!!
        // Writing the arguments Bundle into a Parcel is what the system does when it saves state.
        // writeBundle throws on a value that cannot be parcelled, so reaching the size check means
        // the arguments survive.
        val parcel = android.os.Parcel.obtain()
        parcel.writeBundle(picker.requireArguments())
        assertTrue(parcel.dataSize() > 0)
        parcel.recycle()
    }

    @Test fun actionPickedAfterTheScreenIsRecreatedIsCarriedOut() {
        login()
        setStatus(7, person = 2)
        attendees(6)
        fragment<AttendeesFragment>(detailController.get())!!.requireView().findViewById<View>(R.id.btnMoreAttendeesActions).performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The dialog shown before recreation is kept, so the wait can require a different picker
        // to be showing afterwards.
        val picker = ShadowDialog.getLatestDialog()
        detailController.recreate()
        // tick runs pending work while the recreated activity restores its fragments. The restored
        // picker must be a new dialog object that is showing.
        assertTrue(waitFor { tick(); ShadowDialog.getLatestDialog().let { it !== picker && it?.isShowing == true } })
        // Picking an entry in the restored picker must still open the realert screen, so the
        // choice reaches the recreated fragment.
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Alert again")
        val realert = next(RealertAttendeesActivity::class.java)
        assertTrue(waitFor { "Alex Keller" in texts(realert) })
    }

    @Test fun alertAdditionalResolversSendsChosen() {
        login()
        val detail = attendees(6)
        pickAction(detail, "Alert")
        val alert = next(AlertResolversActivityContainer::class.java)
        assertTrue(waitFor { "South" in texts(alert) })
        // Clicking South shows its members, one of whom is then ticked.
        click(alert, "South")
        assertTrue(waitFor { "Luca Bianchi" in texts(alert) })
        views(row(alert, "Luca Bianchi")).filterIsInstance<CheckBox>().single().performClick()
        // Back leaves the member list but keeps the alert screen, whose button then counts one
        // chosen resolver.
        alert.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor { "Alert resolvers (1)" in texts(alert) })
        click(alert, "Alert resolvers (1)")
        confirm()
        assertTrue(waitFor { server.alertedResolvers[101] != null })
        // Person 4 must be the only alerted resolver, and the server must have set that person to
        // status 7.
        assertEquals(listOf(4), server.alertedResolvers[101])
        assertEquals(7, status(4))
    }

    @Test fun teamAssemblySendsChosenResolversWithNextStatus() {
        login()
        // Team assembly is tried on intervention 102, with the user set to status 11 there.
        setStatus(11, person = 1, intervention = 102)
        val detail = openDetail(102)
        assertTrue(waitFor { "Assemble a team" in texts(detail) })
        click(detail, "Assemble a team")
        val team = next(TeamAssemblyActivityContainer::class.java)
        assertTrue(waitFor { "North" in texts(team) })
        assertTrue("All" in texts(team))
        // Ticking North picks its resolver, and the server must record person 3 as alerted.
        views(row(team, "North")).filterIsInstance<CheckBox>().single().performClick()
        assertTrue(waitFor { "Alert resolvers (1)" in texts(team) })
        click(team, "Alert resolvers (1)")
        confirm()
        // The user's own status must also move to 6 through the same send, and it is checked
        // together with the alert record.
        assertTrue(waitFor { status(1, 102) == 6 && server.alertedResolvers[102] != null })
        assertEquals(listOf(3), server.alertedResolvers[102])
        assertEquals(7, status(3, 102))
        // After sending, the team assembly screen closes itself.
        assertTrue(waitFor { team.isFinishing })
    }
}
