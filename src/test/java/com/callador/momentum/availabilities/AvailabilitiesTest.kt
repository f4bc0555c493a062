/*
 * Robolectric tests walk the availabilities screens reached from Settings. They cover creating,
 * editing and deleting an availability, assigned entries that are read only, the prompt on
 * leaving, a failed save and the help card. Each test opens the list through list(), opens a
 * detail screen with open(), and drives it by visible text. Results are checked on screen and also
 * in the server fixture's stored availabilities for the user demo, which are read back through
 * mine.
 */
package com.callador.momentum.availabilities

import android.view.View
import android.widget.CompoundButton
import com.callador.momentum.R
import com.callador.momentum.ScreenTestBase
import com.callador.momentum.availabilities.areas.container.AreasActivityContainer
import com.callador.momentum.availabilities.groups.container.GroupsActivityContainer
import com.callador.momentum.availabilities.timeframe.container.TimeFrameContainerActivity
import com.callador.momentum.settings.SettingsActivityContainer
import com.callador.momentum.settings.sub_menu.geolocation.SettingsGeolocationActivityContainer
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric

class AvailabilitiesTest : ScreenTestBase() {
    /**
     * The custom getter reads the server on every access, so each use sees the list as it stands
     * after a save or delete.
     */
    private val mine get() = server.user("demo").availabilities.map { it.asJsonObject }

    /** Settings → Availabilities, as the user opens the list. */
    private fun list(): SettingsActivityContainer = login().let { Robolectric.buildActivity(SettingsActivityContainer::class.java).setup().get() }.also {
        // Waiting for the Doctors row makes sure the list has loaded before the caller clicks a
        // row.
        waitText(it, "Availabilities"); click(it, "Availabilities"); waitText(it, "Doctors")
    }

    /**
     * follow picks up the time-frame activity that the click started. The waitFor call's condition
     * never holds, so it lets up to 500 ms pass before the caller touches the new screen.
     */
    private fun open(from: SettingsActivityContainer, text: String) = click(from, text).let { follow(from, TimeFrameContainerActivity::class.java) }.also { waitFor(500) { false } }

