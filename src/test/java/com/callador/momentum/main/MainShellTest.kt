/*
 * Tests the main screen of a logged-in phone. The tab titles follow the configuration and open
 * their screens, and back at a tab's root asks before closing the app. The More menu lists the
 * secondary screens and opens them, and its user guide runs the setup pages and ends back in More.
 * Every test starts from launchToMain after loggedIn has run, and settle lets pending work finish
 * before the finishing state or the dialog is read.
 */
package com.callador.momentum.main

import android.content.DialogInterface
import com.callador.momentum.R
import com.callador.momentum.startup.SpineTestBase
import com.callador.momentum.startup.on_boarding.initial_setup.pages.InitialNotificationsPageFragment
import com.callador.momentum.legacy.frag.home.HomeFragGuide
import com.callador.momentum.legacy.frag.home.HomeFragInfoYammer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config

/** F7 main shell (tabs from the configuration, exit on back), F8 More menu and its user guide, F14 guides. */
@Config(qualifiers = "h900dp")
class MainShellTest : SpineTestBase() {
    @Before fun phoneInUse() = loggedIn()

    @Test fun tabsFollowTheConfigurationAndOpenTheirScreens() {
        val main = launchToMain()
        assertTrue(waitFor { tabs(main) == listOf("Dashboard", "Interventions", "New intervention", "Call", "More") })
        click(main, "Interventions")
        assertTrue(waitFor { texts(main).contains("Cardiac arrest") })
        click(main, "Call")
        assertTrue(waitFor { texts(main).containsAll(listOf("Ambulance", "144")) })
    }

    @Test fun backAtATabsRootAsksBeforeClosingTheApp() {
        val main = launchToMain()
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(app.getString(R.string.globals_exitMessage), dialogText())
        (dialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        (dialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(main.isFinishing)
    }

    @Test fun moreListsTheSecondaryItemsAndOpensOne() {
        val main = launchToMain()
        click(main, "More")
        assertTrue(waitFor { texts(main).containsAll(listOf("Home", "News", "Documents", "FAQ", "Heart rate", "Credits", "App info")) })
        click(main, "App info")
        assertTrue(waitFor { texts(main).any { it.startsWith(app.getString(R.string.app_version_label) + ": ") } })
        assertTrue(texts(main).contains(app.getString(R.string.tab_info_title)))
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        // Back from App info returns to the More list without the exit question.
        assertNull(dialog())
        assertTrue(texts(main).contains("Heart rate"))
    }

    @Test fun userGuideFromMoreEndsBackInMore() {
        allowAll()
        val main = launchToMain()
        click(main, "More")
        click(main, app.getString(R.string.tab_onboarding_guide_title))
        // Goes through the setup pages until the notifications page shows; that page's button ends
        // the guide.
        completeSetup(main) { it is InitialNotificationsPageFragment }
        click(currentPage(main).requireView(), app.getString(R.string.on_boarding_notification_button))
        assertFalse(main.isFinishing)
        assertTrue(waitFor { texts(main).contains("Heart rate") })
    }

    @Test fun moreOpensTheCommunityAndTheGuides() {
        val main = launchToMain()
        click(main, "More")
        // Two items open the same guide fragment class, so each is checked separately as resumed
        // after its own tap.
        for ((item, screen) in listOf("Community" to HomeFragInfoYammer::class.java, "Guide" to HomeFragGuide::class.java,
                "National guide" to HomeFragGuide::class.java)) {
            assertTrue(item, waitFor { texts(main).contains(item) })
            click(main, item)
            // isResumed separates the screen just opened from one still held but not in front.
            assertTrue(item, waitFor { fragments(main.supportFragmentManager.fragments).any { screen.isInstance(it) && it.isResumed } })
            main.onBackPressedDispatcher.onBackPressed()
            // Back returns to the More list before the next item is looked up.
            settle()
        }
    }
}
