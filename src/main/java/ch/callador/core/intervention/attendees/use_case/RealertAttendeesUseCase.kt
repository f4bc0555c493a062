/*
 * Contract for re-alerting attendees: observe their list, fetch it per intervention, mark attendee
 * ids as checked or unchecked, then realert the checked ones.
 */
package ch.callador.core.intervention.attendees.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.intervention.attendees.model.EventAttendee

interface RealertAttendeesUseCase {

    fun attendeesLiveData(): LiveData<List<EventAttendee>>

    suspend fun fetchAttendeesBy(interventionId: Int)

    fun check(id: String)

    fun checkAll(ids: List<String>)

    fun uncheck(id: String)

    fun uncheckAll()

    suspend fun realert(interventionId: Int)

}
