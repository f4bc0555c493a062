/*
 * Starts the initial setup guide: it shows the shared container layout and attaches an
 * InitialSetupFragment whose arguments carry an OnboardingDto built from app resources. The DTO
 * combines the slide count, per-slide images, backgrounds, titles, texts and skippable flags with
 * switches for the data protection, location and notification slides.
 */
package com.callador.momentum.startup.on_boarding.initial_setup

import android.os.Build
import android.os.Bundle

import androidx.core.os.bundleOf

import com.callador.momentum.R
import com.callador.momentum.generic.custom_views.activity.HandlingInsetsSpaceActivity
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.attachFragment
import com.callador.momentum.generic.extensions.getBooleanArray
import com.callador.momentum.startup.on_boarding.model.slides.OnboardingDto

class InitialSetupActivityContainer : HandlingInsetsSpaceActivity() {

    /*
     * Life cycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        attachFragment(
            containerId = R.id.container,
            fragment = InitialSetupFragment().apply {
                // The fragment gets its configuration only through this bundle entry, which it
                // reads back under the same key.
                arguments = bundleOf(
                    ArgumentsKeys.ONBOARDING_ADAPTER_CONFIGURATION.key to getOnboardingAdapterConfiguration()
                )
            }
        )
    }

    /*
     * Functions
     */

    private fun getOnboardingAdapterConfiguration() : OnboardingDto {
        // Only the notification switch is not read from resources: it is on when the device runs
        // API 33 (TIRAMISU) or later. The string arrays are passed on as lists and the skippable
        // flags come through the getBooleanArray extension.
        return OnboardingDto(
            onboardingSlidesCount = resources.getInteger(R.integer.on_boarding_simple_pages_number),
            topImageArray = resources.getStringArray(R.array.on_boarding_simple_pages_images).toList(),
            backgroundArray = resources.getStringArray(R.array.on_boarding_simple_pages_backgrounds).toList(),
            titlesArray = resources.getStringArray(R.array.on_boarding_simple_pages_titles).toList(),
            textsArray = resources.getStringArray(R.array.on_boarding_simple_pages_texts).toList(),
            skippableArray = resources.getBooleanArray(R.array.on_boarding_simple_pages_skippables),
            isDataProtectionSlideEnabled = resources.getBoolean(R.bool.on_boarding_show_data_protection_page),
            isGeolocationSlideEnabled = resources.getBoolean(R.bool.on_boarding_show_location_page),
            isNotificationSlideEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        )
    }
}
