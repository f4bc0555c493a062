/*
 * Retrofit endpoint that fetches the event markers of one intervention, addressed by the integer
 * intervention id in the path.
 */
package ch.callador.api.api

import ch.callador.api.intervention.markers.model.MarkersResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiMarkers {

    @GET("api/v8/interventions/{interventionId}/event-markers-v3")
    suspend fun getMarkers(
        @Path("interventionId") interventionId: Int
    ): Response<MarkersResponseDto>

}
