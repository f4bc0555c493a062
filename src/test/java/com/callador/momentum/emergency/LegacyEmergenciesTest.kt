/*
 * Robolectric tests cover the older interventions list, which the app fills from a bound search
 * service and a bound tracking service. A Before step gives the phone a GPS fix and builds both
 * services. Each service's binder is registered for its explicit intent, so the app's bind calls
 * reach these instances. Each test signs in, opens the Interventions tab and works on a row: it
 * accepts by sliding, refuses, or hits an intervention closed on the server. It then checks
 * attendee 2's status ids and the position reports on the fake server.
 */
package com.callador.momentum.emergency

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.SeekBar
import com.callador.momentum.R
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.service.EmergencySearchService
import com.callador.momentum.service.TicTacService
import com.callador.momentum.startup.SpineTestBase
import com.callador.momentum.startup.on_boarding.initial_setup.shared_preferences.InitialSetupSharedPreferences
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/** F33 with B8/B9: the old interventions (configuration item LegacyInterventions of alex's second customer) fed by the search service, accepted with tracking, refused. */
@Config(qualifiers = "h900dp")
class LegacyEmergenciesTest : SpineTestBase() {
    /**
     * The search service is created in the Before step and destroyed after every test.
     */
    private lateinit var search: ServiceController<EmergencySearchService>
    /**
     * Only built in the Before step; the accept test creates and starts it once the app asks for
     * it.
     */
    private lateinit var tracking: ServiceController<TicTacService>
    /**
     * Uses the app's helper to turn an action string resource into an explicit intent; `!!` fails
     * the test when no service matches.
     */
    private fun explicit(action: Int) = PolUtils.createExplicitFromImplicitIntent(app, Intent(app.getString(action)))!!
    /**
     * Current status id of attendee "2" on the fake server, or null when that attendee is absent.
     */
    private fun status(intervention: Int) = server.interventions[intervention]!!.attendees.map { it.asJsonObject }
        .firstOrNull { it["id"].asString == "2" }?.let { it["status"].asJsonObject["current"].asJsonObject["id"].asInt }
    private fun list(a: MainActivity) = a.requireViewById<ListView>(R.id.emergencyFragList_listView)
    /**
     * Asserts visibility first, so tapping a hidden control fails the test instead of passing
     * silently.
     */
    private fun press(a: MainActivity, id: Int) { a.requireViewById<View>(id).also { assertTrue(it.isShown) }.performClick(); settle() }

