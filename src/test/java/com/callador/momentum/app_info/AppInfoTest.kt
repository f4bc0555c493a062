/*
 * Opens More → App info, checks the version text, and checks that Share starts a chooser whose
 * wrapped intent carries the store link.
 */
package com.callador.momentum.app_info

import android.content.Intent
import com.callador.momentum.R
import com.callador.momentum.ScreenTestBase
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AppInfoTest : ScreenTestBase() {
    @Test fun appInfoShowsTheVersionAndSharesTheStoreLink() {
        val a = main()
        tab(a, R.id.navigation_more)
        click(a, "App info")
        assertTrue(current(a) is AppInfoFragment)
        assertTrue(texts(a).contains("App version: 1.0"))
        click(a, "Share")
        // The started activity is a chooser, and its EXTRA_INTENT holds the share intent with the
        // text.
        val share = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=com.callador.momentum", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
