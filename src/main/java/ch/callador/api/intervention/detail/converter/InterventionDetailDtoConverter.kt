/*
 * Converts intervention detail DTOs from the API into core InterventionDetail models.
 * toInterventionDetail is the entry point and hands each nested DTO to a small mapper below. The
 * caller's list of AttendeesStatus is passed down so that user status ids can be resolved into
 * full status objects. Nullable nested parts (area, groups, contact, additional info) stay null
 * rather than becoming empty lists. Group icon names are normalised to lowercase keys with
 * underscores.
 */
package ch.callador.api.intervention.detail.converter

import ch.callador.api.intervention.detail.model.InterventionAdditionalInfoDto
import ch.callador.api.intervention.detail.model.InterventionAreaDto
import ch.callador.api.intervention.detail.model.InterventionContactDto
import ch.callador.api.intervention.detail.model.InterventionDetailDto
import ch.callador.api.intervention.detail.model.InterventionGroupDto
import ch.callador.api.intervention.detail.model.InterventionStatusDto
import ch.callador.api.intervention.detail.model.InterventionUserRoleDto
import ch.callador.api.intervention.detail.model.InterventionUserStatusDto
import ch.callador.core.globals.utils.StringUtils
import ch.callador.core.intervention.attendees.status.extension.findById
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.detail.model.InterventionAdditionalInfo
import ch.callador.core.intervention.detail.model.InterventionArea
import ch.callador.core.intervention.detail.model.InterventionContact
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.model.InterventionGroup
import ch.callador.core.intervention.detail.model.InterventionStatus
import ch.callador.core.intervention.detail.model.InterventionUserRole
import ch.callador.core.intervention.detail.model.InterventionUserStatus

import java.util.Locale

/**
 * Name joins name and surname with a space, and location joins street, civic number, floor and
 * place with ", ", both through StringUtils.concat. A null or blank observation becomes null.
 * userStatus is null when the current status id is not found in statuses.
 */
fun InterventionDetailDto.toInterventionDetail(statuses: List<AttendeesStatus>) =
    InterventionDetail(
        id = id,
        title = title,
        creationTime = creationTime,
        estimatedTime = estimatedTime,
        name = StringUtils.concat(" ", name, surname),
        status = status.toInterventionStatus(),
        location = StringUtils.concat(", ", street, civicNumber, floor, place),
        area = area?.toInterventionArea(),
        groups = groups?.toInterventionGroups(),
        latitude = latitude,
        longitude = longitude,
        roughCoordinates = roughCoordinates,
        shortDescription = shortDescription,
        observation = observation.takeIf { !it.isNullOrBlank() },
        withPoi = withPoi,
        canCreateResourceRequest = canCreateResourceRequest,
        userRoles = userRoles.toInterventionUserRoles(),
        userStatus = userStatus.toInterventionUserStatus(statuses),
        contact = contact?.toInterventionContact(),
        additionalInfo = additionalInfo?.toInterventionAdditionalInfo(),
        isTest = isTest,
        isLocationUpdatesNeeded = locationUpdatesNeeded
    )

private fun List<InterventionUserRoleDto>.toInterventionUserRoles() =
    map { InterventionUserRole(name = it.name, color = it.color) }

/**
 * Resolves status ids against statuses. If the current id has no match, the whole result is null.
 * Unknown next ids are dropped by mapNotNull, and a null next list stays null.
 */
fun InterventionUserStatusDto.toInterventionUserStatus(statuses: List<AttendeesStatus>): InterventionUserStatus? {
    return statuses.findById(current.id)?.let { status ->
        InterventionUserStatus(
            current = status,
            nextButtonLabel = nextButtonLabel,
            next = next?.mapNotNull { id -> statuses.findById(id.id) }
        )
    }
}

private fun InterventionStatusDto.toInterventionStatus() =
    InterventionStatus(id = id, label = label, color = color)

fun InterventionContactDto.toInterventionContact() =
    InterventionContact(name = name, address = address, phone = phone)

private fun List<InterventionAdditionalInfoDto>.toInterventionAdditionalInfo() =
    map { InterventionAdditionalInfo(key = it.key, value = it.value) }

fun InterventionAreaDto.toInterventionArea() =
    InterventionArea(id = id, label = label)

private fun List<InterventionGroupDto>.toInterventionGroups() =
    map {
        // The icon is iconName lowercased with Locale.ROOT, so the device locale cannot change the
        // result, and spaces and hyphens become underscores. For example, "Heavy Rescue-Team"
        // gives "heavy_rescue_team". A null iconName leaves icon null.
        InterventionGroup(
            id = it.id,
            label = it.label,
            icon = it.iconName?.lowercase(Locale.ROOT)?.replace(" ", "_")?.replace("-", "_")
        )
    }
