/*
 * Implements the core ResourceRequestActionsRepository by calling ApiInterventionCreation and
 * turning its HTTP response into core models. On success the body's resourceRequests list goes
 * through toResourceRequestActions.
 */
package ch.callador.api.intervention.creation.resource_requests.repository

import ch.callador.api.api.ApiInterventionCreation
import ch.callador.api.intervention.creation.resource_requests.converter.toResourceRequestActions
import ch.callador.core.intervention.creation.resource_requests.model.ResourceRequestAction
import ch.callador.core.intervention.creation.resource_requests.repository.ResourceRequestActionsRepository

class ApiResourceRequestActionsRepository(
    private val apiInterventionCreation: ApiInterventionCreation
) : ResourceRequestActionsRepository {

    override suspend fun getResourceRequestActions(): List<ResourceRequestAction> {
        with(apiInterventionCreation.getResourceRequestActions()) {
            return if (isSuccessful) {
                body()!!.resourceRequests.toResourceRequestActions()
            } else {
                // The message is errorBody()?.toString(), so it is null when there is no error
                // body; callers only ever see a failed response as a thrown exception.
                throw Exception(errorBody()?.toString())
            }
        }
    }
}
