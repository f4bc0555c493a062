/*
 * Same groups screen as its base, but group clicks go through a TeamAssemblyGroupsRouter that
 * wraps this fragment's navigation controller and is rebuilt on each access.
 */
package com.callador.momentum.intervention.resolvers.selection.groups.fragment

import androidx.navigation.fragment.findNavController

import com.callador.momentum.intervention.team_assembly.router.TeamAssemblyGroupsRouter

class TeamAssemblyGroupsFragment : AlertableResolversGroupsFragment() {

    override val router: TeamAssemblyGroupsRouter
        get() = TeamAssemblyGroupsRouter(findNavController())

    companion object {
        fun newInstance() = TeamAssemblyGroupsFragment()
    }
}
