/*
 * Converts status DTOs into AttendeesStatus models, one per DTO and in the same order. This
 * produces the kind of list that toAttendeeStatuses searches by id.
 */
package ch.callador.api.intervention.attendees.converter

import ch.callador.api.intervention.attendees.model.AttendeesStatusDto
import ch.callador.api.intervention.attendees.model.AttendeesStatusLabelDto
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.attendees.status.model.AttendeesStatusLabel
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

fun List<AttendeesStatusDto>.toAttendeesStatus() : List<AttendeesStatus> {
    return map {
        // Only the type string is transformed, through ResolverStatusTypeEnum.fromString. Every
        // other field, including the text and visibility of both labels, is copied unchanged.
        AttendeesStatus(
            id = it.id,
            name = it.name,
            color = it.color,
            type = ResolverStatusTypeEnum.fromString(it.type),
            transportRequired = it.transportRequired,
            showAttendeeList = it.showAttendeeList,
            labelWhenCurrent = it.labelWhenCurrent.toAttendeesStatusLabel(),
            labelWhenNext = it.labelWhenNext.toAttendeesStatusLabel()
        )
    }
}

private fun AttendeesStatusLabelDto.toAttendeesStatusLabel(): AttendeesStatusLabel {
    return AttendeesStatusLabel(
        text = text,
        visible = visible,
    )
}
