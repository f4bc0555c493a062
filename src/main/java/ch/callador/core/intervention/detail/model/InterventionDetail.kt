package ch.callador.core.intervention.detail.model

/**
 * Class representing an intervention.
 */
data class InterventionDetail(
    val id: Int,
    val title: String?,
    val creationTime: String?,
    val estimatedTime: Int?,
    val name: String?,
    val status: InterventionStatus,
    val location: String?,
    val area: InterventionArea?,
    val groups: List<InterventionGroup>?,
    val latitude: Double?,
    val longitude: Double?,
    val roughCoordinates: Boolean,
    val shortDescription: String?,
    val observation: String?,
    val withPoi: Boolean,
    val canCreateResourceRequest: Boolean,
    var userRoles: List<InterventionUserRole>,
    var userStatus: InterventionUserStatus?,
    val contact: InterventionContact?,
    val additionalInfo: List<InterventionAdditionalInfo>?,
    val isTest: Boolean,
    val isLocationUpdatesNeeded: Boolean,
)
