/*
 * Retrofit declarations that create, list, replace and delete time frames. Only getTimeFrames
 * returns a parsed body; the others return Response<Void>, so callers read just the status and
 * headers.
 */
package ch.callador.api.api

import ch.callador.api.timeframe.model.TimeFrameBody
import ch.callador.api.timeframe.model.TimeFrameResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiTimeFrame {

    @POST("api/v8/timeframes")
    suspend fun create(@Body timeFrameBody: TimeFrameBody): Response<Void>

    @GET("api/v8/timeframes")
    suspend fun getTimeFrames(): Response<TimeFrameResponseDto>

    /**
     * update and delete address one time frame by its string id in the path, while create posts to
     * the collection URL.
     */
    @PUT("api/v8/timeframes/{timeFrameId}")
    suspend fun update(
        @Path("timeFrameId") timeFrameId: String,
        @Body timeFrameBody: TimeFrameBody
    ): Response<Void>

    @DELETE("api/v8/timeframes/{timeFrameId}")
    suspend fun delete(
        @Path("timeFrameId") timeFrameId: String
    ): Response<Void>
}
