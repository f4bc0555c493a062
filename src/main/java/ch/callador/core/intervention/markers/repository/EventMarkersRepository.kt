/*
 * Declares the single suspending lookup that loads every marker of one intervention.
 */
package ch.callador.core.intervention.markers.repository

import ch.callador.core.intervention.markers.model.EventMarkers

interface EventMarkersRepository {
    suspend fun fetchBy(interventionId: Int): EventMarkers
}
