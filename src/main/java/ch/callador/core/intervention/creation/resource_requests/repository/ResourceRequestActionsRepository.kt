/*
 * Declares a suspend source for the full list of resource request actions.
 */
package ch.callador.core.intervention.creation.resource_requests.repository

import ch.callador.core.intervention.creation.resource_requests.model.ResourceRequestAction

interface ResourceRequestActionsRepository {

    suspend fun getResourceRequestActions(): List<ResourceRequestAction>
}
