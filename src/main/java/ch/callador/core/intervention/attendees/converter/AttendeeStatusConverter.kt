/*
 * Groups attendee statuses into at most two display actions, refused statuses first and then
 * accepted or mission-created ones. Each action is enabled when the shared next-status list
 * contains one of its types. A group with no members is left out, so an empty input gives an empty
 * list.
 */
package ch.callador.core.intervention.attendees.converter

import ch.callador.core.intervention.attendees.display_model.AttendeesActionDisplayModel
import ch.callador.core.intervention.attendees.model.AttendeeStatus
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

/**
 * Example: input types REFUSED_RESOLVER, ACCEPTED and MISSION_CREATED with commonNextStatus
 * [ACCEPTED] give two actions. The refused action holds one status and is disabled. The accepted
 * action holds two statuses and is enabled. Statuses of any other type appear in no action.
 */
fun List<AttendeeStatus>.toAttendeesActionsDisplayModel(commonNextStatus: List<ResolverStatusTypeEnum>): List<AttendeesActionDisplayModel> {
    val attendeesActionDisplayModels = mutableListOf<AttendeesActionDisplayModel>()

    val refusedAttendees: MutableList<AttendeeStatus> = mutableListOf()
    this.forEach {
        if (it.type == ResolverStatusTypeEnum.REFUSED_RESOLVER) {
            refusedAttendees.add(it)
        }
    }

    // Skipping an empty group keeps the UI from showing an action with no attendees behind it.
    if (refusedAttendees.isNotEmpty()) {
        attendeesActionDisplayModels.add(
            AttendeesActionDisplayModel(
                nextStatus = refusedAttendees,
                enabled = commonNextStatus.contains(ResolverStatusTypeEnum.REFUSED_RESOLVER)
            )
        )
    }

    val acceptedAttendees: MutableList<AttendeeStatus> = mutableListOf()
    this.forEach {
        // Both types count as accepted and share one action, so either type in commonNextStatus
        // enables it.
        if (it.type == ResolverStatusTypeEnum.MISSION_CREATED || it.type == ResolverStatusTypeEnum.ACCEPTED) {
            acceptedAttendees.add(it)
        }
    }
    if (acceptedAttendees.isNotEmpty()) {
        attendeesActionDisplayModels.add(
            AttendeesActionDisplayModel(
                nextStatus = acceptedAttendees,
                enabled =
                commonNextStatus.contains(ResolverStatusTypeEnum.MISSION_CREATED)
                        || commonNextStatus.contains(ResolverStatusTypeEnum.ACCEPTED)
            )
        )
    }

    return attendeesActionDisplayModels
}
