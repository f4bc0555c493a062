/*
 * Maps core Intervention records to the strings the list rows show. The two list conversions
 * differ only in distance: the one without a user location always leaves it null, and the other
 * computes it per item. Shared helpers join groups with the user status and turn an intervention's
 * coordinates into a Location for the distance check.
 */
package com.callador.momentum.intervention.list.converter

import android.location.Location
import ch.callador.core.generic.extensions.appendWithComma
import ch.callador.core.globals.utils.StringUtils
import ch.callador.core.intervention.list.model.Intervention
import ch.callador.core.intervention.list.model.InterventionLocation
import ch.callador.core.intervention.list.model.isActive
import com.callador.momentum.generic.utils.DistanceUtils
import com.callador.momentum.generic.utils.LocationUtils
import com.callador.momentum.generic.utils.hasZeroCoordinates
import com.callador.momentum.intervention.list.display_model.InterventionDisplayModel

fun List<Intervention>.toDisplayModel(): List<InterventionDisplayModel> {

    return map {
        InterventionDisplayModel(
            id = it.id,
            date = it.creationTime,
            status = it.recordState ?: "",
            title = it.title,
            place = StringUtils.concat(", ", it.street, it.civicNumber, it.floor, it.place)?.trim(),
            estimatedTime = it.estimatedTime?.let { estimatedTime -> "~$estimatedTime min" },
            distance = null,
            area = it.area?.label,
            groupsAndUserStatus = it.formatGroupsAndUserStatus(),
            userStatusColor = it.userStatus?.color,
            isTest = it.isTest
        )
    }
}

fun List<Intervention>.toDisplayModel(userLocation: Location): List<InterventionDisplayModel> {

    return map {
        InterventionDisplayModel(
            id = it.id,
            date = it.creationTime,
            status = it.recordState ?: "",
            title = it.title,
            place = StringUtils.concat(", ", it.street, it.civicNumber, it.floor, it.place)?.trim(),
            estimatedTime = it.estimatedTime?.let { estimatedTime -> "~$estimatedTime min" },
            distance = if (it.showDistance) calculateDistance(it, userLocation) else null,
            area = it.area?.label,
            groupsAndUserStatus = it.formatGroupsAndUserStatus(),
            userStatusColor = it.userStatus?.color,
            isTest = it.isTest
        )
    }
}

fun Intervention.formatGroupsAndUserStatus(): String? {
    // Group labels are joined as "A, B" before the user status name goes to appendWithComma; null
    // groups give a null starting string.
    val groupsString = groups?.joinToString(", ") { group -> group.label }
    return groupsString.appendWithComma(userStatus?.name)
}

/**
 * Returns null when the intervention has no location, the conversion yields none, the coordinates
 * are zero, or the intervention is not active; only otherwise is the distance formatted.
 */
private fun calculateDistance(intervention: Intervention, userLocation: Location): String? {
    val interventionLocation = intervention.location?.toLocation() ?: return null

    if (interventionLocation.hasZeroCoordinates()) return null

    return if (!intervention.isActive()) null
    else DistanceUtils.distanceAsString(interventionLocation, userLocation)
}

fun InterventionLocation.toLocation(): Location? = LocationUtils.from(
    latitude,
    longitude
)
