/*
 * Immutable row of an intervention list, with every text field non-null.
 */
package ch.callador.core.intervention.list.display_model

data class ArsInterventionDisplayModel(val id: Int, val date: String, val status: String, val type: String, val address: String)
