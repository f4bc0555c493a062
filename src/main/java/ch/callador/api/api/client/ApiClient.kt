package ch.callador.api.api.client

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

/**
 * Base for the API clients. Subclasses decide the base URL, converter and interceptors by
 * overriding retrofit.
 */
abstract class ApiClient {

    abstract val retrofit: Retrofit

    /**
     * Reads retrofit again on every call, so with the shown subclasses each service gets its
     * own Retrofit and OkHttpClient.
     */
    inline fun <reified T> get(): T {
        return retrofit.create(T::class.java)
    }

    protected fun clientInstance(interceptors: List<Interceptor> = emptyList()): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .callTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)

        // Interceptors run in list order; the first one added is outermost.
        interceptors.forEach { interceptor ->
            builder.addInterceptor(interceptor)
        }

        return builder.build()
    }

    protected fun getLoggingInterceptor(): Interceptor = HttpLoggingInterceptor()
            .apply { level = HttpLoggingInterceptor.Level.BASIC}

    companion object {
        private const val TIMEOUT: Long = 10
    }
}
