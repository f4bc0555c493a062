/*
 * Base for onboarding slide pages: it holds a completion listener that is set from outside, and
 * packs slide arguments into a Bundle under shared keys that subclasses read back later.
 */
package com.callador.momentum.startup.on_boarding.model

import android.os.Bundle
import com.callador.momentum.analytics.AnalyticsBaseFragment

abstract class OnboardingSlideFragment : AnalyticsBaseFragment() {

    open var onboardingCallback: OnboardingCompletionCallback? = null

    protected fun pageCompleted() {
        // Does nothing while no listener is set, so a page completed before the owner assigns one
        // is silently lost.
        onboardingCallback?.onPageCompleted()
    }

    companion object {
        @JvmStatic
        protected fun getBundle(
            title: String,
            text: String,
            topImageName: String?,
            background: String?,
            isLast: Boolean
        ): Bundle {
            // Null image or background names are stored as null entries.
            return Bundle().apply {
                putString(TITLE_KEY, title)
                putString(TEXT_KEY, text)
                putString(TOP_IMAGE_KEY, topImageName)
                putString(BACKGROUND_KEY, background)
                putBoolean(IS_LAST, isLast)
            }
        }

        @JvmStatic
        protected val TITLE_KEY = "title"
        @JvmStatic
        protected val TEXT_KEY = "text"
        @JvmStatic
        protected val TOP_IMAGE_KEY = "top_image"
        @JvmStatic
        protected val BACKGROUND_KEY = "background"
        @JvmStatic
        protected val IS_LAST = "is_last"
    }
}
