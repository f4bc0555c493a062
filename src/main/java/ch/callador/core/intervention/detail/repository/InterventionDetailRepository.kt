/*
 * Contract for loading one intervention detail and sending a user's actions on it. None of the
 * suspend calls returns a value. The only read path declared here is the LiveData of
 * StateData-wrapped InterventionDetail.
 */
package ch.callador.core.intervention.detail.repository

import androidx.lifecycle.LiveData
import ch.callador.core.background_location.model.GpsInfo
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.transports.enums.TransportType

interface InterventionDetailRepository {

    suspend fun fetchBy(id: Int)

    /**
     * Both status-changing calls take the target status id and a GpsInfo. This one also carries
     * nullable notes and a list of ids to alert.
     */
    suspend fun assembleTeam(
            interventionId: Int,
            nextUserStatusId: Int,
            notes: String?,
            toAlertResolversIds: List<Int>,
            gpsInfo: GpsInfo
    )

    suspend fun changeUserStatus(
            interventionId: Int,
            nextUserStatusId: Int,
            transportType: TransportType?,
            gpsInfo: GpsInfo
    )

    fun interventionStateLiveData(): LiveData<StateData<InterventionDetail>>
}
