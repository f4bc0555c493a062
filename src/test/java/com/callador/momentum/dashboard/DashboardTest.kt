/*
 * Checks which widgets the dashboard shows before and after login, and that info and both guide
 * widgets open their screens. Widgets are read as the dashboard fragment's direct children, named
 * by class without the WidgetFragment suffix.
 */
package com.callador.momentum.dashboard

import com.callador.momentum.ScreenTestBase
import com.callador.momentum.dashboard.widgets.login.LoginWidgetFragment
import com.callador.momentum.dashboard.widgets.profile.ProfileWidgetFragment
import com.callador.momentum.legacy.frag.home.HomeFragGuide
import com.callador.momentum.legacy.frag.home.HomeFragInfo
import org.junit.Assert.*
import org.junit.Test

class DashboardTest : ScreenTestBase() {
    /**
     * drop(1) removes the dashboard fragment itself. The local all overload returns only direct
     * children, not deeper fragments.
     */
    private fun widgets(a: androidx.fragment.app.FragmentActivity) = all(fragment<DashboardFragment>(a)).drop(1).map { it.javaClass.simpleName.removeSuffix("WidgetFragment") }
    private fun all(f: androidx.fragment.app.Fragment) = listOf(f) + f.childFragmentManager.fragments

    @Test fun loggedInDashboardShowsProfileAndOpensInfoAndTheGuides() {
        login()
        val a = main()
        waitText(a, "Dana Demo")
        // The order of this list is the order of the dashboard's child fragments.
        assertEquals(listOf("AppLogo", "Profile", "InfoNews", "Guide", "NationalGuide", "NationalCantons", "Dae"), widgets(a))
        assertTrue(texts(a).containsAll(listOf("Involved cantons", "BE", "TI")))
        click(a, "Info and news")
        assertTrue(current(a) is HomeFragInfo)
        for (guide in listOf("Guide", "National guide")) {
            // Back returns to the dashboard before each guide is opened.
            a.onBackPressedDispatcher.onBackPressed(); waitFor(300) { false }
            click(a, guide)
            assertTrue(guide, current(a) is HomeFragGuide)
        }
    }

    @Test fun loginWidgetGivesWayToProfileOnceLoggedIn() {
        val a = main()
        // Before login the dashboard shows the Login widget, which login replaces with Profile in
        // the same place.
        waitFor { widgets(a).isNotEmpty() }
        assertEquals(listOf("AppLogo", "Login", "InfoNews", "Guide", "NationalGuide", "NationalCantons", "Dae"), widgets(a))
        login()
        waitFor { fragmentOrNull<ProfileWidgetFragment>(a) != null }
        assertEquals(listOf("AppLogo", "Profile", "InfoNews", "Guide", "NationalGuide", "NationalCantons", "Dae"), widgets(a))
        assertNull(fragmentOrNull<LoginWidgetFragment>(a))
    }
}
