package com.callador.momentum.main

import android.content.DialogInterface
import com.callador.momentum.R
import com.callador.momentum.startup.SpineTestBase
import com.callador.momentum.startup.on_boarding.initial_setup.pages.InitialNotificationsPageFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config

/** F7 main shell (tabs from the configuration, exit on back), F8 More menu and its user guide. */
@Config(qualifiers = "h900dp")
class MainShellTest : SpineTestBase() {
    @Before fun phoneInUse() = loggedIn()

    @Test fun tabsFollowTheConfigurationAndOpenTheirScreens() {
        server.configuration.getAsJsonObject("appNavigation").add("primary", JsonParser.parseString(
            """[{"type":"Interventions"},{"type":"DAE"},{"type":"EmergencyNumbers"},{"type":"OtherNavigation"}]"""))
        val main = launchToMain()
        assertEquals(listOf("Interventions", "Defibrillators", "Call", "More"), tabs(main))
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
        assertNull(dialog())
        assertTrue(texts(main).contains("Heart rate"))
    }

    @Test fun userGuideFromMoreEndsBackInMore() {
        allowAll()
        server.configuration.getAsJsonObject("appNavigation").getAsJsonArray("secondary")[0].asJsonArray.add(JsonParser.parseString("""{"type":"OnboardingGuide","hideWhenNotLoggedIn":false}"""))
        val main = launchToMain()
        click(main, "More")
        click(main, app.getString(R.string.tab_onboarding_guide_title))
        completeSetup(main) { it is InitialNotificationsPageFragment }
        click(currentPage(main).requireView(), app.getString(R.string.on_boarding_notification_button))
        assertFalse(main.isFinishing)
        assertTrue(waitFor { texts(main).contains("Heart rate") })
    }
}
