/*
 * Retrofit endpoints to list interventions, load one by integer id, and change the user's status
 * on one; both listing methods share the same URL.
 */
package ch.callador.api.api

import ch.callador.api.intervention.detail.model.InterventionDetailResponseDto
import ch.callador.api.intervention.detail.model.InterventionUserStatusDto
import ch.callador.api.intervention.list.model.InterventionResponseDto
import ch.callador.api.intervention.status.model.ChangeUserStatusDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterventions {

    @GET("api/v8/interventions")
    suspend fun getInterventions(
    ): Response<InterventionResponseDto>

    /**
     * Retrofit leaves out any query parameter whose value is null, so passing null for both areas
     * and status produces the same request as getInterventions.
     */
    @GET("api/v8/interventions")
    suspend fun getFilteredInterventions(
            @Query("areas") areas: String?,
            @Query("status") status: String?,
    ): Response<InterventionResponseDto>

    @GET("api/v8/interventions/{interventionId}")
    suspend fun getIntervention(
            @Path("interventionId") interventionId: Int
    ): Response<InterventionDetailResponseDto>

    /**
     * The gps value is always sent, while each location field is dropped from the query when it is
     * null; the status itself goes in the JSON body.
     */
    @PUT("api/v8/interventions/{interventionId}/user-status")
    suspend fun changeStatus(
        @Path("interventionId") interventionId: Int,
        @Query("gps") gps: Int,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("altitude") altitude: Double?,
        @Query("speed") speed: Float?,
        @Query("course") course: Float?,
        @Query("accuracy") accuracy: Float?,
        @Body userStatus: ChangeUserStatusDto
    ): Response<InterventionUserStatusDto>


}
