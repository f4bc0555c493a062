/*
 * Base for app-level Robolectric tests. Before each test the process singletons are cleared, a
 * test server is started on the configured CMS port, and Firebase and a WorkManager that runs work
 * on the calling thread are set up. The helpers then drive the app as a user would. waitFor pumps
 * the main looper until a condition holds, and follow builds the activity that another one
 * started. views, shown, texts and find walk the view tree to read what is visible, and locate
 * feeds GPS fixes.
 */
package com.callador.momentum

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.impl.WorkManagerImpl
import ch.callador.api.configuration.repository.ApiConfigurationRepository
import ch.callador.api.user.profile.ApiUserProfileRepository
import ch.callador.api.intervention.attendees.repository.ApiAttendeesStatusRepository
import ch.callador.api.intervention.detail.repository.ApiInterventionDetailRepository
import ch.callador.api.shared.repository.ApiSharedCustomersRepository
import ch.callador.core.intervention.resolvers.model.AlertableResolversSelectionImpl
import ch.callador.core.intervention.resolvers.use_case.GetAlertableResolversUseCaseImpl
import ch.callador.core.service_locator.shared.SharedInstances
import ch.callador.lib_location.service.InAppLocationService
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerStandIn

/** The app as the system starts it, against the server stand-in on the port that R.string.CMS_PORT names. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    /**
     * Set in startServer and stopped after every test.
     */
    lateinit var server: ServerStandIn
    /**
     * Throws ClassCastException when the Robolectric application is not BootStrap.
     */
    val app: BootStrap get() = RuntimeEnvironment.getApplication() as BootStrap

    /**
     * Runs both before and after each test, so a test neither sees the previous test's singletons
     * nor leaves its own behind.
     */
    @Before @After fun freshProcess() = resetProcessSingletons()

    companion object {
        /** Singletons that would keep the previous test's application (its stored token) or state: a process holds one application. */
        fun resetProcessSingletons() = listOf(ApiConfigurationRepository::class.java to "instance", ApiConfigurationRepository::class.java to "isLoaded",
            ApiConfigurationRepository::class.java to "isFailed", ApiUserProfileRepository::class.java to "instance", ApiUserProfileRepository::class.java to "isLoaded",
            ApiUserProfileRepository::class.java to "isFailed", ApiSharedCustomersRepository::class.java to "repository", InAppLocationService::class.java to "sharedInstance",
            ApiInterventionDetailRepository::class.java to "repositories", ApiAttendeesStatusRepository::class.java to "INSTANCE", GetAlertableResolversUseCaseImpl::class.java to "INSTANCE",
            AlertableResolversSelectionImpl::class.java to "instance", SharedInstances::class.java to "INSTANCES").forEach { (c, name) ->
            c.getDeclaredField(name).run { isAccessible = true; set(null, when (type) { Boolean::class.javaPrimitiveType -> false; HashMap::class.java -> HashMap<String, Any>(); else -> null }) }
        }
    }

    @Before fun startServer() {
        // Firebase is initialised only when this application has no FirebaseApp yet, using fixed
        // test options.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("x").build())
        // The port comes from the R.string.CMS_PORT resource, which must parse as an integer.
        server = ServerStandIn.start(app.getString(R.string.CMS_PORT).toInt())
        // WorkManager for this test's application, running work at once on the calling thread
        org.robolectric.shadows.ShadowApplication.setProcessName(app.packageName)
        val now = java.util.concurrent.Executor { it.run() }
        val config = androidx.work.Configuration.Builder().setExecutor(now).setTaskExecutor(now).setDefaultProcessName(app.packageName).build()
        // The app receives this WorkManager for the test, and its executors all run on the calling
        // thread.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(now), true))
    }
    @After fun stopServer() = server.stop()

    /** Runs the main looper while background work (network, coroutines) goes on, until [done] or the time is up. */
    fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean): Boolean {
        // Polls every 20 ms. After the time is up it idles once more and checks again, so a
        // condition met during the last sleep still counts. With done always false, as other
        // helpers use it, waitFor(300) is a plain 300 ms pause that returns false.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        return done()
    }

    /** Launches the activity that [from] started last, as the system would. */
    fun <T : Activity> follow(from: Activity, expected: Class<T>): T {
        var next: Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns, so consecutive follow
        // calls take consecutive starts.
        waitFor { shadowOf(from).nextStartedActivity.also { next = it } != null }
        requireNotNull(next) { "no activity started from $from" }
        // Compares class names, so a wrong screen shows up with the component that was actually
        // started.
        assert(next!!.component!!.className == expected.name) { "started ${next!!.component}" }
        // setup runs the activity through create, start, resume and visible, as a launch would.
        return Robolectric.buildActivity(expected, next).setup().get()
    }

    /**
     * Depth-first list with each parent before its children, starting with the root itself.
     */
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * A view counts as shown only if it and every View ancestor are VISIBLE. The climb ends at a
     * parent that is not a View, which counts as shown.
     */
    fun shown(v: View): Boolean = v.visibility == View.VISIBLE && (v.parent as? View)?.let(::shown) ?: true

    /**
     * Open, so subclasses can change which texts count.
     */
    open fun texts(root: View) = views(root).filter { it is TextView && shown(it) }.map { (it as TextView).text.toString() }

    fun texts(a: Activity) = texts(a.window.decorView)

    /** The shown view holding [text]. */
    fun find(root: View, text: String): View = views(root).firstOrNull { it is TextView && shown(it) && it.text.toString() == text }
        ?: error("'$text' not shown in ${texts(root)}")

    /**
     * Flattens the whole fragment tree, each fragment followed by its children.
     */
    fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /** A GPS fix handed to the location manager, taken [second] seconds after the first one. */
    fun locate(lat: Double, lon: Double, second: Long = 0) = shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis(); accuracy = 5f; elapsedRealtimeNanos = second * 1_000_000_000 })
}
