/*
 * Holds at most one selected attendee id, both as a property for direct reads and as a StateFlow
 * for observers. Select and deselect set both together, so the two always match.
 */
package ch.callador.core.intervention.markers.service.selection

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AttendeesSelectionStatus {
    var selectedAttendeeId: String? = null
        private set

    private val _selectedAttendeeIdFlow = MutableStateFlow<String?>(null)
    val selectedAttendeeIdFlow: StateFlow<String?> = _selectedAttendeeIdFlow

    fun select(id: String) {
        selectedAttendeeId = id
        _selectedAttendeeIdFlow.value = id
    }

    fun deselect() {
        selectedAttendeeId = null
        _selectedAttendeeIdFlow.value = null
    }

    fun hasAttendeeSelected() = selectedAttendeeId != null
}
