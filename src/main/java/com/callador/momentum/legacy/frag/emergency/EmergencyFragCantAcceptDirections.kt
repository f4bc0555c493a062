/*
 * Factory for the two argument-free navigation actions that leave the cannot-accept screen, one to
 * the emergency list and one to the intervention attendees container.
 */
package com.callador.momentum.legacy.frag.emergency

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class EmergencyFragCantAcceptDirections private constructor() {
  companion object {
    fun actionEmergencyFragCantAcceptToEmergencyFragList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragCantAccept_to_emergencyFragList)

    fun actionEmergencyFragCantAcceptToInterventionAttendeesContainerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragCantAccept_to_interventionAttendeesContainerFragment)
  }
}
