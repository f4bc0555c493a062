/*
 * Holds one area row's id, label and selected flag.
 */
package com.callador.momentum.intervention.creation.areas.display_model

data class InterventionCreationAreaDisplayModel(
    val id: Int,
    val name: String,
    val selected: Boolean
)
