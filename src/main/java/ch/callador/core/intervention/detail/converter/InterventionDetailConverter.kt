/*
 * Reconciles two InterventionDetail snapshots of the same intervention through three extension
 * functions. Each function builds a fresh InterventionDetail and does not modify either input.
 * addNewFieldsFrom fills the receiver's null fields from the argument. removeNotUsedFieldsFrom
 * clears receiver fields that the argument leaves null. updateViewedFields copies argument values
 * only for the item types and additional-info keys listed as viewed. Additional-info entries are
 * matched purely by key in private helpers.
 */
package ch.callador.core.intervention.detail.converter

import ch.callador.core.intervention.detail.enums.InterventionDetailItemType
import ch.callador.core.intervention.detail.enums.InterventionDetailItemType.AREA
import ch.callador.core.intervention.detail.enums.InterventionDetailItemType.CONTACT
import ch.callador.core.intervention.detail.enums.InterventionDetailItemType.COORDINATES
import ch.callador.core.intervention.detail.enums.InterventionDetailItemType.ESTIMATED_TIME
import ch.callador.core.intervention.detail.enums.InterventionDetailItemType.GROUPS
import ch.callador.core.intervention.detail.enums.InterventionDetailItemType.LOCATION
import ch.callador.core.intervention.detail.enums.InterventionDetailItemType.OBSERVATIONS
import ch.callador.core.intervention.detail.enums.InterventionDetailItemType.PATIENT_NAME
import ch.callador.core.intervention.detail.enums.InterventionDetailItemType.SHORT_DESCRIPTION
import ch.callador.core.intervention.detail.model.InterventionAdditionalInfo
import ch.callador.core.intervention.detail.model.InterventionDetail

/**
 * Receiver values win wherever they are non-null, and the argument only supplies what the receiver
 * lacks. For example, receiver name "A" with argument name "B" keeps "A", while a null receiver
 * name takes "B". id, roughCoordinates, withPoi, canCreateResourceRequest, isTest and
 * isLocationUpdatesNeeded come only from the receiver.
 */
fun InterventionDetail.addNewFieldsFrom(interventionDetail: InterventionDetail): InterventionDetail {
    return InterventionDetail(
        id = id,
        title = title ?: interventionDetail.title,
        creationTime = creationTime ?: interventionDetail.creationTime,
        estimatedTime = estimatedTime ?: interventionDetail.estimatedTime,
        name = name ?: interventionDetail.name,
        status = status ?: interventionDetail.status,
        location = location ?: interventionDetail.location,
        area = area ?: interventionDetail.area,
        groups = groups ?: interventionDetail.groups,
        latitude = latitude ?: interventionDetail.latitude,
        longitude = longitude ?: interventionDetail.longitude,
        roughCoordinates = roughCoordinates,
        shortDescription = shortDescription ?: interventionDetail.shortDescription,
        observation = observation ?: interventionDetail.observation,
        withPoi = withPoi,
        canCreateResourceRequest = canCreateResourceRequest,
        userRoles = userRoles ?: interventionDetail.userRoles,
        userStatus = userStatus ?: interventionDetail.userStatus,
        contact = contact ?: interventionDetail.contact,
        additionalInfo = addNewAdditionalInfo(additionalInfo, interventionDetail.additionalInfo),
        isTest = isTest,
        isLocationUpdatesNeeded = isLocationUpdatesNeeded
    )
}

/**
 * Merges additional info by key and keeps every old entry with its value. For example, old [a=1]
 * and new [a=2, b=3] give [a=1, b=3].
 */
private fun addNewAdditionalInfo(
    oldList: List<InterventionAdditionalInfo>?,
    newList: List<InterventionAdditionalInfo>?,
): List<InterventionAdditionalInfo>? {
    // A null old list returns the new list object itself, which may also be null.
    if (oldList == null) return newList
    val returnedList = mutableListOf<InterventionAdditionalInfo>()
    returnedList.addAll(oldList)
    // Only oldList is checked, not returnedList, so two new entries sharing a key absent from
    // oldList are both appended after the old entries.
    newList?.forEach {
        // If key doesn't already exist
        if (oldList.none { new -> new.key == it.key }) {
            returnedList.add(it)
        }
    }
    return returnedList
}

/**
 * Acts as a mask: the argument's nulls decide which receiver values survive, and the argument's
 * own non-null values are never used. status and userRoles are kept from the receiver whatever the
 * argument holds.
 */
