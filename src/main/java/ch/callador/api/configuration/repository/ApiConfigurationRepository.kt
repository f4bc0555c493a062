/*
 * Loads the app configuration from a ConfigurationCache or from the API and turns each section
 * into a core configuration model held in memory. On construction, a cached response is posted at
 * once. If there is none, a coroutine fetches it while the constructing thread polls the companion
 * flags isLoaded and isFailed. update() retries unsuccessful responses up to MAX_RETRY times, then
 * saves and posts the body. Every failure path sets isFailed before rethrowing.
 */
package ch.callador.api.configuration.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiConfiguration
import ch.callador.api.api.client.ApiClient
import ch.callador.api.configuration.cache.ConfigurationCache
import ch.callador.api.configuration.converter.toAppNavigationConfiguration
import ch.callador.api.configuration.converter.toAvailabilityConfiguration
import ch.callador.api.configuration.converter.toDirectionsConfiguration
import ch.callador.api.configuration.converter.toGeolocationConfiguration
import ch.callador.api.configuration.converter.toMapConfiguration
import ch.callador.api.configuration.converter.toNotificationConfiguration
import ch.callador.api.configuration.model.ConfigurationResponseDto
import ch.callador.core.configuration.model.AppNavigationConfiguration
import ch.callador.core.configuration.model.AvailabilityConfiguration
import ch.callador.core.configuration.model.DirectionsConfiguration
import ch.callador.core.configuration.model.GeolocationConfiguration
import ch.callador.core.configuration.model.MapConfiguration
import ch.callador.core.configuration.model.NotificationConfiguration
import ch.callador.core.configuration.repository.ConfigurationRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response

class ApiConfigurationRepository private constructor(
    private val apiClient: ApiClient,
    private val cache: ConfigurationCache
) : ConfigurationRepository {

    override var geolocationConfiguration: GeolocationConfiguration? = null
        private set
    override var directionsConfiguration: DirectionsConfiguration? = null
        private set
    override var mapConfiguration: MapConfiguration? = null
        private set
    override var appNavigationConfiguration: AppNavigationConfiguration? = null
        private set
    override var notificationConfiguration: NotificationConfiguration? = null
        private set

    private val _availabilityConfigurationLiveData = MutableLiveData<AvailabilityConfiguration>()
    private var availabilityConfiguration: AvailabilityConfiguration? = null

    override fun availabilitiesConfigurationLiveData(): LiveData<AvailabilityConfiguration> = _availabilityConfigurationLiveData
    override fun getAvailabilitiesConfiguration(): AvailabilityConfiguration? = availabilityConfiguration

    /**
     * Blocks the caller, polling every 100 ms, until postConfiguration or markAsFailed flips a
     * flag.
     */
    private fun loadConfigurationFromAPI() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                update()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        // Block until the configuration has been loaded or loading has failed
        while (!isLoaded && !isFailed) {
            Thread.sleep(100)
        }
    }

    override suspend fun update() {
        // Attempt grows only after a call returns. Three unsuccessful responses leave it at 4, so
        // the loop exits and the else branch throws with the last response's message.
        var attempt = 1
        // Always assigned before use, because the loop runs at least once and each pass either
        // assigns or throws.
        lateinit var response: Response<ConfigurationResponseDto>

        while(attempt <= MAX_RETRY) {
            try {
                val configurationApi = apiClient.retrofit.create(ApiConfiguration::class.java)
                response = configurationApi.getConfiguration()
                attempt++
            } catch (exception: Exception) {
                markAsFailed()
                throw exception
            }

            if (response.isSuccessful) {
                break
            }
        }

        if (response.isSuccessful) {
            // A successful response with a null body is treated as a failure.
            val configuration: ConfigurationResponseDto = response.body() ?: run {
                markAsFailed()
                throw Exception(response.message())
            }

            // Saving comes first, so a failed save posts nothing. A conversion error inside
            // postConfiguration can leave some fields updated after the cache was already written.
            try {
                save(configuration)
                postConfiguration(configuration)
            } catch (exception: Exception) {
                markAsFailed()
                throw exception
            }
        } else {
            markAsFailed()
            throw Exception(response.message())
        }
    }

    /**
     * Runs after the property initializers above; placed earlier, those initializers would reset
     * the posted values to null.
     */
    init {
        // A null result means nothing is cached, which forces the blocking network load.
        val cachedConfiguration = cache.load()
        if (cachedConfiguration != null) {
            postConfiguration(cachedConfiguration)
        } else {
            loadConfigurationFromAPI()
        }
    }

    private fun save(configuration: ConfigurationResponseDto) {
        cache.save(configuration)
    }

    /**
     * Synchronous getters see the new fields immediately. LiveData observers receive the value
     * later on the main thread.
     */
    private fun postConfiguration(configurationReponseDto: ConfigurationResponseDto) {
        availabilityConfiguration = configurationReponseDto.availability.toAvailabilityConfiguration()
        geolocationConfiguration = configurationReponseDto.geolocation.toGeolocationConfiguration()
        directionsConfiguration = configurationReponseDto.googleDirections.toDirectionsConfiguration()
        mapConfiguration = configurationReponseDto.map?.toMapConfiguration()
        appNavigationConfiguration = configurationReponseDto.appNavigation.toAppNavigationConfiguration()
        notificationConfiguration = configurationReponseDto.notification.toNotificationConfiguration()

        // postValue is used because this also runs on the IO coroutine.
        _availabilityConfigurationLiveData.postValue(availabilityConfiguration)
        // Set last, so the polling loop resumes only after every field is assigned.
        markAsLoaded()
    }

    /**
     * The two flags are always set together and to opposite values.
     */
    private fun markAsLoaded() {
        isLoaded = true
        isFailed = false
    }

    private fun markAsFailed() {
        isLoaded = false
        isFailed = true
    }

    companion object {
        private const val MAX_RETRY = 3
        /**
         * Volatile so the polling thread sees writes made on the IO thread.
         */
        @Volatile
        private var isLoaded = false
        @Volatile
        private var isFailed = false

        private var instance: ApiConfigurationRepository? = null

        /**
         * Only the first call's arguments are used; later calls return the existing instance and
         * ignore theirs.
         */
        fun instance(apiClient: ApiClient, configurationCache: ConfigurationCache): ApiConfigurationRepository {
            if (instance == null) {
                instance = ApiConfigurationRepository(apiClient, configurationCache)
            }

            return instance!!
        }
    }
}
