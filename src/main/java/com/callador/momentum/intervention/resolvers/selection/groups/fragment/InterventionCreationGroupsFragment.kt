package com.callador.momentum.intervention.resolvers.selection.groups.fragment

import androidx.navigation.fragment.findNavController
import com.callador.momentum.intervention.creation.router.InterventionCreationGroupsRouter

class InterventionCreationGroupsFragment: AlertableResolversGroupsFragment() {

    /**
     * A new router is built on every read, and findNavController() needs this fragment to sit
     * inside a navigation host.
     */
    override val router: InterventionCreationGroupsRouter
        get() = InterventionCreationGroupsRouter(findNavController())

    companion object {

        fun newInstance(): InterventionCreationGroupsFragment = InterventionCreationGroupsFragment()
    }
}