    /** The services as the system runs them: created when started, their binders given to whoever binds their action. */
    @Before fun phoneWithLocation() {
        // With setup marked done and every permission granted, sign-in leads straight to the main
        // screen.
        InitialSetupSharedPreferences.setCompleted(app); allowAll()
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The list request carries this fix, so a position must exist before the list opens.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 46.0082; longitude = 8.9511; time = System.currentTimeMillis() })
        val s = explicit(R.string.ESS_ACTION_NAME)
        val t = explicit(R.string.TTS_ACTION_NAME)
        search = Robolectric.buildService(EmergencySearchService::class.java, s).create()
        tracking = Robolectric.buildService(TicTacService::class.java, t)
        // Without these registrations, binding the two actions would reach no service, and the app
        // would get no list and no tracking.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(s, s.component, search.get().onBind(s))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(t, t.component, tracking.get().onBind(t))
    }

    /**
     * Tracking is destroyed only when it has an application, since only the accept test creates
     * it.
     */
    @After fun servicesGone() { search.destroy(); if (tracking.get().application != null) tracking.destroy() }

    private fun openList(): MainActivity = follow(signIn("alex", "Ticino first responders"), MainActivity::class.java).also { main ->
        assertTrue(waitFor { tabs(main).contains("Interventions") })
        click(main, "Interventions")
        assertTrue(waitFor { list(main).isShown && texts(list(main)).containsAll(listOf("Cardiac arrest", "Fall from height")) })
        // Fetching the list also reports the position to the server, tagged with the legacy list
        // endpoint.
        assertTrue(server.positions.any { it["source"].asString == "legacy /api/v4/mobile/interventions" })
    }

    @Test fun acceptedInterventionIsTrackedThenLeftForAndCompleted() {
        // With no floor, the accepted screen hides the floor label.
        server.interventions[101]!!.floor = null
        val main = openList()
        assertTrue(texts(list(main)).contains(app.getString(R.string.intervention_estimated_time)))
        tapRow(list(main), "Cardiac arrest")
        val slider = main.requireViewById<SeekBar>(R.id.emergencyFragDetail_seekBar)
        slider.progress = 100
        // Setting progress alone fires no listener, so releasing the slider at 100 is what submits
        // the acceptance.
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        assertTrue(waitFor(10000) { main.findViewById<View>(R.id.emergencyFragAccepted_textViewLeaving)?.isShown == true })
        assertFalse(main.requireViewById<View>(R.id.emergencyFragAccepted_textViewFloorLabel).isShown)
        // Accepting requests intervention 101 and moves attendee 2 to status 9.
        assertTrue(server.requests.contains("GET /api/v4/mobile/intervention/request/101") && status(101) == 9)
        // Reads the started-service queue until it is empty, then takes the last intent that
        // carries an "id", which is the tracking start.
        val started = generateSequence { shadowOf(app).nextStartedService }.last { it.hasExtra("id") }
        assertEquals(101, started.getIntExtra("id", -1))
        // Creates and starts the tracking service with the app's own intent, as the system would.
        tracking.withIntent(started).create().startCommand(0, 1)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 46.0050; longitude = 8.9511; time = System.currentTimeMillis() })
        // A new fix while tracking is reported through the update endpoint of 101.
        assertTrue(waitFor(8000) { server.positions.any { it["source"].asString == "legacy /api/v4/mobile/intervention/update/101" } })
        press(main, R.id.emergencyFragAccepted_textViewLeaving)
        // Leaving moves the status to 18, and only then does the completed control appear.
        assertTrue(waitFor { status(101) == 18 && main.requireViewById<View>(R.id.emergencyFragAccepted_textViewCompleted).isShown })
        press(main, R.id.emergencyFragAccepted_textViewCompleted)
        // The confirmation's positive button completes the intervention, giving status 20.
        dialog()!!.findViewById<Button>(android.R.id.button1).performClick()
        assertTrue(waitFor { status(101) == 20 })
        assertTrue(waitFor { texts(main).contains(app.getString(R.string.uiEmergencyAccepted_button_completed_pressed)) })
    }

    @Test fun refusedInterventionLeavesTheListAndAClosedOneCannotBeAccepted() {
        // With no estimated time, 102's row shows no minutes, so only 101's row ends with the
        // minutes suffix.
        server.interventions[102]!!.estimatedTime = null
        val main = openList()
        assertEquals(1, texts(list(main)).count { it.endsWith(app.getString(R.string.intervention_minutes)) })
        tapRow(list(main), "Fall from height")
        assertFalse(texts(main).contains(app.getString(R.string.intervention_floor)))
        // A missing value must not show up as the literal text "null".
        assertFalse(texts(main).any { "null" in it })
        press(main, R.id.btn_reject_mission)
        // Refusing sets status 4 and returns to the list.
        assertTrue(waitFor(10000) { status(102) == 4 })
        assertTrue(waitFor { list(main).isShown })
        // Closing 101 on the server makes the later acceptance fail.
        server.interventions[101]!!.closed = true
        tapRow(list(main), "Cardiac arrest")
        val slider = main.requireViewById<SeekBar>(R.id.emergencyFragDetail_seekBar)
        slider.progress = 100
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        assertTrue(waitFor { texts(main).contains("The intervention is closed") })
        // The failed acceptance leaves the status at the 9 it already had.
        assertEquals(9, status(101))
        press(main, R.id.emergencyFragCantAccept_textViewDone)
        // With 102 refused and 101 closed, the list is left empty.
        assertTrue(waitFor { texts(main).contains(app.getString(R.string.uiEmergencyList_text_noEmergency)) })
    }
}
