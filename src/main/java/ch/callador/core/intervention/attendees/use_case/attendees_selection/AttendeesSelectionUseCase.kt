/*
 * Declares selecting an attendee by id, clearing the selection, and asking whether one is
 * selected.
 */
package ch.callador.core.intervention.attendees.use_case.attendees_selection

interface AttendeesSelectionUseCase {
    fun select(id: String)
    fun deselect()
    fun hasSelected(): Boolean
}
