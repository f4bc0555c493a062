/*
 * Computes which next resolver statuses every attendee in a list shares, so that one action can be
 * applied to all of them at once.
 */
package ch.callador.core.intervention.attendees.use_case.attendees_actions

import ch.callador.core.intervention.attendees.model.EventAttendee
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

object AttendeesCommonActions {
    fun get(attendees: List<EventAttendee>?):List<ResolverStatusTypeEnum> {
        // Null and empty input both give an empty list, which means no actions.
        if (attendees == null || attendees.isEmpty()) {
            return listOf()
        }
        // Attendees with no status or no next list add nothing here, but they still count in the
        // size comparisons below.
        val statuses = attendees
            .filter {
                it.status?.next != null
            }
            .flatMap {
                it.status!!.next!!
            }
            .map {
                it.type
            }
        // Keep only next statuses shared by every attendee; MISSION_CREATED and ACCEPTED count as one group
        return statuses
            .distinct()
            .filter { rste ->
                if (rste == ResolverStatusTypeEnum.MISSION_CREATED || rste == ResolverStatusTypeEnum.ACCEPTED) {
                    // For the grouped pair, each attendee only needs one of the two types; e.g. if
                    // A offers MISSION_CREATED and B offers ACCEPTED, both types pass for these
                    // two.
                    attendees.count { a -> a.status?.next?.any { it.type == ResolverStatusTypeEnum.MISSION_CREATED || it.type == ResolverStatusTypeEnum.ACCEPTED } == true } == attendees.size
                } else {
                    // This counts occurrences in the flattened list, so it assumes each attendee
                    // lists a type at most once; e.g. with 3 attendees and X appearing twice, 2 !=
                    // 3 and X is dropped.
                    statuses.count { it == rste } == attendees.size

                }
            }
    }
}