fun InterventionDetail.removeNotUsedFieldsFrom(interventionDetail: InterventionDetail): InterventionDetail {
    return InterventionDetail(
        id = id,
        title = if (interventionDetail.title == null) null else title,
        creationTime = if (interventionDetail.creationTime == null) null else creationTime,
        estimatedTime = if (interventionDetail.estimatedTime == null) null else estimatedTime,
        name = if (interventionDetail.name == null) null else name,
        status = status,
        location = if (interventionDetail.location == null) null else location,
        area = if (interventionDetail.area == null) null else area,
        groups = if (interventionDetail.groups == null) null else groups,
        latitude = if (interventionDetail.latitude == null) null else latitude,
        longitude = if (interventionDetail.longitude == null) null else longitude,
        roughCoordinates = roughCoordinates,
        shortDescription = if (interventionDetail.shortDescription == null) null else shortDescription,
        observation = if (interventionDetail.observation == null) null else observation,
        withPoi = withPoi,
        canCreateResourceRequest = canCreateResourceRequest,
        userRoles = userRoles,
        userStatus = if (interventionDetail.userStatus == null) null else userStatus,
        contact = if (interventionDetail.contact == null) null else contact,
        additionalInfo = removeNotUsedAdditionalInfo(additionalInfo, interventionDetail.additionalInfo),
        isTest = isTest,
        isLocationUpdatesNeeded = isLocationUpdatesNeeded
    )
}

/**
 * Keeps old entries whose key appears in the new list, with their old values. For example, old [a,
 * b] and new [b, c] give [b], and c is not added.
 */
private fun removeNotUsedAdditionalInfo(
    oldList: List<InterventionAdditionalInfo>?,
    newList: List<InterventionAdditionalInfo>?,
): List<InterventionAdditionalInfo>? {
    // A null or empty new list clears additional info entirely, regardless of oldList.
    if (newList.isNullOrEmpty()) return null
    val returnedList = mutableListOf<InterventionAdditionalInfo>()
    // A null oldList with a non-empty newList yields an empty, non-null list.
    oldList?.forEach {
        // If key already exists
        if (newList.any { new -> new.key == it.key }) {
            returnedList.add(it)
        }
    }
    return returnedList
}

/**
 * Here the argument is the source of updates. id, status, title, userRoles, userStatus,
 * creationTime, withPoi and canCreateResourceRequest always come from it. Each item-specific field
 * switches to the argument only if its type is in viewedItems. isTest and isLocationUpdatesNeeded
 * stay from the receiver.
 */
fun InterventionDetail.updateViewedFields(
    interventionDetail: InterventionDetail,
    viewedItems: List<InterventionDetailItemType>,
    additionalInfoViewedItems: List<String>,
): InterventionDetail {
    // COORDINATES governs latitude, longitude and roughCoordinates together, so listing it
    // replaces all three at once.
    return InterventionDetail(
        id = interventionDetail.id,
        status = interventionDetail.status,
        title = interventionDetail.title,
        userRoles = interventionDetail.userRoles,
        userStatus = interventionDetail.userStatus,
        creationTime = interventionDetail.creationTime,
        estimatedTime = if (viewedItems.contains(ESTIMATED_TIME)) interventionDetail.estimatedTime else estimatedTime,
        name = if (viewedItems.contains(PATIENT_NAME)) interventionDetail.name else name,
        location = if (viewedItems.contains(LOCATION)) interventionDetail.location else location,
        area = if (viewedItems.contains(AREA)) interventionDetail.area else area,
        groups = if (viewedItems.contains(GROUPS)) interventionDetail.groups else groups,
        latitude = if (viewedItems.contains(COORDINATES)) interventionDetail.latitude else latitude,
        longitude = if (viewedItems.contains(COORDINATES)) interventionDetail.longitude else longitude,
        roughCoordinates = if (viewedItems.contains(COORDINATES)) interventionDetail.roughCoordinates else roughCoordinates,
        shortDescription = if (viewedItems.contains(SHORT_DESCRIPTION)) interventionDetail.shortDescription else shortDescription,
        observation = if (viewedItems.contains(OBSERVATIONS)) interventionDetail.observation else observation,
        contact = if (viewedItems.contains(CONTACT)) interventionDetail.contact else contact,
        withPoi = interventionDetail.withPoi,
        canCreateResourceRequest = interventionDetail.canCreateResourceRequest,
        additionalInfo = additionalInfo?.map {
            // The list is mapped over the receiver's entries, so keys present only in the argument
            // are never added, and a null receiver list stays null. For a viewed key, the value
            // comes from the first argument entry with that key. If that entry is missing or its
            // value is null, the value becomes what orEmpty() yields instead of the old one.
            InterventionAdditionalInfo(
                key = it.key,
                value = if (additionalInfoViewedItems.contains(it.key))
                    interventionDetail.additionalInfo?.firstOrNull { new ->
                        new.key == it.key
                    }?.value.orEmpty()
                else it.value
            )
        },
        isTest = isTest,
        isLocationUpdatesNeeded = isLocationUpdatesNeeded
    )
}
