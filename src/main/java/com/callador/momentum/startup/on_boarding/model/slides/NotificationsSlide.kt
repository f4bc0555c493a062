/*
 * Notification permission slide, neither skippable nor swipeable, whose title, message and image
 * names come from the context's string resources and are handed to the notifications page fragment
 * along with isLast.
 */
package com.callador.momentum.startup.on_boarding.model.slides

import android.content.Context
import com.callador.momentum.R
import com.callador.momentum.startup.on_boarding.initial_setup.pages.InitialNotificationsPageFragment
import com.callador.momentum.startup.on_boarding.model.OnboardingSlideFragment

class NotificationsSlide(
    private val context: Context
) : OnboardingSlide() {

    override fun getAsFragment(): OnboardingSlideFragment {
        val title = context.getString(R.string.permission_notification_title)
        val description = context.getString(R.string.permission_notification_message)
        val topImage = context.getString(R.string.on_boarding_notification_icon)
        val background = context.getString(R.string.on_boarding_notification_background)

        // Strings are looked up on each call, so building the fragment twice does fresh lookups
        // instead of reusing earlier values.
        return InitialNotificationsPageFragment.newInstance(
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
        return false
    }

}
