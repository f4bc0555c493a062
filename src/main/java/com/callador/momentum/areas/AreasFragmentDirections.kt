/*
 * Navigation directions for the areas screen, offering a single action that opens the same screen
 * again.
 */
package com.callador.momentum.areas

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

class AreasFragmentDirections private constructor() {
  companion object {
    fun actionAreasFragmentSelf(): NavDirections = ActionOnlyNavDirections(R.id.action_areasFragment_self)
  }
}
