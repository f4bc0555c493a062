/*
 * Holds the three argument-free navigation actions out of the emergency detail screen, to
 * cannot-accept, accepted and the intervention attendees container. Each wraps a generated action
 * id in ActionOnlyNavDirections, so no arguments travel with it.
 */
package com.callador.momentum.legacy.frag.emergency

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class EmergencyFragDetailDirections private constructor() {
  companion object {
    fun actionEmergencyFragDetailToEmergencyFragCantAccept(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragDetail_to_emergencyFragCantAccept)

    fun actionEmergencyFragDetailToEmergencyFragAccepted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragDetail_to_emergencyFragAccepted)

    fun actionEmergencyFragDetailToInterventionAttendeesContainerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragDetail_to_interventionAttendeesContainerFragment)
  }
}
