/*
 * Loads the status entries of all attendees for one intervention id.
 */
package ch.callador.core.intervention.attendees.status.repository

import ch.callador.core.intervention.attendees.status.model.AttendeesStatus

interface AttendeesStatusRepository {

    suspend fun getAttendeesStatus(interventionId: Int): List<AttendeesStatus>
}
