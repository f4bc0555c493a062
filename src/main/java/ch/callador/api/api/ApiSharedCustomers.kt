package ch.callador.api.api

import ch.callador.api.shared.model.SharedAuthenticationBodyDto
import ch.callador.api.shared.model.SharedCustomersResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Shared customer API.
 */
interface ApiSharedCustomers {

    /**
     * Request for [authenticationBodyDto] shared customer.
     */
    @POST("api/v2/auth")
    suspend fun get(
        @Body authenticationBodyDto: SharedAuthenticationBodyDto
    ): Response<SharedCustomersResponseDto>

}
