/*
 * Loads one intervention's detail from the server and exposes it through LiveData as loading,
 * success or error states. fetchBy posts a loading state, calls the interventions API, adds
 * attendee statuses and posts the converted detail or an error. Plain status changes and team
 * assembly both go through processChangeUserStatus, which sends the new status with GPS data and,
 * when a detail is already cached, rewrites its user status and posts it again. The companion's
 * instance keeps one repository per intervention id, so callers asking for the same id share one
 * LiveData.
 */
package ch.callador.api.intervention.detail.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiInterventions
import ch.callador.api.api.client.ApiClient
import ch.callador.api.intervention.detail.converter.toInterventionDetail
import ch.callador.api.intervention.detail.converter.toInterventionUserStatus
import ch.callador.api.intervention.detail.model.InterventionUserStatusDto
import ch.callador.api.intervention.detail.model.ResolverIdDto
import ch.callador.api.intervention.detail.model.TeamAssemblyDataDto
import ch.callador.api.intervention.status.converter.toNewUserStatusTransportDto
import ch.callador.api.intervention.status.model.ChangeUserStatusDto
import ch.callador.api.intervention.status.model.NewUserStatusDto
import ch.callador.core.background_location.model.GpsInfo
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.attendees.status.repository.AttendeesStatusRepository
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.repository.InterventionDetailRepository
import ch.callador.core.intervention.transports.enums.TransportType

class ApiInterventionDetailRepository private constructor(
    private val apiClient: ApiClient,
    private val attendeesStatusRepository: AttendeesStatusRepository
) : InterventionDetailRepository {

    /**
     * Holds the latest state for this repository's intervention; fetchBy fills it and
     * processChangeUserStatus reads it back to patch the user status.
     */
    private val cacheInterventionStateLiveData = MutableLiveData<StateData<InterventionDetail>>()

    override fun interventionStateLiveData(): LiveData<StateData<InterventionDetail>> =
        cacheInterventionStateLiveData

    override suspend fun fetchBy(id: Int) {
        // Observers see the loading state before any network work starts, so a UI can show
        // progress even if the call then fails.
        startLoading()
        try {
            val response = apiClient
                .retrofit
                .create(ApiInterventions::class.java)
                .getIntervention(id)
            if (!response.isSuccessful) {
                returnError(response.errorBody()?.toString())
                return
            }
            // Attendee statuses are fetched only after a successful response and passed into the
            // converter, so the posted detail carries them.
            val attendeesStatus = attendeesStatusRepository.getAttendeesStatus(id)
            returnResult(response.body()!!.intervention.toInterventionDetail(attendeesStatus))
        } catch (e: Exception) {
            // Any thrown exception, including one from the converter or the attendees lookup, ends
            // as an error state with this fixed message.
            returnError("Exception fetchBy intervention")
        }
    }

    override suspend fun changeUserStatus(
        interventionId: Int,
        nextUserStatusId: Int,
        transportType: TransportType?,
        gpsInfo: GpsInfo
    ) {
        // Only a transport type is passed here; data stays null, unlike assembleTeam.
        processChangeUserStatus(interventionId, nextUserStatusId, gpsInfo, transportType)
    }

    override suspend fun assembleTeam(
        interventionId: Int,
        nextUserStatusId: Int,
        notes: String?,
        toAlertResolversIds: List<Int>,
        gpsInfo: GpsInfo
    ) {
        // Team assembly is a status change whose payload lists the resolvers to alert, e.g. ids
        // [3, 8] become two ResolverIdDto entries, and a null note is sent as an empty string.
        processChangeUserStatus(
            interventionId,
            nextUserStatusId,
            gpsInfo,
            data = TeamAssemblyDataDto(
                notes.orEmpty(), toAlertResolversIds.map { ResolverIdDto(it) }
            )
        )
    }

    private suspend fun processChangeUserStatus(
        interventionId: Int,
        nextUserStatusId: Int,
        gpsInfo: GpsInfo,
        transportType: TransportType? = null,
        data: Any? = null
    ) {
        // A null result, from a failed response, an empty body or a caught exception, makes this
        // method throw Error, so callers of changeUserStatus and assembleTeam must handle that
        // failure themselves.
        val newStatusDto = changeUserStatusOnServer(
            interventionId,
            nextUserStatusId,
            gpsInfo,
            transportType,
            data
        ) ?: throw Error()

        // Only update the cached detail if one was already loaded successfully
        cacheInterventionStateLiveData.value
            ?.takeIf { it.status == StateData.StateDataStatus.SUCCESS }
            ?.run {
                // The cached InterventionDetail is changed in place, then the same object is
                // posted again so observers are notified of the new user status.
                this.data!!.apply {
                    userStatus = newStatusDto.toInterventionUserStatus(
                        attendeesStatusRepository.getAttendeesStatus(
                            interventionId
                        )
                    )
                    postSuccessState(cacheInterventionStateLiveData, this)
                }
            }
    }

    private suspend fun changeUserStatusOnServer(
        interventionId: Int,
        nextUserStatusId: Int,
        gpsInfo: GpsInfo,
        transportType: TransportType?,
        data: Any?
    ): InterventionUserStatusDto? =
        try {
            apiClient.retrofit
                .create(ApiInterventions::class.java)
                .changeStatus(
                    interventionId,
                    gpsInfo.gps,
                    gpsInfo.latitude,
                    gpsInfo.longitude,
                    gpsInfo.altitude,
                    gpsInfo.speed,
                    gpsInfo.course,
                    gpsInfo.accuracy,
                    ChangeUserStatusDto(
                        NewUserStatusDto(
                            nextUserStatusId,
                            transportType?.toNewUserStatusTransportDto(),
                            data
                        )
                    )
                )
                .run {
                    // A successful response with no body also gives null, which
                    // processChangeUserStatus treats like a failure.
                    if (isSuccessful) body() else null
                }
        } catch (e: Exception) {
            null
        }

    private fun startLoading() {
        postLoadingState(cacheInterventionStateLiveData)
    }

    private fun returnResult(interventionDetail: InterventionDetail) {
        postSuccessState(cacheInterventionStateLiveData, interventionDetail)
    }

    private fun returnError(errorMessage: String?) {
        postErrorState(cacheInterventionStateLiveData, Throwable(errorMessage))
    }

    companion object {
        /**
         * Created on the first call to instance and then kept for the process; it maps
         * intervention ids to their repositories.
         */
        private var repositories: HashMap<Int, InterventionDetailRepository>? = null

        fun instance(
            apiClient: ApiClient,
            interventionId: Int,
            attendeesStatusRepository: AttendeesStatusRepository
        ): InterventionDetailRepository =
            if (repositories == null) {
                repositories = HashMap()
                repositories!![interventionId] =
                    ApiInterventionDetailRepository(
                        apiClient,
                        attendeesStatusRepository
                    )
                repositories!![interventionId]!!
            } else {
                // An existing entry is returned as is, ignoring the apiClient and
                // attendeesStatusRepository passed in; for example, two calls with id 5 return the
                // same object, while a call with id 7 creates and stores another.
                if (repositories!!.containsKey(interventionId))
                    repositories!![interventionId]!!
                else {
                    repositories!![interventionId] =
                        ApiInterventionDetailRepository(apiClient, attendeesStatusRepository)
                    repositories!![interventionId]!!
                }
            }
    }

}
