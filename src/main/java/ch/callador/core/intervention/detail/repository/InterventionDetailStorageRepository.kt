/*
 * Synchronous store for InterventionDetail keyed by id. The lookup may return null, and update
 * writes a whole detail.
 */
package ch.callador.core.intervention.detail.repository

import ch.callador.core.intervention.detail.model.InterventionDetail

interface InterventionDetailStorageRepository {

    fun getInterventionDetail(interventionDetailId: Int): InterventionDetail?
    fun update(interventionDetail: InterventionDetail)
    fun remove(interventionDetailId: Int)
}
