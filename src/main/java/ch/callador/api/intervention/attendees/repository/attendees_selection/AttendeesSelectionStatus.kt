/*
 * Holds at most one selected attendee id; select overwrites any earlier id and deselect resets it
 * to null.
 */
package ch.callador.api.intervention.attendees.repository.attendees_selection

class AttendeesSelectionStatus {
    private var selectedAttendeeId: String? = null

    fun select(id: String) {
        selectedAttendeeId = id
    }

    fun deselect() {
        selectedAttendeeId = null
    }

    fun hasAttendeeSelected() = selectedAttendeeId != null

    fun getSelectedAttendeeId() = selectedAttendeeId
}
