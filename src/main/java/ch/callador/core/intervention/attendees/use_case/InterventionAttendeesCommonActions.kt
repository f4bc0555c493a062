/*
 * Finds the next statuses that all given attendees can reach, so one action can be offered for all
 * of them; MISSION_CREATED and ACCEPTED count as interchangeable.
 */
package ch.callador.core.intervention.attendees.use_case

import ch.callador.core.intervention.attendees.model.InterventionAttendeeWithStates
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

class InterventionAttendeesCommonActions {

    companion object {
        fun get(attendees: List<InterventionAttendeeWithStates>?) : List<ResolverStatusTypeEnum>? {

            // Null and empty input both give an empty list, so this method never actually returns
            // null.
            if (attendees.isNullOrEmpty())
                return emptyList()

            // 1. Get all next status for all attendees
            val nextStatusType = attendees
                .filter { it.status?.next != null }
                .flatMap { it.status!!.next!! }
                .filter { it.type != null } // Next status type are in 'AttendeeStatus'
                .map { it.type!!}

            // 2. Keep the status every attendee can reach; MISSION_CREATED and ACCEPTED are counted together
            return nextStatusType.distinct()
                .filter {
                    // Example: with next types [T, ACCEPTED] and [T, MISSION_CREATED], T occurs
                    // twice, matching size 2, and stays; ACCEPTED and MISSION_CREATED occur once
                    // each but both stay, because every attendee has one of the two.
                    if (it != ResolverStatusTypeEnum.MISSION_CREATED &&
                            it != ResolverStatusTypeEnum.ACCEPTED)
                        nextStatusType.count { status -> status == it } == attendees.size
                    else
                        attendees.count { attendee ->
                            attendee.status?.next?.any { status ->
                                status.type == ResolverStatusTypeEnum.MISSION_CREATED ||
                                status.type == ResolverStatusTypeEnum.ACCEPTED
                            } == true
                        } == attendees.size
                }
        }
    }
}
