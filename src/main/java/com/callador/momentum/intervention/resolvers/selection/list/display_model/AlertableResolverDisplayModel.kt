/*
 * Holds one resolver row for the selection list, with name and groups already formatted as text.
 */
package com.callador.momentum.intervention.resolvers.selection.list.display_model

data class AlertableResolverDisplayModel(
    val id: Int,
    val name: String,
    val groups: String,
    val selected: Boolean,
    val phone: String?,
    val isPicket: Boolean
)
