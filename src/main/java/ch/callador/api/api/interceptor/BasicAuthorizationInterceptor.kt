/*
 * Adds the stored email and password as query parameters to an outgoing OkHttp request.
 * addToRequest reads them through getBasicAuthorization and returns the request unchanged when
 * that gives null.
 */
package ch.callador.api.api.interceptor

import ch.callador.api.api.interceptor.enums.ApiInterceptorParameters
import ch.callador.core.user.authorization.model.BasicAuthorization
import ch.callador.core.user.authorization.repository.AuthorizationRepository
import okhttp3.Request
import java.net.URLEncoder

object BasicAuthorizationInterceptor {

    fun addToRequest(
        authorizationRepository: AuthorizationRepository,
        request: Request
    ): Request {
        val basicAuthorization = getBasicAuthorization(authorizationRepository)
        var r = request
        if (basicAuthorization != null) {
            // The separator depends on the existing query: "/calls" becomes "/calls?", while
            // "/calls?x=1" becomes "/calls?x=1&".
            r =
                if (r.url.queryParameterNames.size > 0) r.newBuilder()
                    .url(r.url.toString() + "&").build() else r.newBuilder()
                    .url(r.url.toString() + "?").build()
            r = r.newBuilder().url(
                r.url.toString() + ApiInterceptorParameters.EMAIL.value + "=" + URLEncoder.encode(basicAuthorization.email, "UTF-8") +
                        "&" + ApiInterceptorParameters.PASSWORD.value + "=" + URLEncoder.encode(basicAuthorization.password, "UTF-8")
            ).build()
        }
        return r
    }

    private fun getBasicAuthorization(authorizationRepository: AuthorizationRepository): BasicAuthorization? {
        // The repository is only read after isAuthorizationStored reports true.
        return if (authorizationRepository.isAuthorizationStored()) {
            authorizationRepository.getBasicAuthorization()
        } else null
    }
}
