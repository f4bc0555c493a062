/*
 * Immutable snapshot of one intervention that nests the area, group and status records declared
 * alongside it.
 */
package ch.callador.api.intervention.detail.model

/**
 * Status, userStatus, userRoles and the Boolean flags are required, while other fields may be
 * null; the coordinates are nullable, with roughCoordinates kept as a separate flag. Data class
 * equality compares every field.
 */
data class InterventionDetailDto(
    val id: Int,
    val title: String?,
    val creationTime: String?,
    val estimatedTime: Int?,
    val name: String?,
    val surname: String?,
    val status: InterventionStatusDto,
    val place: String?,
    val street: String?,
    val civicNumber: String?,
    val floor: String?,
    val area: InterventionAreaDto?,
    val groups: List<InterventionGroupDto>?,
    val latitude: Double?,
    val longitude: Double?,
    val roughCoordinates: Boolean,
    val shortDescription: String?,
    val observation: String?,
    val userRoles: List<InterventionUserRoleDto>,
    val userStatus: InterventionUserStatusDto,
    val contact: InterventionContactDto?,
    val withPoi: Boolean,
    val canCreateResourceRequest: Boolean,
    val additionalInfo: List<InterventionAdditionalInfoDto>?,
    val isTest: Boolean,
    val locationUpdatesNeeded: Boolean
)
