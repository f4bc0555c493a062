/*
 * Base for the intervention screen tests, which log in through the app's own authentication use
 * case, grant location permission, build the main or detail activity with Robolectric and drive it
 * by the texts it shows. Each builder stores its controller in shown, so next can pause the last
 * screen before following the activity it started. Animation scale is set to zero before each test
 * and back to one after it. tick and click idle the main looper so that posted work runs before
 * the assertions.
 */
package com.callador.momentum.intervention

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ch.callador.core.user.authentication.events.AuthenticationEvent
import org.junit.After
import org.junit.Before
import com.callador.momentum.AppTestBase
import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.intervention.detail.InterventionDetailActivity
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Logged-in user demo, the device's position and helpers to read and press what the screens show. */
@Config(qualifiers = "h1600dp")
abstract class InterventionTestBase : AppTestBase() {
    /**
     * Controller of the main activity built by interventionsTab; tests pause and resume it to make
     * the list reload, and reading it before that call throws.
     */
    lateinit var main: ActivityController<MainActivity>

    /** Loaders and list animations would otherwise run forever on the paused looper, whose frames move the clock. */
    @Before fun noAnimations() = animationScale(0f)
    @After fun animations() = animationScale(1f)
    /**
     * setDurationScale is a static method outside the public API, so it is called by reflection
     * with null as the receiver.
     */
    private fun animationScale(scale: Float) { android.animation.ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, scale) }

    /** Lets the clock of the main looper move on, for work the app delays (map readiness checks). */
    fun tick() = org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)

    fun login(user: String = "demo") {
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        // The user name doubles as the password, so the default logs in with demo and demo; any
        // result other than success fails the test here.
        assertEquals(AuthenticationEvent.AUTHENTICATED_WITH_SUCCESS, runBlocking { ServiceLocatorProduction.getAuthenticationUseCase(app).authenticate(user, user) })
    }

    fun grantLocation() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * setup runs create, start and resume. The code then waits until the interventions item is in
     * the bottom bar before selecting it, because setting an id that is not in the menu selects
     * nothing.
     */
    fun interventionsTab(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it; shown = it }.get().also {
        waitFor { it.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.findItem(R.id.navigation_interventions) != null }
        it.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_interventions
    }

    fun openDetail(id: Int): InterventionDetailActivity = Robolectric.buildActivity(InterventionDetailActivity::class.java,
        Intent(app, InterventionDetailActivity::class.java).putExtra(ArgumentsKeys.NOTIFICATION_TOPIC_ID.key, id)).setup().also { shown = it; detailController = it }.get()

    /** The activity shown last; another started from it pauses it first, as the system does. */
    var shown: ActivityController<out Activity>? = null
    lateinit var detailController: ActivityController<InterventionDetailActivity>

    fun <T : Activity> next(expected: Class<T>): T = shown!!.let { from -> from.pause(); follow(from.get(), expected) }

    fun click(root: View, text: String) {
        var v: View = find(root, text)
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
    }

    fun click(a: Activity, text: String) = click(a.window.decorView, text)

    inline fun <reified T : Fragment> fragment(a: FragmentActivity): T? = fragments(a.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()

}
