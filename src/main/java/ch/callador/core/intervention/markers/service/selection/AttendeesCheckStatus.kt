/*
 * Keeps a list of checked attendee ids and publishes each change to a StateFlow as a new snapshot,
 * so observers get updates. Each mutating method changes the list first and then sets the flow
 * value from a copy of it.
 */
package ch.callador.core.intervention.markers.service.selection

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AttendeesCheckStatus {
    val checkedAttendeesIds = mutableListOf<String>()

    private val _checkedAttendeesIdsFlow = MutableStateFlow<List<String>>(listOf())
    val checkedAttendeesIdsFlow: StateFlow<List<String>> = _checkedAttendeesIdsFlow

    /**
     * Adding an id that is already present leaves the list unchanged. The copy is then equal to
     * the current value, and StateFlow emits nothing for an equal value.
     */
    fun checkAttendee(id: String) {
        if (!checkedAttendeesIds.contains(id)) {
            checkedAttendeesIds.add(id)
        }
        _checkedAttendeesIdsFlow.value = checkedAttendeesIds.toList() // Make a copy of the list...
    }

    /**
     * Replaces the whole contents. Ids are added exactly as given, so duplicates in the argument
     * stay in the list.
     */
    fun checkAttendees(ids: List<String>) {
        checkedAttendeesIds.clear()
        checkedAttendeesIds.addAll(ids)
        _checkedAttendeesIdsFlow.value = checkedAttendeesIds.toList() // Make a copy of the list...
    }

    fun uncheckAttendee(id: String) {
        if (checkedAttendeesIds.contains(id)) {
            checkedAttendeesIds.remove(id)
        }
        _checkedAttendeesIdsFlow.value = checkedAttendeesIds.toList() // Make a copy of the list...
    }

    fun uncheckAttendees() {
        checkedAttendeesIds.clear()
        _checkedAttendeesIdsFlow.value = checkedAttendeesIds.toList() // Make a copy of the list...
    }

    fun contains(id: String) = checkedAttendeesIds.contains(id)
}
