/*
 * Navigates from the profile screen to groups and areas through the given NavController, passing
 * the bundle from BaseRouter's bundleWithBackEnabled as the destination's arguments.
 */
package com.callador.momentum.legacy.frag.profile.router

import androidx.navigation.NavController
import com.callador.momentum.R
import com.callador.momentum.generic.navigation.BaseRouter

class ProfileRouter(private val navController: NavController) : BaseRouter() {

    fun navigateToGroupAndAreas() {
        navController.navigate(
                R.id.action_profileFragment_to_navigation_group_and_areas,
                bundleWithBackEnabled()
        )
    }
}
