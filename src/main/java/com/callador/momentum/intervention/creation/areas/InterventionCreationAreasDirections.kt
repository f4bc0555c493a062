/*
 * Supplies the navigation action from the areas step to the groups step as NavDirections with no
 * arguments; the private constructor leaves the companion function as the only entry point.
 */
package com.callador.momentum.intervention.creation.areas

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class InterventionCreationAreasDirections private constructor() {
    companion object {
        fun actionInterventionCreationAreasToInterventionCreationGroups(): NavDirections =
            ActionOnlyNavDirections(R.id.action_interventionCreationAreas_to_interventionCreationGroups)
    }
}
