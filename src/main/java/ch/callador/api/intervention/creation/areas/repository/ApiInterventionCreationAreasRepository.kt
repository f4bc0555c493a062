/*
 * Fetches intervention creation areas from the API and publishes each fetch's loading, success or
 * error outcome through one state flow. Every fetchAll call posts a loading state first, then one
 * result state, which collectors of areas receive.
 */
package ch.callador.api.intervention.creation.areas.repository

import ch.callador.api.api.ApiInterventionCreation
import ch.callador.api.intervention.creation.areas.converter.toInterventionCreationAreas
import ch.callador.core.generic.flow.postErrorState
import ch.callador.core.generic.flow.postLoadingState
import ch.callador.core.generic.flow.postSuccessState
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.creation.areas.model.InterventionCreationArea
import ch.callador.core.intervention.creation.areas.repository.InterventionCreationAreasRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ApiInterventionCreationAreasRepository(
    private val apiInterventionCreation: ApiInterventionCreation
) : InterventionCreationAreasRepository {

    /**
     * Starts as an empty StateData, so collectors get a value before any fetch runs.
     */
    private val _areas: MutableStateFlow<StateData<List<InterventionCreationArea>>> =
        MutableStateFlow(StateData())

    /**
     * Exposed only as a read-only Flow, so new states can be posted only from inside this
     * repository.
     */
    override val areas: Flow<StateData<List<InterventionCreationArea>>> = _areas

    override suspend fun fetchAll() {
        startLoading()
        try {
            val response = apiInterventionCreation.getAreas()
            if (response.isSuccessful) {
                // A successful response with no body throws here, and the catch below turns that
                // into an error state.
                val body = response.body()!!
                returnResult(body.areas.toInterventionCreationAreas())
            } else {
                returnError(response.errorBody()?.toString())
            }
        } catch (e: Exception) {
            // Any exception thrown by the call or the conversion ends in an error state with this
            // fixed message and is not passed on to the caller.
            returnError("Exception fetchInterventions")
        }
    }

    private fun startLoading() {
        _areas.postLoadingState()
    }

    private fun returnResult(areas: List<InterventionCreationArea>) {
        _areas.postSuccessState(areas)
    }

    private fun returnError(errorMessage: String?) {
        _areas.postErrorState(Throwable(errorMessage))
    }
}
