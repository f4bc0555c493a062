/*
 * Supplies navigation actions from the intervention detail screen, each an ActionOnlyNavDirections
 * carrying only a resource action id and no arguments; the private constructor leaves the
 * companion functions as the way in.
 */
package com.callador.momentum.intervention.detail.container

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class InterventionDetailContainerFragmentDirections private constructor() {
    companion object {
        fun actionInterventionDetailFragmentToInterventionAttendeesContainerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_interventionDetailFragment_to_interventionAttendeesContainerFragment)

        fun actionInterventionDetailFragmentToDAEFragmentContainer(): NavDirections =
            ActionOnlyNavDirections(R.id.action_interventionDetailFragment_to_DAEFragmentContainer)
    }
}
