/*
 * Provides the navigation direction that reopens the areas screen from itself, with no arguments
 * attached.
 */
package com.callador.momentum.engagement_management.areas

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

class AreasFragmentDirections private constructor() {
  companion object {
    fun actionAreasFragmentSelf(): NavDirections = ActionOnlyNavDirections(R.id.action_areasFragment_self)
  }
}
