/*
 * Navigates the areas screen to itself with a chosen area, putting the engagement profile uuid,
 * the area and, in one overload, a group into the navigation arguments.
 */
package com.callador.momentum.areas.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import ch.callador.core.areas.model.Area
import ch.callador.core.groups.model.Group

import com.callador.momentum.R
import com.callador.momentum.generic.navigation.BaseRouter

class AreasRouter(private val navController: NavController) : BaseRouter() {

    fun navigateToArea(engagementProfileUuid : String, area: Area) {

        val bundle = bundleOf("uuid" to engagementProfileUuid, "area" to area)

        navController.navigate(R.id.action_areasFragment_self, bundleWithBackEnabledAnd(bundle))
    }

    fun navigateToArea(engagementProfileUuid : String, area: Area, group : Group) {

        // Same navigation action and keys as the overload above, plus a "group" key that the other
        // overload leaves out of the bundle.
        val bundle = bundleOf("uuid" to engagementProfileUuid, "area" to area, "group" to group)

        navController.navigate(R.id.action_areasFragment_self, bundleWithBackEnabledAnd(bundle))
    }

}
