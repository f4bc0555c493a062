/*
 * Runs the intervention-creation flow on the given NavController: the map leads to areas and areas
 * to groups, each step passing the caller's bundle through bundleWithBackEnabledAnd, and the flow
 * can step back one screen or return to the map.
 */
package com.callador.momentum.intervention.creation.router

import android.os.Bundle
import androidx.navigation.NavController
import com.callador.momentum.R
import com.callador.momentum.generic.navigation.BaseRouter

class InterventionCreationRouter(private val navController: NavController) : BaseRouter() {

    fun navigateFromMapToAreas(bundle: Bundle) {
        navController.navigate(
            R.id.action_interventionCreationMap_to_interventionCreationAreas,
            bundleWithBackEnabledAnd(bundle)
        )
    }

    fun navigateFromAreasToGroups(bundle: Bundle) {
        navController.navigate(
            R.id.action_interventionCreationAreas_to_interventionCreationGroups,
            bundleWithBackEnabledAnd(bundle)
        )
    }

    fun navigateBack() {
        navController.popBackStack()
    }

    fun popToRoot() {
        // With inclusive set to false, the map stays on the stack, so it becomes the current
        // screen.
        navController.popBackStack(R.id.interventionCreationMap, false)
    }
}
