/*
 * Retrofit endpoint fetching the configuration as a single DTO through a parameterless GET.
 */
package ch.callador.api.api

import ch.callador.api.configuration.model.ConfigurationResponseDto
import retrofit2.Response
import retrofit2.http.GET

interface ApiConfiguration {

    @GET("api/v8/configuration")
    suspend fun getConfiguration(
    ): Response<ConfigurationResponseDto>

}
