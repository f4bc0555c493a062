package ch.callador.api.api

import ch.callador.api.user.authentication.model.AuthenticationBodyDto
import ch.callador.api.user.authentication.model.AuthenticationResponseDto
import ch.callador.api.user.authentication.model.RefreshTokenBodyDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Authentication API.
 */
interface ApiAuthentication {

    /**
     * Authenticate using the [authenticationBodyDto] credentials.
     */
    @POST("api/v8/auth")
    suspend fun authenticate(
        @Body authenticationBodyDto: AuthenticationBodyDto
    ): Response<AuthenticationResponseDto>

    /**
     * Ask for token refresh using the [refreshTokenBodyDto] refresh token.
     */
    @POST("api/v8/auth/refresh")
    suspend fun refreshToken(
        @Body refreshTokenBodyDto: RefreshTokenBodyDto
    ): Response<AuthenticationResponseDto>

}
