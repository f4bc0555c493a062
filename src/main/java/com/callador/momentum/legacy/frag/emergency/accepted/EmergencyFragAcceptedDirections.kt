/*
 * Supplies the navigation actions that leave the accepted-emergency screen: back to the emergency
 * list, to its map, to the location detail screen and to the collaborators screen.
 */
package com.callador.momentum.legacy.frag.emergency.accepted

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

/**
 * The private constructor leaves only the companion factories. Each returns an
 * ActionOnlyNavDirections that holds just the action ID, so the destination gets no arguments.
 */
class EmergencyFragAcceptedDirections private constructor() {
  companion object {
    fun actionEmergencyFragAcceptedToEmergencyFragList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragAccepted_to_emergencyFragList)

    fun actionEmergencyFragAcceptedToEmergencyFragAcceptedMap(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragAccepted_to_emergencyFragAcceptedMap)

    fun actionEmergencyFragAcceptedToDaeDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragAccepted_to_daeDetailFragment)

    fun actionEmergencyFragAcceptedToCollaboratorsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragAccepted_to_collaboratorsFragment)
  }
}
