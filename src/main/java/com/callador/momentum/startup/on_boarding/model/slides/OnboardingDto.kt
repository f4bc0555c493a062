/*
 * Serializable description of an onboarding sequence that toSlides expands into an ordered list:
 * the configured content slides come first, then the optional data protection, geolocation and
 * notification slides in that fixed order, with the final one marked last.
 */
package com.callador.momentum.startup.on_boarding.model.slides

import android.content.Context
import java.io.Serializable

data class OnboardingDto(
    val onboardingSlidesCount: Int,
    val topImageArray: List<String>,
    val backgroundArray: List<String>,
    val titlesArray: List<String>,
    val textsArray: List<String>,
    val skippableArray: List<Boolean>,
    val isDataProtectionSlideEnabled: Boolean,
    val isGeolocationSlideEnabled: Boolean,
    val isNotificationSlideEnabled: Boolean
) : Serializable {

    fun toSlides(context: Context): List<OnboardingSlide> {
        val slides = mutableListOf<OnboardingSlide>()

        // First add the default slides
        for (position in 0 until onboardingSlidesCount) {
            // Every list must hold at least onboardingSlidesCount entries, or this throws
            // IndexOutOfBoundsException; extra entries are ignored.
            slides.add(
                BaseOnboardingSlide(
                    titlesArray[position],
                    textsArray[position],
                    backgroundArray[position],
                    topImageArray[position],
                    skippableArray[position]
                )
            )
        }

        // Example: a count of 2 with all three flags true gives five slides, with the
        // notifications slide last; a count of 0 with no flags gives an empty list and nothing is
        // marked.
        if (isDataProtectionSlideEnabled) {
            slides.add(DataProtectionSlide(context))
        }

        if (isGeolocationSlideEnabled) {
            slides.add(GeolocationSlide(context))
        }

        if (isNotificationSlideEnabled) {
            slides.add(NotificationsSlide(context))
        }

        // Set last slide as last
        slides.lastOrNull()?.markAsLast()

        return slides
    }

}
