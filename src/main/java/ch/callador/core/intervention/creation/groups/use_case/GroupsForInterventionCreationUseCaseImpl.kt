/*
 * Passes group access through to the groups repository. The repository's flow is obtained once,
 * when the object is constructed, and every later getGroups call returns that same flow object.
 * fetchAll only forwards to the repository, so new data is expected to show up through the flow
 * rather than as a return value.
 */
package ch.callador.core.intervention.creation.groups.use_case

import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.creation.groups.model.InterventionCreationGroup
import ch.callador.core.intervention.creation.groups.repository.InterventionCreationGroupsRepository
import kotlinx.coroutines.flow.Flow

class GroupsForInterventionCreationUseCaseImpl(private val interventionCreationGroupsRepository: InterventionCreationGroupsRepository) :
    GroupsForInterventionCreationUseCase {

    /**
     * The repository's getGroups runs only here, once per instance, and never again on later
     * getGroups calls.
     */
    private val groups: Flow<StateData<List<InterventionCreationGroup>>> = interventionCreationGroupsRepository.getGroups()

    override fun getGroups(): Flow<StateData<List<InterventionCreationGroup>>> = groups

    override suspend fun fetchAll() {
        interventionCreationGroupsRepository.fetchAll()
    }
}
