/*
 * One group as received from the API; color and iconName may be absent.
 */
package ch.callador.api.intervention.creation.groups.model

data class InterventionCreationGroupDto(
    val id: Int,
    val name: String,
    val color: String?,
    val iconName: String?
)
