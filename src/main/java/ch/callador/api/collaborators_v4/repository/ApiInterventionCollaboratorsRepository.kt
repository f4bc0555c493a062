/*
 * Loads an intervention's collaborators from the v4 endpoint and publishes the outcome through a
 * LiveData of StateData instead of returning it. Each fetch posts a loading state first, then
 * exactly one success or error state. Observers read these states from attendeesStateLiveData. The
 * request sends the stored email, the MD5 hash of the stored password and the device UUID.
 */
package ch.callador.api.collaborators_v4.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.api.ApiClient
import ch.callador.api.Endpoints
import ch.callador.api.api.ApiAttendees
import ch.callador.api.intervention.attendees.converter.toInterventionAttendee
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.generic.extensions.md5
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import ch.callador.core.intervention.attendees.model.InterventionAttendee
import ch.callador.core.intervention.attendees.repository.InterventionAttendeesRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class ApiInterventionCollaboratorsRepository(
    private val authorizationRepository: AuthorizationRepository,
    private val deviceInformation: DeviceInformation
) : InterventionAttendeesRepository {
    /**
     * A single backing stream is shared by all fetches. The accessor exposes it only as LiveData,
     * so states are posted only from inside this class.
     */
    private val _attendeesStateLiveData = MutableLiveData<StateData<List<InterventionAttendee>>>()
    override fun attendeesStateLiveData()
            = _attendeesStateLiveData as LiveData<StateData<List<InterventionAttendee>>>

    override suspend fun fetchAttendeesBy(interventionId: Int) {
        // Loading is posted before anything can fail, so observers see it ahead of the result or
        // the error.
        startLoading()

        try {
            val apiAttendees =
                Retrofit.Builder().baseUrl(Endpoints.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(ApiClient.clientInstance(null))
                    .build()
                    .create(ApiAttendees::class.java)

            // If no email or password is stored, !! throws NullPointerException, and the catch
            // below turns it into an error state.
            val login = authorizationRepository.getEmail()!!
            val passwordMd5 = authorizationRepository.getPassword()!!.md5()
            val uuid = deviceInformation.uuid()

            val response = apiAttendees.getCollaboratorsV4(
                interventionId,
                login,
                passwordMd5,
                uuid
            )

            if (response.isSuccessful) {
                // A successful response without a body also throws here and ends in the catch.
                response.body()!!.run {
                    returnResult(this.collaborators.toInterventionAttendee())
                }

            } else {
                // errorBody() may be null, which gives a null message to the Throwable. The HTTP
                // status code is not included in the message.
                response.errorBody().run {
                    returnError(this?.toString())
                }
            }

        } catch (e: Exception) {
            // Every Exception from building the service, reading credentials, the request or the
            // conversion is reported as an error state with the full stack trace in its message,
            // so the failure is not thrown to the caller.
            returnError("Exception fetchBy collaborators ${e.stackTraceToString()}")
        }
    }

    override suspend fun changeAttendeesStatus(
        interventionId: Int,
        attendeeWithNewStatus: List<AttendeeWithNewStatus>
    ): Boolean {
        // TODO: not in the v4
        return false
    }

    private fun startLoading() {
        _attendeesStateLiveData.postLoadingState()
    }

    private fun returnResult(attendees: List<InterventionAttendee>) {
        _attendeesStateLiveData.postSuccessState(attendees)
    }

    private fun returnError(errorMessage: String?) {
        _attendeesStateLiveData.postErrorState(Throwable(errorMessage))
    }
}
