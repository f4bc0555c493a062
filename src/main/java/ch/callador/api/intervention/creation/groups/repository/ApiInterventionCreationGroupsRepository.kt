/*
 * Loads the groups offered for intervention creation and publishes the outcome as StateData
 * through one shared StateFlow. fetchAll posts a loading state, calls the API and converts the
 * body, then posts either success or error. Collectors of getGroups therefore see loading followed
 * by one final state per fetch.
 */
package ch.callador.api.intervention.creation.groups.repository

import ch.callador.api.api.ApiInterventionCreation
import ch.callador.api.intervention.creation.groups.converter.toInterventionCreationGroups
import ch.callador.api.intervention.creation.groups.model.InterventionCreationGroupsResponseDto
import ch.callador.core.generic.flow.postErrorState
import ch.callador.core.generic.flow.postLoadingState
import ch.callador.core.generic.flow.postSuccessState
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.creation.groups.model.InterventionCreationGroup
import ch.callador.core.intervention.creation.groups.repository.InterventionCreationGroupsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ApiInterventionCreationGroupsRepository(
    private val apiInterventionCreation: ApiInterventionCreation
) : InterventionCreationGroupsRepository {

    /**
     * Starts as an empty StateData before the first fetch and is exposed read-only through getGroups().
     */
    private val _groups: MutableStateFlow<StateData<List<InterventionCreationGroup>>> = MutableStateFlow(StateData())
    /**
     * New collectors get the latest state at once, which is the empty initial StateData if no
     * fetch has run yet.
     */
    override fun getGroups(): Flow<StateData<List<InterventionCreationGroup>>> = _groups

    override suspend fun fetchAll() {
        startLoading()
        try {
            val response = apiInterventionCreation.getGroups()
            if (response.isSuccessful) {
                // A null body, or a body of another type, throws here and is turned into an error
                // by the catch below.
                val interventionGroups = (response.body()!! as InterventionCreationGroupsResponseDto).groups.toInterventionCreationGroups()
                returnResult(interventionGroups)
                // Returning here stops the error post below from replacing the success state.
                return
            }

            returnError(response.errorBody()?.toString())
        } catch (e: Exception) {
            // Every exception leads to this same fixed message, and the caught exception itself is
            // not passed on.
            returnError("Exception fetchInterventions")
        }
    }

    private fun startLoading() {
        postLoadingState(_groups)
    }

    private fun returnResult(groups: List<InterventionCreationGroup>) {
        postSuccessState(_groups, groups)
    }

    private fun returnError(errorMessage: String?) {
        postErrorState(_groups, Throwable(errorMessage))
    }
}
