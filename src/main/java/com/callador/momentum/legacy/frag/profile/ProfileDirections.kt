/*
 * Exposes the profile-to-groups-and-areas navigation action as NavDirections with no arguments;
 * the private constructor leaves the companion function as the only entry point.
 */
package com.callador.momentum.legacy.frag.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

class ProfileDirections private constructor() {
    companion object {
        fun actionProfileFragmentToNavigationGroupAndAreas(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFragment_to_navigation_group_and_areas)
    }
}
