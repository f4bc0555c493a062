package com.callador.momentum.intervention.resolvers.selection.groups.fragment

import androidx.navigation.fragment.findNavController
import com.callador.momentum.intervention.creation.router.InterventionCreationGroupsRouter

class InterventionCreationGroupsFragment: AlertableResolversGroupsFragment() {

    /**
     * A new router is built on every call, and findNavController() needs this fragment to sit
     * inside a navigation host.
     */
    override fun getRouter(): InterventionCreationGroupsRouter {
        return InterventionCreationGroupsRouter(findNavController())
    }

    companion object {

        fun newInstance(): InterventionCreationGroupsFragment = InterventionCreationGroupsFragment()
    }
}
