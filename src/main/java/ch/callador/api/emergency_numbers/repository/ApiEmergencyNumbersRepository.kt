/*
 * Fetches emergency numbers through the Retrofit client and publishes the outcome as loading,
 * success or error states on one LiveData, which observers read through
 * emergencyNumbersStateLiveData. fetchEmergencyNumbers first posts loading. It then either maps
 * the response DTOs to core EmergencyNumber objects and posts them, or posts an error built from
 * the error body or from a fixed message.
 */
package ch.callador.api.emergency_numbers.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiEmergencyNumbers
import ch.callador.api.api.client.ApiClient
import ch.callador.api.emergency_numbers.model.EmergencyNumberDto
import ch.callador.core.emergency_numbers.model.EmergencyNumber
import ch.callador.core.emergency_numbers.repository.EmergencyNumbersRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

class ApiEmergencyNumbersRepository(private val apiClient: ApiClient): EmergencyNumbersRepository {

    private val _emergencyNumbersStateLiveData = MutableLiveData<StateData<List<EmergencyNumber>>>()

    override fun emergencyNumbersStateLiveData(): LiveData<StateData<List<EmergencyNumber>>> =
            _emergencyNumbersStateLiveData

    override suspend fun fetchEmergencyNumbers() {
        startLoading()

        try {
            val response = apiClient
                    .retrofit
                    .create(ApiEmergencyNumbers::class.java)
                    .getEmergencyNumbers()

            if(response.isSuccessful) {
                // A null body throws here and lands in the catch below, so it is reported as the
                // generic exception error.
                val data = response.body()!!.data.emergencyNumbers
                returnResult(
                        createObjectToReturn(data)
                )
            } else {
                // The error text is the raw error body, or null when there is none; returnError
                // wraps it in a Throwable either way.
                returnError(response.errorBody()?.string())
            }
        } catch (e: Exception) {
            returnError("Exception fetchEmergencyNumbers")
        }
    }

    private fun startLoading() {
        _emergencyNumbersStateLiveData.postLoadingState()
    }

    private fun returnResult(emergencyNumbers: List<EmergencyNumber>) {
        _emergencyNumbersStateLiveData.postSuccessState(emergencyNumbers)
    }

    private fun returnError(errorMessage: String?) {
        _emergencyNumbersStateLiveData.postErrorState(Throwable(errorMessage))
    }

    private fun createObjectToReturn(emergencyNumbersDto: List<EmergencyNumberDto>): List<EmergencyNumber> {
        return emergencyNumbersDto.map {
            EmergencyNumber(it.number, it.description, it.image)
        }
    }
}
