/*
 * Maps an InterventionDetail domain object into display models for the detail screen and its
 * user-status controls. Most text and numeric fields are paired with the same field from an
 * optional origin intervention, so the view can compare current values against earlier ones. When
 * the origin is null, every pair's second value is null. The status mappers share one rule: a
 * status label counts as visible only when its visible flag is set and the intervention's status
 * id, as a string, equals the ACTIVE id.
 */
package com.callador.momentum.intervention.detail.converter

import ch.callador.core.generic.data_class.DoublePair
import ch.callador.core.generic.data_class.IntPair
import ch.callador.core.generic.data_class.StringPair
import ch.callador.core.intervention.detail.model.InterventionContact
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.model.InterventionGroup
import ch.callador.core.intervention.status.enums.InterventionStatusEnum

import com.callador.momentum.intervention.detail.display_model.InterventionDetailContactDisplayModel
import com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel
import com.callador.momentum.intervention.detail.display_model.InterventionDetailDAEDisplayModel
import com.callador.momentum.intervention.detail.display_model.InterventionDetailDisplayModel
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel
import com.callador.momentum.intervention.user_status.extensions.iconResourceId

/**
 * Area label, groups and coordinates become null when the current intervention lacks them.
 * Coordinates need both latitude and longitude, so one missing axis drops the whole coordinates
 * model.
 */
fun InterventionDetail.toInterventionDisplayModel(
    originIntervention: InterventionDetail?,
    showDAE: Boolean,
    showDistance: Boolean
): InterventionDetailDisplayModel {
    return InterventionDetailDisplayModel(
        id,
        status.label,
        StringPair(creationTime, originIntervention?.creationTime),
        IntPair(estimatedTime, originIntervention?.estimatedTime),
        StringPair(name, originIntervention?.name),
        StringPair(title, originIntervention?.title),
        StringPair(location, originIntervention?.location),
        showDistance,
        area,
        if (area?.label != null) StringPair(area?.label, originIntervention?.area?.label) else null,
        groups,
        if (groups != null) StringPair(
            groups?.toConcatString(),
            originIntervention?.groups?.toConcatString()
        ) else null,
        if (latitude != null && longitude != null) InterventionDetailCoordinatesDisplayModel(
            DoublePair(latitude, originIntervention?.latitude),
            DoublePair(longitude, originIntervention?.longitude),
            roughCoordinates
        ) else null,
        StringPair(shortDescription, originIntervention?.shortDescription),
        StringPair(observation, originIntervention?.observation),
        contact?.let { toContactDisplayModel(it, originIntervention?.contact) },
        InterventionDetailDAEDisplayModel(
            showDAE
        ),
        isTest
    )
}

/**
 * Groups with null labels are skipped, which makes the non-null assertion below hold. For example,
 * labels A, null and B yield "A, B", and an empty or all-unlabelled list gives an empty string.
 */
private fun List<InterventionGroup>.toConcatString(): String {
    return filter {
        it.label != null
    }.joinToString(", ") {
        it.label!!
    }
}

/**
 * Returns null when there is no user status or no current entry. A null label text becomes an
 * empty string.
 */
fun InterventionDetail.toCurrentUserStatusDisplayModel(): UserStatusDisplayModel? {
    return userStatus?.current?.let {
        UserStatusDisplayModel(
            it.id,
            it.labelWhenCurrent.text ?: "",
            it.type,
            it.labelWhenCurrent.visible && this.status.id.toString() == InterventionStatusEnum.ACTIVE.id,
            it.type.iconResourceId(),
            it.color,
            it.transportRequired
        )
    }
}

/**
 * Maps each next status the same way as the current one, but uses labelWhenNext instead of
 * labelWhenCurrent. Both a null and an empty next list give an empty list.
 */
fun InterventionDetail.toMultipleNextUserStatusDisplayModel(): List<UserStatusDisplayModel> {
    val next = userStatus?.next

    return if (next == null || next.isEmpty()) {
        emptyList()
    } else {
        next.map {
            UserStatusDisplayModel(
                it.id,
                it.labelWhenNext.text ?: "",
                it.type,
                it.labelWhenNext.visible && this.status.id.toString() == InterventionStatusEnum.ACTIVE.id,
                it.type.iconResourceId(),
                it.color,
                it.transportRequired
            )
        }
    }
}

/**
 * Counts the next statuses that would be visible. Exactly one uses its own label text, several
 * fall back to the shared nextButtonLabel, and none gives null. A non-ACTIVE intervention always
 * counts zero.
 */
fun InterventionDetail.toNextUserStatusButtonLabel(): String? {
    return this.userStatus?.let { it ->
        it.next?.let { next ->
            val visibleNext =
                next.filter { s -> s.labelWhenNext.visible && this.status.id.toString() == InterventionStatusEnum.ACTIVE.id }
            when {
                visibleNext.size == 1 -> visibleNext[0].labelWhenNext.text
                visibleNext.size > 1 -> it.nextButtonLabel
                else -> null
            }
        }
    }
}

/**
 * Pairs each contact field with the origin contact's field. The second value is null when the
 * origin has no contact.
 */
private fun toContactDisplayModel(
    contact: InterventionContact,
    originInterventionContact: InterventionContact?
): InterventionDetailContactDisplayModel {
    return InterventionDetailContactDisplayModel(
        StringPair(contact.name, originInterventionContact?.name),
        StringPair(contact.address, originInterventionContact?.address),
        StringPair(contact.phone, originInterventionContact?.phone)
    )
}
