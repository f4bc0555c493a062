/*
 * Keeps the checked attendee ids in insertion order, without duplicates when ids are checked one
 * at a time.
 */
package ch.callador.api.intervention.attendees.repository.attendees_check

class AttendeesCheckStatus {
    private val checkedAttendeesIds = mutableListOf<String>()

    fun checkAttendee(id: String) {
        if (!checkedAttendeesIds.contains(id)) {
            checkedAttendeesIds.add(id)
        }
    }

    /**
     * Replaces the whole set, so ids checked earlier but absent from ids are dropped, and
     * duplicates within ids are kept.
     */
    fun checkAttendees(ids: List<String>) {
        checkedAttendeesIds.clear()
        checkedAttendeesIds.addAll(ids)
    }

    fun uncheckAttendee(id: String) {
        if (checkedAttendeesIds.contains(id)) {
            checkedAttendeesIds.remove(id)
        }
    }

    fun uncheckAttendees() {
        checkedAttendeesIds.clear()
    }

    fun contains(id: String) = checkedAttendeesIds.contains(id)

    fun hasAttendeesChecked() = checkedAttendeesIds.isNotEmpty()

    /**
     * Returns the backing list itself, so later check calls change what the caller holds.
     */
    fun getCheckedAttendeesIds() = checkedAttendeesIds
}
