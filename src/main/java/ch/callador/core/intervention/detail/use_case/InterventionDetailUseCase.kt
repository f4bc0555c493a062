/*
 * Entry point for working with one intervention. Callers trigger a fetch or a user status change
 * through suspend calls and observe the state through the returned LiveData. No team-assembly call
 * is exposed here.
 */
package ch.callador.core.intervention.detail.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.background_location.model.GpsInfo
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.transports.enums.TransportType

interface InterventionDetailUseCase {

    suspend fun fetchBy(id: Int)

    suspend fun changeUserStatus(
            interventionId: Int,
            nextUserStatusId: Int,
            transportType: TransportType?,
            gpsInfo: GpsInfo
    )

    fun interventionStateLiveData(): LiveData<StateData<InterventionDetail>>
}
