/*
 * Startup tests drive the real activities from StartupActivity on, with the app pointed at the
 * local server. They check the routing between screens, the stored configuration and the server's
 * request log. StartupTest covers a stored login the server accepts or rejects, the configuration
 * download and its retry, the onboarding pages, the user manual and the in-app location.
 * BlockingLoginStartupTest runs the start under the BlockingLoginResources shadow, which makes the
 * app read use_blocking_login as true.
 */
package com.callador.momentum.startup

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Location
import android.location.LocationManager
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import ch.callador.api.ServiceLocatorApiProduction
import ch.callador.core.globals.configuration.Configuration
import ch.callador.lib_storage.ServiceLocatorStorageProduction
import com.callador.momentum.R
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.login.regular.LoginActivity
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.startup.configuration.ConfigurationActivity
import com.callador.momentum.startup.on_boarding.initial_setup.InitialSetupActivityContainer
import com.callador.momentum.startup.on_boarding.initial_setup.pages.InitialDataProtectionPageFragment
import com.callador.momentum.startup.on_boarding.initial_setup.pages.InitialNotificationsPageFragment
import com.callador.momentum.startup.on_boarding.initial_setup.shared_preferences.InitialSetupSharedPreferences
import com.callador.momentum.startup.on_boarding.user_manual.UserManualActivityContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowResources
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import stubs.server.ServerStandIn

/** F1 startup routing, F2 configuration download, F3 initial setup, F4 user manual, B1 bootstrap with in-app location. */
class StartupTest : SpineTestBase() {
    /**
     * Reads the app's own stored state, not the server's token list.
     */
    private fun isAuthenticated() = ServiceLocatorProduction.getIsAuthenticatedRepository(app).isAuthenticated()

    @Test fun storedLoginAuthenticatesAutomaticallyAndSkipsLogin() {
        loggedIn()
        // loggedIn has already posted an auth request. Clearing the log leaves only the calls the
        // launch itself makes.
        server.requests.clear()
        launchToMain()
        // containsAll ignores order. The stored credentials must be sent to auth again before the
        // profile and configuration are fetched.
        assertTrue(server.requests.containsAll(listOf("POST /api/v8/auth", "GET /api/v8/user-profile", "GET /api/v8/configuration")))
        assertTrue(isAuthenticated())
    }

    @Test fun storedLoginTheServerRejectsLogsOutAndOpensMainLoggedOut() {
        loggedIn()
        // After this change the stored password gets 401 "Bad credentials". The start must still
        // reach main, but logged out.
        server.user("demo").password = "changed"
        follow(follow(launch(), ConfigurationActivity::class.java), MainActivity::class.java)
        assertFalse(isAuthenticated())
    }

    @Test fun configurationDownloadStoresDefibrillatorsAndTheAppNavigation() {
        // A fresh install, with setup not completed, goes on from configuration to the initial
        // setup. By then the configuration download has been stored.
        follow(signIn(), InitialSetupActivityContainer::class.java)
        // The defibrillators come from api/v4/dae, which answers with DAE_VERSION and a list
        // holding "Pharmacy Centrale".
        assertEquals(ServerStandIn.DAE_VERSION, PolUtils.getDaeVersion(app))
        assertTrue(PolUtils.getJsonDaeString(app).contains("Pharmacy Centrale"))
        assertEquals(listOf("Dashboard", "Interventions", "InterventionCreation", "EmergencyNumbers", "OtherNavigation"),
            ServiceLocatorApiProduction.getConfigurationRepository(app).appNavigationConfiguration!!.primaryItems.map { it.type })
    }

    @Test fun configurationFailureShowsErrorAndRetryGoesOn() {
        loggedIn()
        // The port is kept so the restarted server can listen where the app already points, as the
        // bootstrap test shows.
        val port = server.port()
        server.stop()
        val config = follow(launch(), ConfigurationActivity::class.java)
        assertTrue(waitFor { texts(config).contains(app.getString(R.string.configuration_error_title)) })
        // While the error shows, no next screen may be started.
        assertNull(shadowOf(config).nextStartedActivity)
        // The new server is freshly seeded on the same port, and the field now refers to it.
        server = ServerStandIn.start(port)
        click(config, app.getString(R.string.configuration_retry_button))
        follow(config, MainActivity::class.java)
    }

