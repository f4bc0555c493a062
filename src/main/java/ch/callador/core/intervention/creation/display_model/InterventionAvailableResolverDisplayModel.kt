/*
 * Holds one resolver row as display strings plus its selection flag.
 */
package ch.callador.core.intervention.creation.display_model

data class InterventionAvailableResolverDisplayModel(
    val id: Int,
    val name: String,
    val groups: String,
    val selected: Boolean
)