    @Test fun newAvailabilityWithGroupAreaAndDaysIsSaved() {
        val s = list()
        val t = open(s, "Add availability")
        // On a new availability Save starts disabled. The test expects it to be enabled only after
        // the group, the area and a day have been changed.
        assertFalse(t.findViewById<View>(R.id.btnSave).isEnabled)
        click(t, "Group")
        val g = follow(t, GroupsActivityContainer::class.java).also { waitText(it, "Firefighters") }
        check(g, "Firefighters"); click(g, "Select")
        click(t, "Areas")
        // The areas screen is awaited until its all-areas switch reads checked. Clicking the
        // switch then turns it off, so that one area can be chosen.
        val ar = follow(t, AreasActivityContainer::class.java).also { waitFor { it.findViewById<CompoundButton>(R.id.allAreasSwitch).isChecked } }
        ar.findViewById<View>(R.id.allAreasSwitch).performClick(); waitFor(300) { false }
        click(ar, "Canton"); check(ar, "North")
        ar.onBackPressedDispatcher.onBackPressed(); waitFor(300) { false }
        click(ar, "Select")
        assertTrue(g.isFinishing && ar.isFinishing && texts(t).containsAll(listOf("Firefighters", "North")))
        // The saved days lack SATURDAY, so the new availability starts with Saturday set and this
        // tap removes it.
        click(t, "Sa")
        assertTrue(t.findViewById<View>(R.id.btnSave).isEnabled)
        click(t, "Save")
        assertTrue(waitFor { t.isFinishing })
        val saved = mine.last()
        // Only one area is stored because the all-areas switch was turned off. The ids are the
        // fixture's ids for the picked group and area.
        assertEquals("23", saved["group"].asJsonObject["id"].asString)
        assertEquals("11", saved["areas"].asJsonArray.single().asJsonObject["id"].asString)
        assertEquals(listOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SUNDAY"), saved["daysOfWeek"].asJsonArray.map { it.asString })
    }

    @Test fun ownAvailabilityIsEditedAndDeletedWhileAssignedOneIsOnlyShown() {
        val s = list()
        var t = open(s, "Doctors")
        assertTrue(texts(t).contains("Edit availability"))
        click(t, "Mo"); click(t, "Save")
        assertTrue(waitFor { t.isFinishing })
        // mine is read again here, so the check is on the server copy of av-2 after Save, not on
        // the screen.
        assertTrue(mine.first { it["id"].asString == "av-2" }["daysOfWeek"].asJsonArray.map { it.asString }.contains("MONDAY"))
        t = open(s, "Doctors")
        // Delete asks for confirmation, and answer() must confirm it for av-2 to be gone from the
        // server list.
        click(t, "Delete"); answer()
        assertTrue(waitFor { t.isFinishing })
        assertNull(mine.firstOrNull { it["id"].asString == "av-2" })
        // An assigned availability opens read only: its title lacks Edit, it offers neither Delete
        // nor Save, and back closes it at once.
        t = open(s, "First responders")
        assertTrue(texts(t).contains("Availability"))
        assertFalse(texts(t).contains("Delete") || texts(t).contains("Save"))
        t.onBackPressedDispatcher.onBackPressed()
        assertTrue(t.isFinishing)
    }

    @Test fun tappingTheGeolocationSwitchOfAnAssignedAvailabilityChangesNothing() {
        val t = open(list(), "First responders")
        val switch = t.findViewById<CompoundButton>(R.id.geolocationSwitch)
        assertTrue(switch.isShown && switch.isChecked)
        val at = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            // A down event and an up event, 50 ms apart, are sent to the switch's centre instead
            // of calling performClick. The screen's own touch handling therefore decides whether
            // the tap counts.
            switch.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at + 50, action, switch.width / 2f, switch.height / 2f, 0))
        waitFor(300) { false }
        assertTrue(switch.isChecked)
        // The fragment's view model must also still report geolocation as active, so neither the
        // view nor its bound state changed.
        assertEquals(true, fragment<com.callador.momentum.availabilities.timeframe.detail.TimeFrameFragment>(t).requireView().let {
            androidx.databinding.DataBindingUtil.getBinding<com.callador.momentum.databinding.FragmentTimeframeBinding>(it)!!.viewModel!!.isGeolocationActive.value })
    }

    @Test fun leavingANewAvailabilityAsksFirstAndAFailedSaveKeepsTheScreen() {
        val s = list()
        val t = open(s, "Add availability")
        t.onBackPressedDispatcher.onBackPressed(); waitFor(300) { false }
        assertEquals("Leave without saving the new availability?", dialog())
        // BUTTON_NEGATIVE declines leaving, so the screen must stay open.
        answer(android.content.DialogInterface.BUTTON_NEGATIVE)
        assertFalse(t.isFinishing)
        click(t, "Group")
        val g = follow(t, GroupsActivityContainer::class.java).also { waitText(it, "Firefighters") }
        check(g, "Firefighters"); click(g, "Select")
        val before = mine.size
        // Emptying the server fixture's tokens before Save is what makes the save fail. The test
        // then expects the error dialog, the screen still open and no new availability stored.
        server.tokens.clear()
        click(t, "Save")
        assertTrue(waitFor { dialog() == "Something went wrong. Please try again." })
        assertFalse(t.isFinishing)
        assertEquals(before, mine.size)
    }

    @Test fun howToUseStaysClosedAndGeolocationOffLeadsToItsSettings() {
        var s = list()
        assertTrue(texts(s).contains("How availabilities work"))
        // The help card is closed through its own close button. A fresh list() afterwards must not
        // show the card again, so closing it is remembered.
        s.findViewById<View>(R.id.howToUse).findViewById<View>(R.id.btnClose).performClick(); waitFor(300) { false }
        assertFalse(texts(s).contains("How availabilities work"))
        // Turn on leads to the geolocation settings screen, which follow must find started.
        click(s, "Turn on")
        follow(s, SettingsGeolocationActivityContainer::class.java)
        s = list()
        assertFalse(texts(s).contains("How availabilities work"))
    }
}
