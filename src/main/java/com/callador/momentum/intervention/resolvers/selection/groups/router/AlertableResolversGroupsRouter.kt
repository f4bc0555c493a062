/*
 * Hook that the groups screen calls when a group is clicked.
 */
package com.callador.momentum.intervention.resolvers.selection.groups.router

interface AlertableResolversGroupsRouter {

    fun navigateToRescuersList(groupId: Int, groupName: String)
}
