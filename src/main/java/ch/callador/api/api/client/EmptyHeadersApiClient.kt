/*
 * Builds Retrofit services for the same base URL that add only the logging interceptor and no
 * ApiInterceptor.
 */
package ch.callador.api.api.client

import ch.callador.api.api.endpoint.Endpoints

import kotlin.collections.listOf

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class EmptyHeadersApiClient : ApiClient() {

    /**
     * This is rebuilt on every read.
     */
    override val retrofit: Retrofit get() = Retrofit.Builder()
        .baseUrl(
            Endpoints.baseUrl
        )
        .addConverterFactory(GsonConverterFactory.create())
        .client(clientInstance(listOf(getLoggingInterceptor())))
        .build()

}
