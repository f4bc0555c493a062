/*
 * Merges freshly received intervention details into what the storage repository already holds,
 * rather than overwriting the stored copy. Both update paths first read the stored detail by the
 * incoming id, then write a single merged detail back through the repository's update. The lookup
 * and remove calls only forward to the repository, so they add no caching or checks of their own.
 */
package ch.callador.core.intervention.detail.use_case

import ch.callador.core.intervention.detail.converter.addNewFieldsFrom
import ch.callador.core.intervention.detail.converter.removeNotUsedFieldsFrom
import ch.callador.core.intervention.detail.converter.updateViewedFields
import ch.callador.core.intervention.detail.enums.InterventionDetailItemType
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.repository.InterventionDetailStorageRepository

class InterventionDetailStorageUseCaseImpl(
        private val interventionDetailStorageRepository: InterventionDetailStorageRepository
) : InterventionDetailStorageUseCase {

    override fun update(newInterventionDetail: InterventionDetail) {
        val interventionDetail = getInterventionDetail(newInterventionDetail.id)
        // When nothing is stored under this id, the incoming detail is saved as it is. Otherwise
        // it is merged into the stored one, so data held only in the stored copy is kept until the
        // merge decides otherwise.
        if (interventionDetail == null) {
            storeNewIntervention(newInterventionDetail)
        } else {
            updateOldStoredInterventionAddingNewFieldsFromNewOne(interventionDetail, newInterventionDetail)
        }
    }

    override fun update(newInterventionDetail: InterventionDetail, viewedItems: List<InterventionDetailItemType>, additionalInfoViewedItems: List<String>) {
        // When nothing is stored for this id the call does nothing, so viewed state for a detail
        // never saved is dropped. The plain update must have run for this id first for the viewed
        // items to be recorded.
        getInterventionDetail(newInterventionDetail.id)?.let { interventionDetail ->
            interventionDetailStorageRepository.update(
                    interventionDetail.updateViewedFields(newInterventionDetail, viewedItems, additionalInfoViewedItems)
            )
        }
    }

    private fun storeNewIntervention(newInterventionDetail: InterventionDetail) {
        this.interventionDetailStorageRepository.update(newInterventionDetail)
    }

    /**
     * The order matters here. addNewFieldsFrom runs first and removeNotUsedFieldsFrom runs on its
     * result, and both compare against the incoming detail before the outcome replaces the stored
     * copy.
     */
    private fun updateOldStoredInterventionAddingNewFieldsFromNewOne(storedInterventionDetail: InterventionDetail, newInterventionDetail: InterventionDetail) {
        this.interventionDetailStorageRepository.update(
                storedInterventionDetail
                        .addNewFieldsFrom(newInterventionDetail)
                        .removeNotUsedFieldsFrom(newInterventionDetail)
        )
    }

    override fun remove(interventionDetailId: Int) {
        interventionDetailStorageRepository.remove(interventionDetailId)
    }

    override fun getInterventionDetail(interventionDetailId: Int): InterventionDetail? {
        return interventionDetailStorageRepository.getInterventionDetail(interventionDetailId)
    }

}
