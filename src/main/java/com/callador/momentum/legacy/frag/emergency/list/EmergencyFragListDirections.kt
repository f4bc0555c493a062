/*
 * Supplies NavDirections for the three navigation actions that start at the emergency list
 * destination, each wrapping only an action id with no arguments; the private constructor leaves
 * the companion functions as the sole entry points.
 */
package com.callador.momentum.legacy.frag.emergency.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class EmergencyFragListDirections private constructor() {
  companion object {
    fun actionEmergencyFragListToEmergencyFragDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragList_to_emergencyFragDetail)

    fun actionEmergencyFragListToEmergencyFragAccepted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragList_to_emergencyFragAccepted)

    fun actionEmergencyFragListToEmergencyFragDetailAsRoot(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragList_to_emergencyFragDetailAsRoot)
  }
}
