/*
 * Storage-side operations on InterventionDetail keyed by id. The second update overload also takes
 * viewed item types and viewed additional-info strings.
 */
package ch.callador.core.intervention.detail.use_case

import ch.callador.core.intervention.detail.enums.InterventionDetailItemType
import ch.callador.core.intervention.detail.model.InterventionDetail

interface InterventionDetailStorageUseCase {
    fun update(newInterventionDetail: InterventionDetail)
    fun update(newInterventionDetail: InterventionDetail, viewedItems: List<InterventionDetailItemType>, additionalInfoViewedItems: List<String>)
    fun remove(interventionDetailId: Int)
    fun getInterventionDetail(interventionDetailId: Int): InterventionDetail?
}
