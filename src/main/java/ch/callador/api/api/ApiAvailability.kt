package ch.callador.api.api

import ch.callador.api.Endpoints
import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.engagement_profiles.availability.model.AvailabilityResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path

/**
 * All paths are relative and append to BASE_URL. For example, getAvailability("42") requests
 * ".../api/v6/engagement-profiles/index/42/availability". Because results are wrapped in Response,
 * an HTTP error status does not throw, so callers must check isSuccessful. The Void bodies are
 * never read. Both PATCH methods target the same profile URL with application/json-patch+json and
 * differ only in the value type: List<String> for week days and String for availability type.
 */
interface ApiAvailability {

    /**
     * Get the availability of an existing engagement profile.
     */
    @GET("${Endpoints.API_VERSION}/${Endpoints.ENGAGEMENT_PROFILES}/index/{engagementProfileId}/${Endpoints.AVAILABILITY}")
    suspend fun getAvailability(
        @Path("engagementProfileId") engagementProfileId: String
    ): Response<AvailabilityResponseDto>

    /**
     * Delete the calendar period indicated by the id.
     */
    @DELETE("${Endpoints.API_VERSION}/${Endpoints.ENGAGEMENT_PROFILES}/index/{engagementProfileId}/${Endpoints.AVAILABILITY}/${Endpoints.CALENDAR_PERIODS}/{calendarPeriodId}")
    suspend fun deleteCalendarPeriod(
        @Path("engagementProfileId") engagementProfileId: String,
        @Path("calendarPeriodId") calendarPeriodId: String
    ): Response<Void>

    /**
     * Delete the day off indicated by its id.
     */
    @DELETE("${Endpoints.API_VERSION}/${Endpoints.ENGAGEMENT_PROFILES}/index/{engagementProfileId}/${Endpoints.AVAILABILITY}/${Endpoints.DAYS_OFF}/{dayOffId}")
    suspend fun deleteDayOff(
        @Path("engagementProfileId") engagementProfileId: String,
        @Path("dayOffId") dayOffId: String
    ): Response<Void>

    /**
     * Delete the time slot indicated by its id.
     */
    @DELETE("${Endpoints.API_VERSION}/${Endpoints.ENGAGEMENT_PROFILES}/index/{engagementProfileId}/${Endpoints.AVAILABILITY}/${Endpoints.TIME_SLOTS}/{timeSlotId}")
    suspend fun deleteTimeSlot(
        @Path("engagementProfileId") engagementProfileId: String,
        @Path("timeSlotId") timeSlotId: String
    ): Response<Void>

    /**
     * Update a part of the engagement profile
     * Note that this is a PATCH request
     */
    @Headers("Content-Type: application/json-patch+json")
    @PATCH("${Endpoints.API_VERSION}/${Endpoints.ENGAGEMENT_PROFILES}/index/{engagementProfileId}")
    suspend fun changeWeekDays(
        @Path("engagementProfileId") engagementProfileId: String,
        @Body patchOperations: List<PatchOperation<List<String>>>
    ): Response<Void>

    /**
     * Update a part of the engagement profile
     * Note that this is a PATCH request
     */
    @Headers("Content-Type: application/json-patch+json")
    @PATCH("${Endpoints.API_VERSION}/${Endpoints.ENGAGEMENT_PROFILES}/index/{engagementProfileId}")
    suspend fun changeAvailabilityType(
        @Path("engagementProfileId") engagementProfileId: String,
        @Body patchOperations: List<PatchOperation<String>>
    ): Response<Void>

}
