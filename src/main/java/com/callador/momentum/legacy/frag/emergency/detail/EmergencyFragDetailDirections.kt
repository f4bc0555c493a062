/*
 * Supplies the argument-free navigation actions from the emergency detail screen to the
 * cannot-accept screen, the accepted screen and the collaborators screen.
 */
package com.callador.momentum.legacy.frag.emergency.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

/**
 * Each factory wraps only a resource action ID, so no arguments travel with these navigations.
 */
class EmergencyFragDetailDirections private constructor() {
  companion object {
    fun actionEmergencyFragDetailToEmergencyFragCantAccept(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragDetail_to_emergencyFragCantAccept)

    fun actionEmergencyFragDetailToEmergencyFragAccepted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragDetail_to_emergencyFragAccepted)

    fun actionEmergencyFragDetailToCollaboratorsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragDetail_to_collaboratorsFragment)
  }
}
