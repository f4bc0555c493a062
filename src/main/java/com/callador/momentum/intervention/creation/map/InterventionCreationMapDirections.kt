/*
 * Builds the navigation action from the map step to the areas step; the private constructor leaves
 * only the companion factory usable.
 */
package com.callador.momentum.intervention.creation.map

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class InterventionCreationMapDirections private constructor() {
    companion object {
        fun actionInterventionCreationMapToInterventionCreationAreas(): NavDirections =
            ActionOnlyNavDirections(R.id.action_interventionCreationMap_to_interventionCreationAreas)
    }
}
