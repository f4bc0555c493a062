/*
 * Adds a Bearer Authorization header to each outgoing OkHttp request when the repository yields a
 * non-blank access token, and otherwise passes the request through unchanged.
 */
package ch.callador.api

import ch.callador.core.authorization.repository.AuthorizationRepository
import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptor(private val authorizationRepository: AuthorizationRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val accessToken = getAccessToken()
        val newRequest =
            when {
                accessToken.isNullOrBlank() -> request
                else -> request.newBuilder().addHeader("Authorization", "Bearer $accessToken").build()
            }

        return chain.proceed(newRequest)
    }

    /**
     * Returns null when nothing is stored or the stored authorization is null; it reads the
     * repository again on every request, so newly stored tokens apply to the next call.
     */
    private fun getAccessToken(): String? {
        val isAuthorizationExists = authorizationRepository.isAuthorizationStored()
        if (isAuthorizationExists.not()) {
            return null
        }
        if (authorizationRepository.getOauthAuthorization() == null) {
            return null
        }
        return authorizationRepository.getOauthAuthorization()?.accessToken
    }
}
