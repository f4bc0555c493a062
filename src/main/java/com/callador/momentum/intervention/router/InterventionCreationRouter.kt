/*
 * Navigates from the intervention creation screen to the rescuers list using one navigation
 * action. Arguments come from the BaseRouter helper bundleWithBackEnabled. The overload that takes
 * an area id merges an "interventionAreaId" entry into them through bundleWithBackEnabledAnd.
 */
package com.callador.momentum.intervention.router

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.callador.momentum.R
import com.callador.momentum.generic.navigation.BaseRouter

class InterventionCreationRouter(private val navController: NavController) : BaseRouter() {

    fun navigateToRescuersList() =
        navController.navigate(
            R.id.action_interventionCreationFragment_to_interventionCreationRescuersFragment,
            bundleWithBackEnabled()
        )

    fun navigateToRescuersList(interventionAreaId: Int) =
        navController.navigate(
            R.id.action_interventionCreationFragment_to_interventionCreationRescuersFragment,
            bundleWithBackEnabledAnd(bundleOf("interventionAreaId" to interventionAreaId))
        )

}