    @Test fun initialSetupSkipsToFirstRequiredPageAndEndsInMain() {
        allowAll()
        val setup = follow(signIn(), InitialSetupActivityContainer::class.java)
        // Skip jumps to the first page that may not be skipped, the intervention leave page, and
        // Skip is hidden there.
        setup.requireViewById<View>(R.id.skipButton).performClick()
        settle()
        assertTrue(texts(currentPage(setup).requireView()).contains(app.getString(R.string.onboarding_intervention_leave_title)))
        assertFalse(setup.requireViewById<View>(R.id.skipButton).isShown)
        // Stops on the data protection page so its links can be inspected.
        completeSetup(setup) { it is InitialDataProtectionPageFragment }
        val message = currentPage(setup).requireView().requireViewById<TextView>(R.id.textViewText).text as Spanned
        // The page text must carry exactly two links, terms first and then the privacy policy,
        // with the app's own URLs.
        assertEquals(listOf(app.getString(R.string.url_terms_and_conditions), app.getString(R.string.url_privacy_policy)),
            message.getSpans(0, message.length, URLSpan::class.java).map { it.url })
        // The permissions were granted up front, so the remaining pages pass on their buttons.
        completeSetup(setup)
        assertTrue(InitialSetupSharedPreferences.isCompleted(app))
        follow(setup, MainActivity::class.java)
    }

    @Test fun refusedNotificationsPermissionShowsWarningBeforeGoingOn() {
        // Location is granted but notifications are not, so the notifications page has to ask.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val setup = follow(signIn(), InitialSetupActivityContainer::class.java)
        completeSetup(setup) { it is InitialNotificationsPageFragment }
        val page = currentPage(setup).requireView()
        click(page, app.getString(R.string.on_boarding_notification_button))
        // Robolectric only records the request. The test answers it by calling
        // onRequestPermissionsResult itself with a denial.
        val request = shadowOf(setup).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        setup.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        settle()
        assertTrue(texts(page).contains(app.getString(R.string.permission_notification_warning_title)))
        // The denial must leave setup open and not marked complete.
        assertFalse(setup.isFinishing || InitialSetupSharedPreferences.isCompleted(app))
        // A second press on the page's button goes on past the warning.
        page.requireViewById<View>(R.id.action_button).performClick()
        follow(setup, MainActivity::class.java)
    }

    @Test fun userManualFromLoginShowsItsPagesAndSkipCloses() {
        val login = follow(launch(), LoginActivity::class.java)
        // The guide tab may appear only after the login screen has loaded.
        waitFor { texts(login).contains(app.getString(R.string.tab_onboarding_guide_title)) }
        click(login, app.getString(R.string.tab_onboarding_guide_title))
        val manual = follow(login, UserManualActivityContainer::class.java)
        waitFor { texts(manual).contains(app.getString(R.string.user_manual_title_1)) }
        assertTrue(texts(manual).contains(app.getString(R.string.user_manual_text_1)))
        manual.requireViewById<View>(R.id.skipButton).performClick()
        // Skip closes the manual, which finishes its activity.
        assertTrue(manual.isFinishing)
    }

    @Test fun bootstrapPointsTheAppAtTheServerAndMainStartsInAppLocation() {
        // The app's host must come from the CMS_HOST resource and its port from the running
        // server, so every API call goes to this server.
        assertEquals(app.getString(R.string.CMS_HOST), Configuration.CMS_HOST_DOMAIN)
        assertEquals(server.port().toString(), Configuration.CMS_HOST_PORT)
        allowAll()
        loggedIn()
        launchToMain()
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A GPS fix carrying the current time is fed to Robolectric's LocationManager.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 46.0; longitude = 8.95; time = System.currentTimeMillis() })
        // Polls until the in-app location service reports the simulated latitude.
        assertTrue(waitFor { ServiceLocatorProduction.getInAppLocationService().getLocation()?.latitude == 46.0 })
    }
}

/** F1 in a build with the blocking login: no start reaches the main screen unauthenticated. */
@Config(shadows = [BlockingLoginResources::class])
class BlockingLoginStartupTest : SpineTestBase() {
    @Test fun setupAsksForLoginWhenOnlyTheCustomerIsChosen() {
        allowAll()
        // Only the customer host is stored, with no login, so the start still needs authentication
        // after the setup pages.
        ServiceLocatorStorageProduction.getSharedCustomerHostSelectionStorageRepository(app).save("localhost")
        val setup = follow(follow(launch(), ConfigurationActivity::class.java), InitialSetupActivityContainer::class.java)
        completeSetup(setup)
        // With the blocking login, finishing setup must lead to login and not to main.
        follow(setup, LoginActivity::class.java)
    }
}

/** Resources of a build with the blocking login. */
@Implements(Resources::class)
class BlockingLoginResources : ShadowResources() {
    /**
     * The Resources object this shadow stands over, used to reach its own getBoolean.
     */
    @RealObject lateinit var real: Resources

    /**
     * use_blocking_login always reads true without asking the real resources; every other id goes
     * to the real getBoolean.
     */
    @Implementation fun getBoolean(id: Int): Boolean = id == R.bool.use_blocking_login || reflector(Real::class.java, real).getBoolean(id)

    @ForType(Resources::class) interface Real { @Direct fun getBoolean(id: Int): Boolean }
}
