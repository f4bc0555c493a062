/*
 * Supplies argument-free NavDirections for the two actions that leave the can't-accept screen, one
 * back to the emergency list and one to the collaborators screen; the private constructor leaves
 * only the companion functions.
 */
package com.callador.momentum.legacy.frag.emergency.refused

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class EmergencyFragCantAcceptDirections private constructor() {
  companion object {
    fun actionEmergencyFragCantAcceptToEmergencyFragList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragCantAccept_to_emergencyFragList)

    fun actionEmergencyFragCantAcceptToCollaboratorsFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_emergencyFragCantAccept_to_collaboratorsFragment)
  }
}
