/*
 * Supplies the single navigation action from the accepted-emergency map to the location detail
 * screen. It is an argument-free action ID.
 */
package com.callador.momentum.legacy.frag.emergency.accepted

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

class EmergencyFragAcceptedMapDirections private constructor() {
  companion object {
    fun actionEmergencyFragAcceptedMapToDaeDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragAcceptedMap_to_daeDetailFragment)
  }
}
