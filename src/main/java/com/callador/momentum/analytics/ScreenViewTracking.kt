/*
 * Logs a Firebase Analytics screen_view event for one screen.
 */
package com.callador.momentum.analytics

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

object ScreenViewTracking {
    /**
     * The screen name is the type's value and the screen class is the className the caller passes.
     */
    fun trackScreenView(firebaseAnalytics: FirebaseAnalytics, screenViewType: ScreenViewType, className: String) =
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to screenViewType.value,
            FirebaseAnalytics.Param.SCREEN_CLASS to className))
}
