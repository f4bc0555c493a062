/*
 * Builds the on-boarding pages as fragments: first the slides described by resources, then two
 * permission pages. The slide count comes from an integer resource, and the count adds two to it.
 * Positions below that slide count get an app-usage page made from the same index in four string
 * arrays. The position equal to the slide count gets data protection, and the next one gets
 * location. getType maps positions in the same way, so the activity can decide whether skip is
 * shown. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the visible page's fragment reaches the
 * resumed state.
 */
package com.callador.momentum.on_boarding.initial_setup.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.callador.momentum.R
import com.callador.momentum.on_boarding.initial_setup.pages.InitialDataProtectionPageFragment
import com.callador.momentum.on_boarding.initial_setup.pages.InitialLocationPageFragment
import com.callador.momentum.on_boarding.initial_setup.pages.InitialSetupAppUsagePageFragment

/**
 * A pager adapter that shows the on boarding pages followed by the
 * data protection and location permission pages
 */
class InitialSetupAdapter(private val context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The slide count does not depend on the array lengths below, and all values are read once
     * when the adapter is built.
     */
    private val numberOfSlides = context.resources.getInteger(R.integer.on_boarding_total_page_number)
    private val topImageArray: Array<String> = context.resources.getStringArray(R.array.on_boarding_images)
    private val backgroundArray: Array<String> = context.resources.getStringArray(R.array.on_boarding_backgrounds)
    private val titlesArray: Array<String> = context.resources.getStringArray(R.array.on_boarding_titles)
    private val textsArray: Array<String> = context.resources.getStringArray(R.array.on_boarding_texts)

    /**
     * InitialSetupActivity uses these to hide skip on the two permission pages.
     */
    enum class Type {
        ON_BOARDING,
        LOCATION_PERMISSION,
        DATA_PROTECTION
    }

    /**
     * Return the number of views available.
     */
    override fun getCount(): Int {
        // For example, with 3 slides the count is 5: positions 0 to 2 are slides, 3 is data
        // protection and 4 is location.
        return numberOfSlides + 2 // plus 2 because of the location permission page and data protection page
    }

    override fun getItem(position: Int): Fragment {

        // A slide takes the entries at its own index, and an empty string stands in where an array
        // is shorter than the slide count.
        return when {
            // Only position numberOfSlides gives the data protection page; negative positions and
            // every position above it give the location page, whose message is the app name, a
            // space, then the message text.
            position < 0 || numberOfSlides <= position -> {
                if (position == numberOfSlides) {
                    //Show data protection permission screen
                    InitialDataProtectionPageFragment.newInstance(
                        context.resources.getString(R.string.permission_data_protection_title),
                        context.resources.getString(R.string.permission_data_protection_message),
                        context.resources.getString(R.string.on_boarding_data_protection_icon),
                        context.resources.getString(R.string.on_boarding_data_protection_background)
                    )
                } else {
                    //Show location permission screen
                    InitialLocationPageFragment.newInstance(
                        context.resources.getString(R.string.permission_location_title),
                        context.resources.getString(R.string.app_name) + " " + context.resources.getString(R.string.permission_location_message),
                        context.resources.getString(R.string.on_boarding_location_icon),
                        context.resources.getString(R.string.on_boarding_location_background)
                    )
                }
            } else                              -> {
                //Show on boarding screen
                InitialSetupAppUsagePageFragment.newInstance(
                    if (titlesArray.size > position) titlesArray[position] else "",
                    if (textsArray.size > position) textsArray[position] else "",
                    if (topImageArray.size > position) topImageArray[position] else "",
                    if (backgroundArray.size > position) backgroundArray[position] else ""
                )
            }
        }
    }

    /**
     * Get type of page at this position
     */
    fun getType(position: Int): Type {
        return when (position) {
            // Unlike getItem, positions outside 0 to numberOfSlides + 1, negative ones included,
            // map to ON_BOARDING here.
            numberOfSlides -> {
                //This is the data protection permission page
                Type.DATA_PROTECTION
            }
            numberOfSlides + 1 -> {
                //This is the location permission page
                Type.LOCATION_PERMISSION
            }
            else -> {
                //Show on boarding page
                Type.ON_BOARDING
            }
        }
    }
}
