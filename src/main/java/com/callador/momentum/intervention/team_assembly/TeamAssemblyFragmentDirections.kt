/*
 * Exposes this screen's single action to the rescuers screen as NavDirections with no arguments,
 * ready to pass to NavController.navigate.
 */
package com.callador.momentum.intervention.team_assembly

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

class TeamAssemblyFragmentDirections private constructor() {
    companion object {
        fun actionTeamAssemblyFragmentToTeamAssemblyRescuersFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_teamAssemblyFragment_to_teamAssemblyRescuersFragment)
    }
}
