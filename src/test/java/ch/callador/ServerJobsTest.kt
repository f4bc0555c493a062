/*
 * Robolectric tests that drive real API and storage repositories and use cases against a local
 * HTTP server. Each test checks what the client reports and also what the server recorded: its
 * request log, stored positions, attendee statuses and profile fields. Every test runs with a
 * freshly started server and reset process singletons. The tests read LiveData only after idle has
 * run the main looper, and they wait for work done on other threads with waitFor.
 */
package ch.callador

import android.app.Application
import android.location.Location
import android.os.Looper
import ch.callador.api.ServiceLocatorApiProduction as Api
import ch.callador.core.availabilities.timeframe.enums.WeekDay
import ch.callador.core.availabilities.timeframe.model.Time
import ch.callador.core.availabilities.timeframe.model.TimeFrameSelectedArea
import ch.callador.core.availabilities.timeframe.model.TimeFrameSelectedGroup
import ch.callador.core.availabilities.timeframe.model.TimeFrameTimeSlot
import ch.callador.core.availabilities.timeframe.use_case.creation.TimeFrameCreationUseCaseImpl
import ch.callador.core.background_location.converter.EmptyGpsInfo
import ch.callador.core.background_location.model.GpsInfo
import ch.callador.core.background_location.request.BackgroundLocationRequest
import ch.callador.core.background_location.use_case.BackgroundLocationUseCase
import ch.callador.core.background_location.use_case.BackgroundLocationUseCaseImpl
import ch.callador.core.globals.configuration.Configuration
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import ch.callador.core.intervention.attendees.model.AttendeesAction
import ch.callador.core.intervention.list.use_case.InterventionsUseCaseImpl
import ch.callador.core.intervention.markers.service.EventMarkersServiceImpl
import ch.callador.core.shared.use_case.SharedCustomersUseCaseImpl
import ch.callador.core.user.authentication.events.AuthenticationEvent.*
import ch.callador.core.user.authentication.shared.SharedAuthenticationUseCaseImpl
import ch.callador.core.user.authentication.shared.SharedCustomerHostSelectionUseCaseImpl
import ch.callador.core.user.authentication.tasks.AfterAuthenticationTasks
import ch.callador.core.user.authentication.use_case.AuthenticationUseCaseImpl
import ch.callador.core.user.availability.use_case.UserProfileDeactivateAvailabilityUseCaseImpl
import ch.callador.core.user.picket.use_case.UserProfilePicketUseCaseImpl
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationStatusUseCase
import ch.callador.lib_information.ServiceLocatorInformationProduction
import ch.callador.lib_storage.ServiceLocatorStorageProduction as Storage
import com.callador.momentum.AppTestBase.Companion.resetProcessSingletons
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ServerStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerJobsTest {
    private lateinit var server: ServerStandIn
    private val ctx: Application get() = RuntimeEnvironment.getApplication()

    @Before fun start() {
        // The server listens on the port read from the CMS_PORT resource, the same value stored in
        // Configuration, so client requests reach it.
        Configuration.CMS_HOST_SCHEME = "http"; Configuration.CMS_HOST_DOMAIN = "localhost"; Configuration.CMS_HOST_PORT = ctx.getString(com.callador.momentum.R.string.CMS_PORT)
        resetProcessSingletons()
        server = ServerStandIn.start(Configuration.CMS_HOST_PORT.toInt())
    }

    @After fun stop() = server.stop()

    /**
     * Runs every task queued on the main looper; the tests call it before reading the LiveData
     * values the repositories set.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // Polls every 20 ms. After 5000 ms, check throws IllegalStateException with "timed out",
        // which fails the test.
        while (!condition()) { check(System.currentTimeMillis() < end) { "timed out" }; Thread.sleep(20) }
    }

    /**
     * Builds a fix from the provider "gps", stamped with the current time.
     */
    private fun location(lat: Double, lon: Double) = Location("gps").apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() }

    /**
     * Returns status.current.id of the attendee whose id equals person in the server's copy of the
     * intervention. A missing intervention or attendee throws.
     */
    private fun serverStatus(intervention: Int, person: Int) = server.interventions[intervention]!!.attendees.map { it.asJsonObject }
        .first { it["id"].asString == "$person" }["status"].asJsonObject["current"].asJsonObject["id"].asInt

    /**
     * A fresh authentication use case whose after-login tasks do nothing, so only the
     * authentication itself runs.
     */
    private fun auth() = AuthenticationUseCaseImpl(Api.getAuthenticationRepository(ctx), Storage.getAuthorizationRepository(ctx),
        object : AfterAuthenticationTasks { override fun executeTasks() {} })

    private fun login() = assertEquals(AUTHENTICATED_WITH_SUCCESS, runBlocking { auth().authenticate("demo", "demo") })

    @Test fun sharedLoginSelectsCustomerHostThenLogsIn() = runBlocking {
        val hostStore = Storage.getSharedCustomerHostSelectionStorageRepository(ctx)
        val customers = Api.getSharedCustomersRepository(ctx)
        val login = SharedAuthenticationUseCaseImpl(auth(), SharedCustomersUseCaseImpl(customers),
            SharedCustomerHostSelectionUseCaseImpl(customers, hostStore), hostStore)
        // A refused login leaves no customer host stored.
        assertEquals(WRONG_LOGIN, login.authenticate("demo", "wrong"))
        assertFalse(hostStore.isSaved())
        // The host is set in upper case before the successful login; afterwards, both the stored
        // preference and Configuration hold it in lower case.
        Configuration.CMS_HOST_DOMAIN = "LOCALHOST"
        assertEquals(AUTHENTICATED_WITH_SUCCESS, login.authenticate("demo", "demo"))
        assertEquals("localhost", ctx.getSharedPreferences("customer_preferences", 0).getString("host", null))
        assertEquals("localhost", Configuration.CMS_HOST_DOMAIN)
        // The failed attempt stops after the v2 auth call, while the successful one posts to v2
        // and then to v8.
        assertEquals(listOf("POST /api/v2/auth", "POST /api/v2/auth", "POST /api/v8/auth"), server.requests)
    }

    @Test fun interventionListFollowsStoredFilters() = runBlocking {
        login()
        val filters = Storage.getInterventionsActiveFiltersRepository(ctx)
        val useCase = InterventionsUseCaseImpl(Api.getInterventionsRepository(ctx), filters)
        // Each call fetches again, idles the looper and reads the ids from the LiveData state.
        suspend fun ids(): List<Int> { useCase.fetchAll(); idle(); return useCase.interventionsStateLiveData().value!!.data!!.map { it.id } }
        assertEquals(listOf(101, 102, 103), ids())
        // status 2 alone leaves only 103, and status 1 and 2 together with area 12 leave only 101.
        filters.add("status", "2")
        assertEquals(listOf(103), ids())
        filters.add("status", "1"); filters.add("areas", "12")
        assertEquals(listOf(101), ids())
        // Removing every added value brings back all three ids, so remove undoes add.
        listOf("status" to "1", "status" to "2", "areas" to "12").forEach { filters.remove(it.first, it.second) }
        assertEquals(listOf(101, 102, 103), ids())
    }

    @Test fun configurationFetchedOnceThenReadFromCache() {
        fun radius() = Api.getDirectionsConfigurationRepository(ctx).getDistanceRadiusByFoot()
        assertEquals(1000, radius())
        // The server value changes after the first read, but resetProcessSingletons does not drop
        // the cached configuration. The radius stays 1000 and only one configuration GET is
        // logged.
        server.configuration.getAsJsonObject("googleDirections").addProperty("distanceRadiusByFoot", 50)
        resetProcessSingletons()
        assertEquals(1000, radius())
        assertEquals(1, server.requests.count { it == "GET /api/v8/configuration" })
        // An explicit update fetches again, and the new radius of 50 is read.
        runBlocking { Api.getDirectionsConfigurationRepository(ctx).update() }
        assertEquals(50, radius())
    }

    @Test fun userStatusChangeReachesServerAndDetail() = runBlocking {
        login()
        val detail = Api.getInterventionDetailRepository(ctx, 101)
        fun current() = detail.interventionStateLiveData().value!!.data!!.userStatus!!.current.id
        detail.fetchBy(101); idle()
        assertEquals(1, current())
        // Changing to status 9 updates both the detail LiveData and the server, and the GPS info
        // is stored as a position with source user-status.
        detail.changeUserStatus(101, 9, null, GpsInfo(1, 46.01, 8.95, 300.0, 0f, 0f, 5f)); idle()
        assertEquals(9, current())
        assertEquals(9, serverStatus(101, 1))
        assertEquals(46.01, server.positions.single { it["source"].asString == "user-status" }["latitude"].asDouble, 0.0)
        // A change to status 20 fails with an Error, and the server keeps 9.
        assertTrue(runCatching { detail.changeUserStatus(101, 20, null, EmptyGpsInfo()) }.exceptionOrNull() is Error)
        assertEquals(9, serverStatus(101, 1))
    }

    @Test fun markersSelectionAndAttendeeActions() = runBlocking {
        login()
        val markers = EventMarkersServiceImpl(Api.getEventMarkersRepository(ctx, 101), Api.getAttendeesActionsRepository(ctx))
        markers.fetchBy(101)
        // Attendee ids follow attendee_<user>_<intervention>, as the checked user ids below show.
        markers.selectAttendee("attendee_3_101")
        val maria = markers.getSelectedAttendee()!!
        assertEquals("Maria Rossi", maria.name)
        assertEquals(18, maria.status!!.current.id)
        assertEquals(listOf(19), maria.status!!.next.map { it.id })
        assertEquals("firefighter", maria.groupIconName)
        // attendee_9_101 adds no checked attendee, and unchecking 3 leaves only user 2.
        markers.checkAttendees(listOf("attendee_2_101", "attendee_3_101", "attendee_9_101"))
        markers.uncheckAttendee("attendee_3_101")
        assertEquals(listOf("2"), markers.getCheckedAttendees().map { it.userId })
        markers.selectMarker("poi_poi-1_101")
        assertEquals("Defibrillator", markers.getSelectedMarker()!!.title)
        // Marker ids carry the poi_ prefix and the intervention suffix, so the bare id selects
        // nothing.
        markers.selectMarker("poi-1")
        assertNull(markers.getSelectedMarker())
        // REALERT for user 2 sets that attendee's status on the server to 1.
        markers.submitAction(101, AttendeesAction.REALERT, listOf("2"))
        assertEquals(1, serverStatus(101, 2))
        markers.changeAttendeesStatus(101, listOf(AttendeeWithNewStatus("3", 19)))
        assertEquals(19, serverStatus(101, 3))
    }

    /**
     * Records what the use case asks of the location request and keeps the callback, so the test
     * can deliver fixes itself. The fields are volatile because waitFor polls them while other
     * threads may write them.
     */
    private class Request : BackgroundLocationRequest {
        @Volatile var callback: BackgroundLocationRequest.Callback? = null
        @Volatile var interval: Long? = null
        @Volatile var distance: Float? = null
        @Volatile var stops = 0
        override fun start(callback: BackgroundLocationRequest.Callback) { this.callback = callback }
        override fun stop() { stops++ }
        override fun changeInterval(interval: Long) { this.interval = interval }
        override fun changeDistance(distance: Float) { this.distance = distance }
    }

    @Test fun backgroundLocationFollowsServerAnswer() {
        login()
        val request = Request()
        val completed = java.util.concurrent.atomic.AtomicInteger()
        val useCase = BackgroundLocationUseCaseImpl(ServiceLocatorInformationProduction.getDeviceInformation(ctx), request,
            Api.getBackgroundLocationRepository(ctx), object : BackgroundLocationUseCase.Callback { override fun onJobCompleted() { completed.incrementAndGet() } })
        server.people[1]!!.profile.getAsJsonObject("geolocation").getAsJsonObject("continuous").addProperty("distanceInMetersForUpdates", 80)
        useCase.startMonitoringLocation()
        request.callback!!.onLocationReceived(location(46.01, 8.96))
        // The use case applies the server's answer to the request: an interval of 60000 and the 80
        // m distance set on the profile above.
        waitFor { request.distance != null }
        assertEquals(60_000L, request.interval)
        assertEquals(80f, request.distance)
        assertEquals(46.01, server.positions.single()["latitude"].asDouble, 0.0)
        // With every intervention closed, the next fix makes the use case report its job as
        // completed once.
        server.interventions.values.forEach { it.closed = true }
        request.callback!!.onLocationReceived(location(46.02, 8.96))
        waitFor { completed.get() == 1 }
        useCase.stopMonitoringLocation()
        assertEquals(2, request.stops)
        // A fix delivered after stopMonitoringLocation is not sent, so the server still holds two
        // positions.
        request.callback!!.onLocationReceived(location(46.03, 8.96))
        assertEquals(2, server.positions.size)
    }

    @Test fun timeFrameEditedAndSavedRoundTrips() = runBlocking {
        login()
        val edit = TimeFrameCreationUseCaseImpl.initInstance(null, object : UserContinuousGeolocationStatusUseCase {
            override fun isEnabled() = true
            override fun isActive() = true
            override fun isEditable() = true
        })
        // A new time frame starts with all seven days and an all-day slot.
        assertEquals(7, edit.getDaysOfWeek().size)
        assertTrue(edit.getTimeSlot().isAllDay)
        edit.selectAreas(listOf(TimeFrameSelectedArea(11, "North")))
        edit.selectGroup(TimeFrameSelectedGroup(21, "Doctors"))
        // Choosing a group clears the areas chosen before it, so the areas are picked again
        // afterwards.
        assertTrue(edit.getSelectedAreas().isEmpty())
        edit.selectAreas(listOf(TimeFrameSelectedArea(12, "Centre")))
        // Dropping the first two WeekDay values and removing the rest leaves MONDAY and TUESDAY,
        // as the saved frame confirms.
        WeekDay.values().drop(2).forEach(edit::removeDayOfWeek)
        // A slot from 22:00 to 06:30 crosses midnight and is saved unchanged.
        edit.setTimeSlot(TimeFrameTimeSlot(Time(22, 0), Time(6, 30)))
        val repo = Api.getTimeFrameRepository(ctx)
        repo.create(edit.getTimeFrame())
        repo.getAll(); idle()
        val saved = repo.timeFramesStateLiveData().value!!.data!!.last()
        assertEquals(listOf(WeekDay.MONDAY, WeekDay.TUESDAY), saved.daysOfWeek)
        assertEquals(21, saved.group!!.id)
        assertEquals(listOf(12), saved.areas.map { it.id })
        assertTrue(saved.isGeolocationActive)
        assertEquals("22:00-06:30", saved.timeSlots.single().run { startTime.toStringWithoutSeconds() + "-" + endTime.toStringWithoutSeconds() })
        assertTrue(runCatching { repo.delete("av-1") }.isFailure)
    }

    @Test fun profileSwitchesReachServerAndRollBackWhenRefused() = runBlocking {
        login()
        val profile = Api.getUserProfileRepository(ctx).also { idle() }
        val onServer = server.people[1]!!
        assertEquals(150, profile.continuousGeolocationDistanceInMetersForUpdates())
        UserProfilePicketUseCaseImpl(profile).turnOffPicket()
        UserProfileDeactivateAvailabilityUseCaseImpl(profile).deactivateAvailability()
        // Turning off picket and availability reaches both the server profile and the locally
        // stored profile.
        assertFalse(onServer.profile["picket"].asBoolean)
        assertFalse(onServer.profile["availability"].asJsonObject["active"].asBoolean)
        assertFalse(Storage.getUserProfileStoreRepository(ctx).get()!!.hasAvailabilityActive)
        // With notification removed from the server profile, setEscalation fails. After idle, the
        // LiveData still shows escalation as true, so the refused change is rolled back.
        onServer.profile.remove("notification")
        assertTrue(runCatching { profile.setEscalation(false) }.isFailure)
        idle()
        assertEquals(true, profile.isEscalationActiveLiveData().value)
    }
}
