/*
 * Supplies the navigation action from the profiles list to the profile detail screen, with no
 * arguments; the private constructor leaves only the companion factory.
 */
package com.callador.momentum.engagement_profiles.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

class EngagementProfilesFragmentDirections private constructor() {
  companion object {
    fun actionEngagementProfilesFragmentToEngagementProfileDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_engagementProfilesFragment_to_engagementProfileDetailFragment)
  }
}
