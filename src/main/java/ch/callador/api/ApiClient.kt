/*
 * Builds Retrofit service proxies for the API. createWithAuthorization and create both target
 * Endpoints.BASE_URL with Gson conversion and an OkHttp client from clientInstance, and differ
 * only in whether an ApiInterceptor is attached. createMock targets BASE_URL_MOCK and sets no
 * client, so Retrofit uses its default client without these timeouts. Each call builds a fresh
 * Retrofit and OkHttpClient, so no client state is shared between services.
 */
package ch.callador.api

import ch.callador.core.authorization.repository.AuthorizationRepository
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    companion object {

        /**
         * One limit in seconds for the connect, read, write and whole-call timeouts.
         */
        private const val TIMEOUT = 10L

        /**
         * The interceptor queries the repository on every request, so tokens stored after this
         * proxy is created still apply.
         */
        inline fun <reified T> createWithAuthorization(authorizationRepository: AuthorizationRepository): T {

            val retrofit = Retrofit
                .Builder()
                .baseUrl(Endpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientInstance(interceptor = ApiInterceptor(authorizationRepository)))
                .build()

            return retrofit.create(T::class.java)
        }

        inline fun <reified T> create(): T {
            val retrofit = Retrofit
                .Builder()
                .baseUrl(Endpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientInstance(interceptor = null))
                .build()

            return retrofit.create(T::class.java)
        }

        inline fun <reified T> createMock(): T {
            val retrofit = Retrofit
                .Builder()
                .baseUrl(Endpoints.BASE_URL_MOCK)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            return retrofit.create(T::class.java)
        }

        /**
         *
         * @param interceptor Is optional. If is null means no authentication is mandatory
         */
        fun clientInstance(interceptor: Interceptor?): OkHttpClient {

            val okHttpBuilder = OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .callTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)

            // With a null interceptor, requests are sent without any Authorization header.
            interceptor?.let {
                // Take authentication into account
                okHttpBuilder.addInterceptor(it)
            }

            return okHttpBuilder.build()
        }
    }

}
