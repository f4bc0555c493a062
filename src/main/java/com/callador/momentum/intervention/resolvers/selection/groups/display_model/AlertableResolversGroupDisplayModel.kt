package com.callador.momentum.intervention.resolvers.selection.groups.display_model

import ch.callador.core.generic.tree.TreeNodeState

/**
 * Model representing how a [SelectableResolver] AttendeeGroup should be displayed to users
 */
data class AlertableResolversGroupDisplayModel(
    val id: Int,
    val name: String,
    val counter: String,
    val state: TreeNodeState,
)
