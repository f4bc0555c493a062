/*
 * Retrofit endpoint posting a logout with no parameters; its reply has no body.
 */
package ch.callador.api.api

import retrofit2.Response
import retrofit2.http.POST

interface ApiLogout {

    @POST("api/v8/logout")
    suspend fun logout(
    ): Response<Void>

}
