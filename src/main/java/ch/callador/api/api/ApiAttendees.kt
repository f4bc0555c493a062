/*
 * Retrofit endpoints for one intervention's attendees, each keyed by the integer intervention id
 * in the URL path. Status changes travel as a JSON Patch list, and statuses are read back with a
 * separate GET.
 */
package ch.callador.api.api

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.model.Id
import ch.callador.api.intervention.attendees.model.AttendeesActionBodyDto
import ch.callador.api.intervention.attendees.model.AttendeesStatusResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiAttendees {

    /**
     * The explicit header overrides the converter's media type, so the patch list is labelled as
     * JSON Patch; an empty list still sends a request.
     */
    @Headers("Content-Type: application/json-patch+json")
    @PATCH("api/v8/interventions/{interventionId}/attendees")
    suspend fun changeAttendeesStatus(
        @Path("interventionId") interventionId: Int,
        @Body patchOperations: List<PatchOperation<Id>>
    ): Response<Void>

    @GET("api/v8/interventions/{interventionId}/event-statuses")
    suspend fun getAttendeesStatus(
        @Path("interventionId") interventionId: Int
    ): Response<AttendeesStatusResponseDto>

    @POST("api/v8/interventions/{interventionId}/attendees/actions")
    suspend fun submitAction(
        @Path("interventionId") interventionId: Int,
        @Body attendeesActionBodyDto: AttendeesActionBodyDto
    ): Response<Void>

}
