/*
 * An ApiClient whose Retrofit points at Endpoints.BASE_URL_MOCKOON, with Gson conversion and a
 * logging interceptor. The getter builds a new Retrofit on every read.
 */
package ch.callador.api.api.client

import ch.callador.api.api.endpoint.Endpoints

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MockoonApiClient : ApiClient() {

    override val retrofit: Retrofit get() = Retrofit.Builder()
        .baseUrl(Endpoints.BASE_URL_MOCKOON)
        .addConverterFactory(GsonConverterFactory.create())
        .client(clientInstance(listOf(getLoggingInterceptor())))
        .build()
}
