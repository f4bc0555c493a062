/*
 * Sends a request to create an intervention by packing the chosen location, area, groups and
 * resource requests from core models into one InterventionCreationBodyDto for
 * ApiInterventionCreation. Because it implements the core InterventionCreationRepository, callers
 * work only with core types and never see the DTOs.
 */
package ch.callador.api.intervention.creation.create_intervention.repository

import ch.callador.api.api.ApiInterventionCreation
import ch.callador.api.api.exception.throwExceptionIfNeeded
import ch.callador.api.intervention.creation.create_intervention.model.InterventionCreationBodyAreaDto
import ch.callador.api.intervention.creation.create_intervention.model.InterventionCreationBodyDto
import ch.callador.api.intervention.creation.create_intervention.model.InterventionCreationBodyGroupDto
import ch.callador.api.intervention.creation.create_intervention.model.InterventionCreationBodyLocationDto
import ch.callador.api.intervention.creation.create_intervention.model.InterventionCreationBodyResourceRequestDto
import ch.callador.core.intervention.creation.areas.model.InterventionCreationArea
import ch.callador.core.intervention.creation.groups.model.InterventionCreationGroup
import ch.callador.core.intervention.creation.repository.InterventionCreationRepository
import ch.callador.core.intervention.creation.resource_requests.model.ResourceRequestAction

class ApiInterventionCreationRepository(
    private val apiInterventionCreation: ApiInterventionCreation
) : InterventionCreationRepository {

    /**
     * Latitude and longitude arrive as separate values and are packed into the location DTO; empty
     * groups or resourceRequests lists become empty lists in the body, not null.
     */
    override suspend fun create(latitude: Double, longitude: Double, area: InterventionCreationArea, groups: List<InterventionCreationGroup>, resourceRequests: List<ResourceRequestAction>) {
        val response = apiInterventionCreation.createIntervention(
            InterventionCreationBodyDto(
                InterventionCreationBodyAreaDto(area.id, area.name),
                groups.map { InterventionCreationBodyGroupDto(it.id, it.name) },
                InterventionCreationBodyLocationDto(latitude, longitude),
                resourceRequests.map { InterventionCreationBodyResourceRequestDto(it.type, it.group, it.area) }
            )
        )
        // create returns nothing, so this call is the only place the response is examined; any
        // outcome reaches the caller only through what throwExceptionIfNeeded does.
        response.throwExceptionIfNeeded()
    }
}
