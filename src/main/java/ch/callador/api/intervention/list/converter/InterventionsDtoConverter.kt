/*
 * Converts intervention DTOs from the API layer into core-layer models through extension
 * functions. toInterventions maps each element with toIntervention, which copies scalar fields
 * unchanged and hands nested location and area DTOs to toInterventionLocation and
 * toInterventionArea. Group and user-status models are built inline. A null nested DTO stays null
 * instead of becoming an empty model.
 */
package ch.callador.api.intervention.list.converter

import ch.callador.api.intervention.detail.model.InterventionAreaDto
import ch.callador.api.intervention.list.model.InterventionDto
import ch.callador.api.intervention.list.model.InterventionGroupDto
import ch.callador.api.intervention.list.model.InterventionLocationDto
import ch.callador.api.intervention.list.model.InterventionUserStatusDto
import ch.callador.core.intervention.detail.model.InterventionArea
import ch.callador.core.intervention.list.model.Intervention
import ch.callador.core.intervention.list.model.InterventionGroup
import ch.callador.core.intervention.list.model.InterventionLocation
import ch.callador.core.intervention.list.model.InterventionUserStatus

/**
 * Keeps the order and size of the list, so an empty list gives an empty list.
 */
fun List<InterventionDto>.toInterventions(): List<Intervention> {
    return map { it.toIntervention() }
}

fun InterventionDto.toIntervention(): Intervention = Intervention(
    id = id,
    type = type,
    distance = distance,
    isTest = isTest,
    location = location?.toInterventionLocation(),
    externalCode = externalCode,
    expirationTime = expirationTime,
    isCompletedStatusRequired = isCompletedStatusRequired,
    recordState = recordState,
    interventionState = interventionState,
    creationTime = creationTime,
    updateTime = updateTime,
    showDistance = showDistance,
    estimatedTime = estimatedTime,
    title = title,
    place = place,
    street = street,
    civicNumber = civicNumber,
    floor = floor,
    name = name,
    observation = observation,
    area = area?.toInterventionArea(),
    groups = groupList?.map {
        // A null groupList stays null rather than becoming an empty list, so a missing field stays
        // distinct from a field with no groups.
        InterventionGroup(
            it.id,
            it.label
        )
    },
    userStatus = userStatus?.let {
        InterventionUserStatus(
            it.id, it.name, it.color
        )
    }
)

fun InterventionLocationDto.toInterventionLocation(): InterventionLocation = InterventionLocation(
    latitude = this.latitude,
    longitude = this.longitude
)

/**
 * This function is private, so only the converter in this file can use it.
 */
private fun InterventionAreaDto.toInterventionArea(): InterventionArea = InterventionArea(
    id = this.id,
    label = this.label
)
