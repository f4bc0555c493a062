/*
 * Location permission slide that can be neither skipped nor swiped; its description depends on
 * whether the production configuration repository enables continuous geolocation, and it is
 * rendered by the location page fragment.
 */
package com.callador.momentum.startup.on_boarding.model.slides

import android.content.Context
import ch.callador.api.ServiceLocatorApiProduction
import com.callador.momentum.R
import com.callador.momentum.startup.on_boarding.initial_setup.pages.InitialLocationPageFragment
import com.callador.momentum.startup.on_boarding.model.OnboardingSlideFragment

class GeolocationSlide(
    private val context: Context
) : OnboardingSlide() {

    override fun getAsFragment(): OnboardingSlideFragment {
        val title = context.getString(R.string.permission_location_title)
        // The description is the app name, one space, then the chosen message; for example, the
        // name followed by the continuous-geolocation text when that setting is on.
        val description = "${context.getString(R.string.app_name)} " + getLocationPermissionMessage()
        val topImage = context.getString(R.string.on_boarding_location_icon)
        val background = context.getString(R.string.on_boarding_location_background)

        return InitialLocationPageFragment.newInstance(
            title,
            description,
            topImage,
            background,
            isLast
        )
    }

    private fun getLocationPermissionMessage(): String {
        return if (isContinuousGeolocationEnabled()) {
            context.getString(R.string.permission_location_message_with_continuous_geolocation)
        } else {
            context.getString(R.string.permission_location_message_without_continuous_geolocation)
        }
    }

    private fun isContinuousGeolocationEnabled(): Boolean {
        // Queried on every getAsFragment call; a missing geolocation configuration counts as
        // disabled, so the without-continuous message is used.
        val repository = ServiceLocatorApiProduction.getConfigurationRepository(context)
        return repository.geolocationConfiguration?.continuousGeolocationEnabled ?: false
    }

    override fun isSkippable(): Boolean {
        return false
    }

    override fun isSwipeable(): Boolean {
        return false
    }
}
