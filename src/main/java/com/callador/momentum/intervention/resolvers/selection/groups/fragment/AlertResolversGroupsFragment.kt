/*
 * Hands the shared groups screen a router built from this fragment's navigation controller, so
 * group clicks go through AlertResolversGroupsRouter.
 */
package com.callador.momentum.intervention.resolvers.selection.groups.fragment

import androidx.navigation.fragment.findNavController

import com.callador.momentum.intervention.resolvers.alerting.router.AlertResolversGroupsRouter

class AlertResolversGroupsFragment : AlertableResolversGroupsFragment() {

    override val router: AlertResolversGroupsRouter
        get() = AlertResolversGroupsRouter(findNavController())

    companion object {
        fun newInstance() = AlertResolversGroupsFragment()
    }
}
