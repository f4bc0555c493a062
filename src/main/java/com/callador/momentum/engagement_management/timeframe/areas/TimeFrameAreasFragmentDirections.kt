/*
 * Builds the navigation directions for the areas screen's action that leads back to itself,
 * storing a back-enabled flag in the argument bundle. Callers get instances only through the
 * companion factory, because both constructors are private.
 */
package com.callador.momentum.engagement_management.timeframe.areas

import android.os.Bundle
import androidx.navigation.NavDirections
import com.callador.momentum.R

class TimeFrameAreasFragmentDirections private constructor() {
  private data class ActionTimeFrameAreasFragmentSelf(
    val isBackEnabled: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_timeFrameAreasFragment_self

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key "isBackEnabled" must match the argument name the destination reads, or the flag is
      // lost.
      result.putBoolean("isBackEnabled", this.isBackEnabled)
      return result
    }
  }

  companion object {
    fun actionTimeFrameAreasFragmentSelf(isBackEnabled: Boolean = true): NavDirections =
        ActionTimeFrameAreasFragmentSelf(isBackEnabled)
  }
}
