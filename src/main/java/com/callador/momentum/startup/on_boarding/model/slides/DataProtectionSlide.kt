/*
 * Data protection slide, never skippable but swipeable, whose texts and image names all come from
 * string resources of the given context and are rendered by the data protection page fragment.
 */
package com.callador.momentum.startup.on_boarding.model.slides

import android.content.Context
import com.callador.momentum.R
import com.callador.momentum.startup.on_boarding.initial_setup.pages.InitialDataProtectionPageFragment
import com.callador.momentum.startup.on_boarding.model.OnboardingSlideFragment

class DataProtectionSlide(
    private val context: Context
) : OnboardingSlide() {

    override fun getAsFragment(): OnboardingSlideFragment {
        // Resources are resolved on every call, so each new fragment gets the strings for the
        // context's current configuration.
        val title = context.resources.getString(R.string.permission_data_protection_title)
        val description = context.resources.getString(R.string.permission_data_protection_message)
        val topImage = context.resources.getString(R.string.on_boarding_data_protection_icon)
        val background = context.resources.getString(R.string.on_boarding_data_protection_background)

        // isLast is passed as it stands when this is called.
        return InitialDataProtectionPageFragment.newInstance(
            title,
            description,
            topImage,
            background,
            isLast
        )
    }

    override fun isSkippable(): Boolean {
        return false
    }

    override fun isSwipeable(): Boolean {
        return true
    }

}
