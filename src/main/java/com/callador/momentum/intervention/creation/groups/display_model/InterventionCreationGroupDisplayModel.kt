/*
 * Immutable row data shared by group and resource request entries, with type telling the two kinds
 * apart.
 */
package com.callador.momentum.intervention.creation.groups.display_model

data class InterventionCreationGroupDisplayModel(
    val id: String,
    val name: String,
    val colorHex: String?,
    val iconName: String?,
    val selected: Boolean,
    val type: InterventionCreationGroupDisplayModelType
)
