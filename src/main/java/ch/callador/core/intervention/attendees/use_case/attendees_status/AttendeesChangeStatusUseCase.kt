/*
 * Moves either the checked attendees or the selected attendee of an intervention to new statuses.
 */
package ch.callador.core.intervention.attendees.use_case.attendees_status

interface AttendeesChangeStatusUseCase {
    suspend fun changeStatusToCheckedAttendees(interventionId: Int, actionIds: List<Int>)
    suspend fun changeStatusToSelectedAttendee(interventionId: Int, actionIds: List<Int>)
}
