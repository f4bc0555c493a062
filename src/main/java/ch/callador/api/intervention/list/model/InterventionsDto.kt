/*
 * Wraps a list of interventions together with a separate count value.
 */
package ch.callador.api.intervention.list.model

data class InterventionsDto(
    val interventions: List<InterventionDto>,
    val count: Int
)
