/*
 * Holds one intervention's data: identifiers, state strings, timing, address parts, area, groups
 * and the user's status. Most fields are nullable, so consumers must handle missing values; only
 * id, isTest, isCompletedStatusRequired, showDistance and place are non-null.
 */
package ch.callador.core.intervention.list.model

import ch.callador.core.intervention.detail.model.InterventionArea

data class Intervention(
    val id: Int,
    val type: String?,
    val distance: String?,
    val location: InterventionLocation?,
    val externalCode: String?,
    val isTest: Boolean,
    val expirationTime: String?,
    val isCompletedStatusRequired: Boolean,
    val recordState: String?,
    val interventionState: String?,
    val creationTime: String?,
    val updateTime: String?,
    val showDistance: Boolean,
    val estimatedTime: Int?,
    val title: String?,
    val place: String,
    val street: String?,
    val civicNumber: String?,
    val floor: String?,
    val name: String?,
    val observation: String?,
    val area: InterventionArea?,
    val groups: List<InterventionGroup>?,
    val userStatus: InterventionUserStatus?
)
