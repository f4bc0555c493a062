/*
 * Retrofit endpoint fetching the emergency numbers as one DTO with a parameterless GET request.
 */
package ch.callador.api.api

import ch.callador.api.emergency_numbers.model.EmergencyNumbersResponseDto
import retrofit2.Response
import retrofit2.http.GET

interface ApiEmergencyNumbers {

    @GET("api/v8/emergency-number")
    suspend fun getEmergencyNumbers(
    ): Response<EmergencyNumbersResponseDto>

}
