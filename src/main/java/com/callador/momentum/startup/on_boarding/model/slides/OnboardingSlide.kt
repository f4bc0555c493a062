/*
 * Slide contract: a fragment factory, skip and swipe flags, and a last-page flag that can only be
 * switched on.
 */
package com.callador.momentum.startup.on_boarding.model.slides

import com.callador.momentum.startup.on_boarding.model.OnboardingSlideFragment

abstract class OnboardingSlide {

    abstract fun getAsFragment(): OnboardingSlideFragment

    abstract fun isSkippable(): Boolean
    abstract fun isSwipeable(): Boolean

    var isLast: Boolean = false
        private set

    fun markAsLast() {
        isLast = true
    }

}
