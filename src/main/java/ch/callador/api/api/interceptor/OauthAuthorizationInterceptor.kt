/*
 * Adds a "Bearer <token>" Authorization header when the repository holds a stored OAuth
 * authorization with a non-blank access token; otherwise it returns the request unchanged.
 */
package ch.callador.api.api.interceptor

import ch.callador.api.api.interceptor.enums.ApiInterceptorParameters
import ch.callador.core.user.authorization.repository.AuthorizationRepository
import okhttp3.Request

object OauthAuthorizationInterceptor {

    fun addToRequest(
        authorizationRepository: AuthorizationRepository,
        request: Request
    ): Request =
        getAccessToken(authorizationRepository)?.takeIf { it.isNotBlank() }
            ?.let { accessToken ->
                request.newBuilder()
                    .addHeader(ApiInterceptorParameters.AUTHORIZATION.value, "Bearer $accessToken")
                    .build()
            } ?: request

    /**
     * Returns null when nothing is stored or the stored authorization is null; on success
     * getOauthAuthorization is called twice.
     */
    private fun getAccessToken(authorizationRepository: AuthorizationRepository): String? =
        if (!authorizationRepository.isAuthorizationStored()) {
            null
        } else if (authorizationRepository.getOauthAuthorization() == null) {
            null
        } else authorizationRepository.getOauthAuthorization()?.accessToken
}
