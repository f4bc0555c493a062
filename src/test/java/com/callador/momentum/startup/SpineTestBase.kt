/*
 * Helpers that run the app's start the way a user would, for tests built on AppTestBase. loggedIn
 * marks the first setup as done and stores credentials for a user whose password is the user name.
 * launch starts StartupActivity, and signIn and launchToMain follow the activities it opens
 * through login and configuration. completeSetup steps through the onboarding pager. click, texts
 * and dialog find and tap what is on screen, and each tap is followed by a second of main looper
 * time so the next step sees a settled screen.
 */
package com.callador.momentum.startup

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.callador.momentum.AppTestBase
import com.callador.momentum.R
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.login.regular.LoginActivity
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.startup.configuration.ConfigurationActivity
import com.callador.momentum.startup.on_boarding.initial_setup.shared_preferences.InitialSetupSharedPreferences
import com.callador.momentum.startup.on_boarding.model.OnboardingSlideFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The start of the app driven as a user drives it. */
abstract class SpineTestBase : AppTestBase() {
    /**
     * Grants location, background location and notifications in one call, so none of them needs a
     * request later in the test.
     */
    fun allowAll() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS)

    /** A phone after setup and a login: setup completed, credentials stored. */
    fun loggedIn(user: String = "demo") {
        InitialSetupSharedPreferences.setCompleted(app)
        // authenticate suspends, so runBlocking waits for it to finish. The password is the user
        // name, as with the server's seeded users demo/demo and alex/alex.
        runBlocking { ServiceLocatorProduction.getAuthenticationUseCase(app).authenticate(user, user) }
    }

    fun launch(): StartupActivity = Robolectric.buildActivity(StartupActivity::class.java).setup().get()

    /** A fresh install's start: launcher → shared login as [user] (taking [customer] where the server offers several) → configuration. */
    fun signIn(user: String = "demo", customer: String? = null): ConfigurationActivity {
        val login = follow(launch(), LoginActivity::class.java)
        logIn(login, user, user)
        // Where a customer is named, waits for the chooser dialog. It then taps that customer's
        // name inside the dialog's own window, since the activity's views don't hold it.
        customer?.let { c -> waitFor { dialog() != null }; click(dialog()!!.window!!.decorView, c) }
        return follow(login, ConfigurationActivity::class.java)
    }

    /** Launcher → configuration → main, for a phone already set up and logged in. */
    fun launchToMain(): MainActivity = follow(follow(launch(), ConfigurationActivity::class.java), MainActivity::class.java)
        .also { waitFor { tabs(it).isNotEmpty() } }

    /** Goes through the pages (to the end or to the page [stopAt]): the page's button where it has one, else Skip while shown, else a swipe. */
    fun completeSetup(a: FragmentActivity, stopAt: (Fragment) -> Boolean = { false }) {
        val pager = a.requireViewById<ViewPager>(R.id.viewPager)
        // At most 10 rounds, so a page that won't move can't loop forever. If pages remain after
        // that, the method returns without an error.
        repeat(10) {
            // Each round first gives the activity up to 700 to finish, which means the last page
            // was passed. The stop check runs only on a settled page.
            if (waitFor(700) { a.isFinishing }) return
            settle()
            if (stopAt(currentPage(a))) return
            val action = currentPage(a).view!!.findViewById<View>(R.id.action_button)
            val skip = a.requireViewById<View>(R.id.skipButton)
            // A page's own button wins over Skip, so pages with an action are done rather than
            // skipped. A plain page advance is used only where neither shows.
            when {
                action != null -> action.performClick()
                skip.isShown -> skip.performClick()
                else -> pager.currentItem += 1
            }
        }
    }

    fun currentPage(a: FragmentActivity): Fragment =
        fragments(a.supportFragmentManager.fragments).first { it is OnboardingSlideFragment && it.isResumed }

    fun logIn(a: LoginActivity, user: String, password: String) {
        // The login form may not be built yet when the activity is handed over.
        waitFor { a.findViewById<View>(R.id.btnLogin) != null }
        a.requireViewById<TextView>(R.id.edtUser).text = user
        a.requireViewById<TextView>(R.id.edtPassword).text = password
        a.requireViewById<View>(R.id.btnLogin).performClick()
    }

    fun tabs(a: MainActivity) = a.requireViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        .let { m -> (0 until m.size()).map { m.getItem(it) }.filter { it.isVisible }.map { it.title.toString() } }

    /**
     * Only shown, non-blank texts count, so hidden views and empty labels never match.
     */
    override fun texts(root: View) = views(root).filter { it is TextView && it.isShown }
        .map { (it as TextView).text.toString() }.filter { it.isNotBlank() }

    /** Taps the shown text (or the clickable view around it). */
    fun click(a: Activity, text: String) = click(a.window.decorView, text)

    fun click(root: View, text: String) {
        // Takes the first shown view whose whole text equals the given one. A miss fails with the
        // list of texts that were on screen.
        var v: View = views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } ?: error("'$text' not in ${texts(root)}")
        // Climbs to the nearest clickable ancestor, so a label inside a clickable row taps the
        // row. If no ancestor is clickable, the top view gets the click.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        settle()
    }

    /** Lets the screen's animations and delays run their course (the clock moves on a second). */
    fun settle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /**
     * Only the newest dialog counts, and only while it still shows; older dialogs are ignored.
     */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogText() = dialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
