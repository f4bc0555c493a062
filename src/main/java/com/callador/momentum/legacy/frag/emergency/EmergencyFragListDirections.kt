/*
 * Provides the argument-free navigation actions from the emergency list to the detail screen, to
 * the accepted screen, and through a separate action id that opens the detail screen as root.
 */
package com.callador.momentum.legacy.frag.emergency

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
