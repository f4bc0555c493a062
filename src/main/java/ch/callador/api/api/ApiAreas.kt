/*
 * Retrofit endpoint fetching the area list with a parameterless GET request.
 */
package ch.callador.api.api

import ch.callador.api.areas.model.AreasResponseDto
import retrofit2.Response
import retrofit2.http.GET

interface ApiAreas {

    @GET("api/v8/areas")
    suspend fun getAreas(
    ): Response<AreasResponseDto>

}
