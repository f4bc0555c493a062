/*
 * Holds the mission information screen's state for one intervention detail, linking a use case
 * that loads the detail and a storage use case that keeps a locally edited version. Successful
 * loads from the use case's live data enter a private mediator, which feeds the derived LiveData
 * for display, the attendees button and loading state. The first successful load builds an
 * editable local copy merged with any stored version, and writes that copy to storage when nothing
 * was stored yet. Edits then go through updateInterventionDetail by item type, and
 * storeUpdatedInterventionDetail merges the local copy with storage and saves the result.
 */
package ch.callador.core.intervention.detail.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.generic.extensions.updateOldValue
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.detail.converter.mergeInterventionDetailWithStored
import ch.callador.core.intervention.detail.converter.toInterventionDetail
import ch.callador.core.intervention.detail.converter.toInterventionDisplayModel
import ch.callador.core.intervention.detail.display_model.InterventionDetailDisplayModel
import ch.callador.core.intervention.detail.enums.InterventionDetailItemType
import ch.callador.core.intervention.detail.factory.InterventionDetailMissionInformationViewModelFactory
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.use_case.InterventionDetailStorageUseCase
import ch.callador.core.intervention.detail.use_case.InterventionDetailUseCase
import ch.callador.core.intervention.status.enums.InterventionStatusEnum
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum
import ch.callador.core.service_locator.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterventionDetailMissionInformationViewModel(
    private val interventionDetailUseCase: InterventionDetailUseCase,
    private val interventionDetailStorageUseCase: InterventionDetailStorageUseCase
) : ViewModel() {

    /**
     * Private mediator that every public LiveData below is mapped from, so they all change
     * together when a new state is posted.
     */
    private val _intervention: MediatorLiveData<StateData<InterventionDetail>> =
        MediatorLiveData()

    init {
        // Only SUCCESS states are forwarded, and other statuses from the source are dropped here.
        // postValue queues the update to the main thread.
        _intervention.addSource(interventionDetailUseCase.interventionStateLiveData()) {
            if (it.status == StateData.StateDataStatus.SUCCESS) {
                _intervention.postValue(it)
                // A successful state with null data is still posted, but it builds no local copy
                // and writes nothing to storage.
                it.data?.let { interventionData ->
                    saveInterventionDetailIfNecessary(interventionData)
                }
            }
        }
    }

    val intervention: LiveData<InterventionDetailDisplayModel?> =
        Transformations.map(_intervention) {
            // Each emission looks up the stored detail again by id and merges it into the display
            // model. A null id uses -1 for the lookup.
            it.data?.let { detail ->
                detail.toInterventionDisplayModel(getStoredInterventionDetail(it.data?.id ?: -1))
            }
        }

    val showAttendeesButton: LiveData<Boolean> = Transformations.map(_intervention) {
        // True only for a successful, active intervention whose user's current resolver type is
        // one of these five. For example, an active intervention with type ACCEPTED shows the
        // button, while any other type or a missing user status gives false.
        it.status == StateData.StateDataStatus.SUCCESS && it.data!!.status.id == InterventionStatusEnum.ACTIVE.id && (it.data?.userStatus?.current?.type == ResolverStatusTypeEnum.MISSION_CREATED ||
                it.data?.userStatus?.current?.type == ResolverStatusTypeEnum.FIRST_RESOLVER ||
                it.data?.userStatus?.current?.type == ResolverStatusTypeEnum.AVAILABLE_RESOLVER ||
                it.data?.userStatus?.current?.type == ResolverStatusTypeEnum.ACCEPTED ||
                it.data?.userStatus?.current?.type == ResolverStatusTypeEnum.REFUSED_RESOLVER)
    }

    /**
     * Reads the last mapped value synchronously. Before the first emission, or while nothing
     * observes the mapped LiveData, the value is null and false is returned.
     */
    fun showAttendees(): Boolean = showAttendeesButton.value ?: false

    val isLoading: LiveData<Boolean> = Transformations.map(_intervention) {
        it.status == StateData.StateDataStatus.LOADING
    }

    /**
     * Reads the mediator directly, so it is null-safe before any load and is true only for
     * MISSION_CREATED.
     */
    fun enableActionsOnRescuers(): Boolean =
        _intervention.value?.data?.userStatus?.current?.type == ResolverStatusTypeEnum.MISSION_CREATED

    fun fetchBy(id: Int) {
        // Launches on the IO dispatcher and returns at once without a result. State changes are
        // seen only through the source registered in init.
        CoroutineScope(Dispatchers.IO).launch {
            interventionDetailUseCase.fetchBy(id)
        }
    }

    /**
     * Editable local copy. It is set once from the first successful load, and later loads leave it
     * untouched, so refreshes do not overwrite local edits.
     */
    private var updatedInterventionDetail: InterventionDetailDisplayModel? = null

    fun storeUpdatedInterventionDetail() {
        // With no local copy, the lookup uses id 0. The merge result is what gets written, and
        // nothing is written if either the copy or the merge result is null.
        val idInStorage = interventionDetailStorageUseCase.getInterventionDetail(updatedInterventionDetail?.id ?: 0)
        updatedInterventionDetail?.let { changes ->
            changes.mergeInterventionDetailWithStored(idInStorage)?.let {
                interventionDetailStorageUseCase.update(it)
            }
        }
    }

    private fun getStoredInterventionDetail(interventionId: Int) =
        interventionDetailStorageUseCase.getInterventionDetail(interventionId)

    private fun getLocalInterventionDetail() =
        updatedInterventionDetail

    fun updateInterventionDetail(
        itemType: Int
    ) {
        // Item types arrive as enum ordinals, and an ordinal that matches none of these branches
        // does nothing. DATETIME touches both the creation time and the title.
        if (itemType == InterventionDetailItemType.DATETIME.ordinal) {
            updatedInterventionDetail?.creationTime?.let {
                it.updateOldValue()
            }
            updatedInterventionDetail?.title?.let {
                it.updateOldValue()
            }
        } else if (itemType == InterventionDetailItemType.COORDINATES.ordinal) {
            updateInterventionDetailCoordinates()
        } else if (itemType == InterventionDetailItemType.CONTACT.ordinal) {
            updateInterventionDetailContact()
        } else if (itemType == InterventionDetailItemType.TITLE_LOCATION.ordinal) {
            updatedInterventionDetail?.location?.let {
                it.updateOldValue()
            }
        } else if (itemType == InterventionDetailItemType.SHORT_DESCRIPTION.ordinal) {
            updatedInterventionDetail?.shortDescription?.let {
                it.updateOldValue()
            }
        } else if (itemType == InterventionDetailItemType.OBSERVATIONS.ordinal) {
            updatedInterventionDetail?.observations?.let {
                it.updateOldValue()
            }
        }
    }

    fun updateInterventionDetailContact() {
        // Calls updateOldValue on each contact field that is present and skips absent ones.
        updatedInterventionDetail?.contact?.name?.let { name ->
            name.updateOldValue()
        }
        updatedInterventionDetail?.contact?.address?.let { address ->
            address.updateOldValue()
        }
        updatedInterventionDetail?.contact?.phone?.let { phone ->
            phone.updateOldValue()
        }
    }

    fun updateInterventionDetailCoordinates() {
        updatedInterventionDetail?.coordinates?.latitude?.let { latitude ->
            latitude.updateOldValue()
        }
        updatedInterventionDetail?.coordinates?.longitude?.let { longitude ->
            longitude.updateOldValue()
        }
    }

    private fun saveInterventionDetailIfNecessary(interventionDetail: InterventionDetail) {
        // The stored version is read first so the local copy can merge it. Storing comes last
        // because it writes from that copy.
        val storedIntervention = getStoredInterventionDetail(interventionDetail.id)
        updateLocalInterventionCopy(interventionDetail, storedIntervention)
        storeInterventionDetail(storedIntervention)
    }

    private fun updateLocalInterventionCopy(interventionDetail: InterventionDetail, it: InterventionDetail?) {
        // Any later load keeps the existing copy.
        if (updatedInterventionDetail == null) {
            updatedInterventionDetail = interventionDetail.toInterventionDisplayModel(it)
        }
    }

    // Writes the local copy only when nothing is stored yet for this intervention
    private fun storeInterventionDetail(it: InterventionDetail?) {
        // The stored version, which is null here, is passed on to the conversion as its base.
        if (it == null) {
            updatedInterventionDetail?.let { updatedIntervention ->
                updatedIntervention.toInterventionDetail(it)?.let { detail ->
                    interventionDetailStorageUseCase.update(detail)
                }
            }
        }
    }

    companion object {
        /**
         * Uses the fragment as the ViewModelStoreOwner, so repeated calls with the same fragment
         * return the same instance. The factory gets the fragment's context, and requireContext
         * throws if the fragment is not attached.
         */
        fun create(fragment: Fragment, serviceLocator: ServiceLocator): InterventionDetailMissionInformationViewModel =
            ViewModelProvider(fragment, InterventionDetailMissionInformationViewModelFactory(fragment.requireContext(), serviceLocator)).get(
                InterventionDetailMissionInformationViewModel::class.java
            )
    }
}
