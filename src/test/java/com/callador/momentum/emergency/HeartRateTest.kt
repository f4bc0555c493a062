/*
 * Robolectric tests open the heart rate screen from the More tab and check its metronome and its
 * companion-app buttons. A create listener captures the one media player the screen builds, so its
 * shadow state can be read after each tap on the heart button. While the beat plays, the window
 * must keep the screen on. Whether the companion app's package is installed decides which button
 * the screen shows, and it is checked again each time the screen opens.
 */
package com.callador.momentum.emergency

import android.content.pm.PackageInfo
import android.view.View
import android.view.WindowManager
import com.callador.momentum.R
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.startup.SpineTestBase
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State.*

/** F32: the heart rate screen (More → Heart rate) with its metronome and the CorPatch app. */
@Config(qualifiers = "h900dp")
class HeartRateTest : SpineTestBase() {
    // Is false both when the view is absent and when it or an ancestor is hidden.
    private fun shown(a: MainActivity, id: Int) = a.findViewById<View>(id)?.isShown == true
    // The infix `and` binds tighter than `!=`, so the window flags are masked first and the result
    // is true only while keep-screen-on is set.
    private fun keepsScreenOn(a: MainActivity) = a.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0

    /** The player's view of the metronome sound (bitrate110bpm.mp3, one beat of 545 ms). */
    @Before fun sound() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(545, 0) }

    @Test fun metronomeStartsStopsAndStopsWhenTheScreenIsLeft() {
        val players = mutableListOf<Pair<android.media.MediaPlayer, ShadowMediaPlayer>>()
        // Records every player the app creates, so the `single()` below fails if the screen builds
        // none or more than one.
        ShadowMediaPlayer.setCreateListener { p, shadow -> players += p to shadow }
        loggedIn()
        val main = launchToMain()
        click(main, "More")
        click(main, "Heart rate")
        assertTrue(waitFor { shown(main, R.id.btnHeart) })
        val (media, player) = players.single()
        // Before any tap the sound is already prepared and looping, so one start plays the beat
        // continuously.
        assertEquals(PREPARED to true, player.state to media.isLooping)
        main.requireViewById<View>(R.id.btnHeart).performClick(); settle()
        assertEquals(STARTED, player.state)
        assertTrue(keepsScreenOn(main))
        main.requireViewById<View>(R.id.btnHeart).performClick(); settle()
        // The second tap leaves the player prepared and ready to restart, and clears
        // keep-screen-on.
        assertEquals(PREPARED, player.state)
        assertFalse(keepsScreenOn(main))
        // The third tap starts it again, so it is leaving the screen, not a tap, that must stop
        // it.
        main.requireViewById<View>(R.id.btnHeart).performClick(); settle()
        main.onBackPressedDispatcher.onBackPressed(); settle()
        assertFalse(shown(main, R.id.btnHeart))
        assertEquals(PREPARED, player.state)
    }

    @Test fun corPatchIsOfferedForDownloadUntilInstalledThenOpened() {
        loggedIn()
        val main = launchToMain()
        click(main, "More")
        click(main, "Heart rate")
        assertTrue(waitFor { shown(main, R.id.btnDownload) })
        assertFalse(shown(main, R.id.btnCorPatch))
        // While the package is missing, this button opens the store entry for it.
        main.requireViewById<View>(R.id.btnDownload).performClick(); settle()
        assertEquals("market://details?id=com.example.cprfeedback", shadowOf(main).nextStartedActivity.dataString)
        // Once the package is installed, reopening the screen swaps the download button for the
        // open button.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.cprfeedback" })
        main.onBackPressedDispatcher.onBackPressed(); settle()
        click(main, "Heart rate")
        assertTrue(waitFor { shown(main, R.id.btnCorPatch) })
        assertFalse(shown(main, R.id.btnDownload))
    }
}
