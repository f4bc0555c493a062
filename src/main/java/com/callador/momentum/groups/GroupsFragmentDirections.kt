/*
 * Defines the two navigation actions from the groups screen: one to the areas screen and one that
 * opens the groups screen again, with neither action carrying arguments.
 */
package com.callador.momentum.groups

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class GroupsFragmentDirections private constructor() {

    companion object {

        fun actionGroupsFragmentToAreasFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_groupsFragment_to_areasFragment)

        fun actionGroupsFragmentSelf(): NavDirections = ActionOnlyNavDirections(R.id.action_groupsFragment_self)

    }
}
