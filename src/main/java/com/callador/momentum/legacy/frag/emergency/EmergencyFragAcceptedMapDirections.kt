/*
 * Supplies the one navigation action from the accepted-emergency map screen to the
 * daeDetailFragment destination, with no arguments, through a companion factory.
 */
package com.callador.momentum.legacy.frag.emergency

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class EmergencyFragAcceptedMapDirections private constructor() {
  companion object {
    fun actionEmergencyFragAcceptedMapToDaeDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragAcceptedMap_to_daeDetailFragment)
  }
}
