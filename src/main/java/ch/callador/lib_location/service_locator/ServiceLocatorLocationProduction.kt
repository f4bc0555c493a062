/*
 * Production ServiceLocatorLocation that builds the location module's dependencies from a Context.
 * Most getters construct a new object on each call, while device, application and operating-system
 * information come from their own instance() accessors. The background-location use case is
 * assembled from device information, a fresh BackgroundLocationRequestImpl and an API repository.
 * That repository gets its ApiClient through a factory built from the three information objects
 * and an authorization repository.
 */
package ch.callador.lib_location.service_locator

import android.content.Context

import ch.callador.api.api.client.ApiClient
import ch.callador.api.api.client.factory.ApiClientFactory
import ch.callador.api.background_location.repository.ApiBackgroundLocationRepository
import ch.callador.core.background_location.use_case.BackgroundLocationUseCase
import ch.callador.core.background_location.use_case.BackgroundLocationUseCaseImpl
import ch.callador.core.service_locator.ServiceLocatorLocation
import ch.callador.lib_information.ApplicationInformationImpl
import ch.callador.lib_information.DeviceInformationImpl
import ch.callador.lib_information.OperatingSystemInformationImpl
import ch.callador.lib_location.device.permissions.LocationPermissionsImpl
import ch.callador.lib_location.device.permissions.LocationPermissionsRequestImpl
import ch.callador.lib_location.location.BackgroundLocationRequestImpl
import ch.callador.lib_storage.authorization.SharedPreferencesAuthorizationRepository

object ServiceLocatorLocationProduction :
    ServiceLocatorLocation {
    override fun getBackgroundLocationUseCase(
        context: Context,
        callback: BackgroundLocationUseCase.Callback?
    ): BackgroundLocationUseCaseImpl {
        // Each call builds a whole new chain, including a new location request and a new API
        // repository; the callback may be null and is passed through as given.
        return BackgroundLocationUseCaseImpl(
            getDeviceInformation(context),
            getBackgroundLocationRequest(context),
            getBackgroundLocationRepository(context),
            callback
        )
    }

    override fun getBackgroundLocationRepository(context: Context): ApiBackgroundLocationRepository {
        return ApiBackgroundLocationRepository(
            getAuthorizationApiClient(context)
        )
    }

    /**
     * Returns a new request on every call, using the default interval and distance (1000 ms, 100
     * m). Its constructor immediately gets a fused location client, so InAppLocationService and
     * the use case each hold a separate request.
     */
    override fun getBackgroundLocationRequest(context: Context): BackgroundLocationRequestImpl {
        return BackgroundLocationRequestImpl(context)
    }

    override fun getAuthorizationRepository(context: Context): SharedPreferencesAuthorizationRepository {
        return SharedPreferencesAuthorizationRepository(context)
    }

    override fun getDeviceInformation(context: Context): DeviceInformationImpl {
        return DeviceInformationImpl.instance(context)
    }

    override fun getApplicationInformation(context: Context): ApplicationInformationImpl {
        return ApplicationInformationImpl.instance(context)
    }

    override fun getOperatingSystemInformation(): OperatingSystemInformationImpl {
        return OperatingSystemInformationImpl.instance()
    }

    override fun getLocationPermissions(context: Context): LocationPermissionsImpl {
        return LocationPermissionsImpl(context)
    }

    override fun getLocationPermissionsRequest(): LocationPermissionsRequestImpl {
        return LocationPermissionsRequestImpl()
    }

    /**
     * Builds a new ApiClientFactory on every call and asks it for the authorization client, so
     * nothing here is cached between repositories.
     */
    private fun getAuthorizationApiClient(context: Context): ApiClient {
        return getApiClientFactory(context)
            .getAuthorizationApiClient()
    }

    /**
     * Every call also creates a new authorization repository for the factory, while the three
     * information objects come from their instance() accessors.
     */
    private fun getApiClientFactory(context: Context): ApiClientFactory {
        return ApiClientFactory(
            getOperatingSystemInformation(),
            getApplicationInformation(context),
            getDeviceInformation(context),
            getAuthorizationRepository(context)
        )
    }
}
