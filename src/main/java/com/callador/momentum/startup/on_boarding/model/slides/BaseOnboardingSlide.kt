/*
 * Slide built from plain content strings and shown by the app usage page fragment; it is always
 * swipeable and skippable as configured.
 */
package com.callador.momentum.startup.on_boarding.model.slides

import com.callador.momentum.startup.on_boarding.initial_setup.pages.InitialSetupAppUsagePageFragment
import com.callador.momentum.startup.on_boarding.model.OnboardingSlideFragment

class BaseOnboardingSlide(
    private val title: String,
    private val text: String,
    private val backgroundImage: String,
    private val topImage: String,
    private val skippable: Boolean
) : OnboardingSlide() {

    override fun getAsFragment(): OnboardingSlideFragment {
        // isLast is read at this call, not at construction, so markAsLast must run before it for
        // the final-page flag to reach the fragment.
        return InitialSetupAppUsagePageFragment.newInstance(
            title,
            text,
            topImage,
            backgroundImage,
            isLast
        )
    }

    override fun isSkippable(): Boolean {
        return skippable
    }

    override fun isSwipeable(): Boolean {
        return true
    }
}
