/*
 * Passes each call straight through to the injected InterventionDetailRepository and adds no
 * logic, caching or error handling. Any exception the repository throws reaches the caller
 * unchanged. The returned LiveData is the repository's own, so whatever the repository publishes
 * after fetchBy or changeUserStatus is seen there and not as a return value.
 */
package ch.callador.core.intervention.detail.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.background_location.model.GpsInfo
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.repository.InterventionDetailRepository
import ch.callador.core.intervention.transports.enums.TransportType

class InterventionDetailUseCaseImpl(
        private val interventionDetailRepository: InterventionDetailRepository
) : InterventionDetailUseCase {

    override fun interventionStateLiveData(): LiveData<StateData<InterventionDetail>> {
        return this.interventionDetailRepository.interventionStateLiveData()
    }

    override suspend fun fetchBy(id: Int) {
        this.interventionDetailRepository.fetchBy(id)
    }

    override suspend fun changeUserStatus(
            interventionId: Int,
            nextUserStatusId: Int,
            transportType: TransportType?,
            gpsInfo: GpsInfo
    ) {
        // The arguments are forwarded in the same order, and a null transportType is passed on as
        // it is.
        this.interventionDetailRepository.changeUserStatus(
                interventionId,
                nextUserStatusId,
                transportType,
                gpsInfo
        )
    }

}
