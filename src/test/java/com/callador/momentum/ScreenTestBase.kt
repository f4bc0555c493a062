/*
 * Screen-level helpers on top of the app base. login authenticates through the production service
 * locator, and main builds the main activity. tab, click, check and answer press what is shown and
 * then let the looper run for a fixed pause so the result is drawn. dialog reads the latest
 * dialog, and the fragment lookups search the flattened fragment tree. All subclasses run on a
 * screen 1600dp high.
 */
package com.callador.momentum

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import ch.callador.core.user.authentication.events.AuthenticationEvent
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.net.URL

/** Screens reached as the user does, and helpers to read and press what they show. */
@Config(qualifiers = "h1600dp")
abstract class ScreenTestBase : AppTestBase() {
    /** FileProvider keeps the first test's data folder in a static cache; each test has its own. */
    @Before fun forgetFileProviderPaths() = (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /**
     * The password equals the user name. authenticate suspends, so the call is run blocking, and
     * anything other than AUTHENTICATED_WITH_SUCCESS fails the test.
     */
    fun login(user: String = "demo") = assertEquals(AuthenticationEvent.AUTHENTICATED_WITH_SUCCESS,
        runBlocking { ServiceLocatorProduction.getAuthenticationUseCase(app).authenticate(user, user) })

    fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Waits until the menu holds the item, selects it, then pauses 500 ms, because waitFor with
     * false never returns early.
     */
    fun tab(a: MainActivity, id: Int) = a.findViewById<BottomNavigationView>(R.id.bottom_navigation).also { waitFor { it.menu.findItem(id) != null } }.run { selectedItemId = id; waitFor(500) { false } }

    fun click(a: Activity, text: String) {
        var v = find(a.window.decorView, text)
        // Climbs from the matching text to its first clickable ancestor, since the label inside a
        // row or button may not take clicks itself.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick(); waitFor(300) { false }
    }
    /** Ticks the box in the list row that shows [text]. */
    fun check(a: Activity, text: String) {
        var v = find(a.window.decorView, text)
        // Climbs to the direct child of a RecyclerView, which is the row, then presses the row's
        // first CompoundButton. With no RecyclerView above the text, the cast at the root throws.
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        views(v).first { it is android.widget.CompoundButton }.performClick(); waitFor(300) { false }
    }
    /** The message of the dialog shown last, or null when none is showing. */
    fun dialog(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    fun answer(which: Int = DialogInterface.BUTTON_POSITIVE) {
        // The latest dialog may be an AppCompat or a framework AlertDialog. Any other kind throws
        // ClassCastException.
        when (val d = ShadowDialog.getLatestDialog()) { is AlertDialog -> d.getButton(which); else -> (d as android.app.AlertDialog).getButton(which) }.performClick()
        waitFor(300) { false }
    }
    /**
     * Fails with the list of shown texts when the text does not appear within 10 s.
     */
    fun waitText(a: Activity, text: String) = waitFor { texts(a).contains(text) }.also { if (!it) error("'$text' not shown in ${texts(a)}") }

    fun all(a: FragmentActivity): List<Fragment> = fragments(a.supportFragmentManager.fragments)
    inline fun <reified T : Fragment> fragmentOrNull(a: FragmentActivity): T? = all(a).filterIsInstance<T>().firstOrNull()
    /**
     * Fails with every fragment found when none is of type T.
     */
    inline fun <reified T : Fragment> fragment(a: FragmentActivity): T = fragmentOrNull(a) ?: error("no ${T::class.simpleName} in ${all(a)}")
    /** The fragment on top of the activity's navigation host. */
    fun current(a: FragmentActivity): Fragment? = all(a).filterIsInstance<NavHostFragment>().first().childFragmentManager.primaryNavigationFragment

    /** The page the server stand-in gives for [url], as a browser would load it. */
    fun page(url: String) = URL(url).readText()
}
