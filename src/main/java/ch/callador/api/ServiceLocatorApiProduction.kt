/*
 * Builds the production API layer. Each getter assembles a repository or service for the core
 * ServiceLocatorApi contract from an HTTP client and, where needed, storage and device information
 * from the other production locators. Nearly every getter goes through getApiClientFactory, which
 * builds a new ApiClientFactory on each call. The getter then picks one of three clients from it:
 * the base client, the authorization client or the empty-headers client. Some getters call a
 * class's instance function instead of its constructor, and the configuration-derived repositories
 * chain through getConfigurationRepository. The object holds no fields, so it imposes no call
 * order of its own.
 */
package ch.callador.api

import android.content.Context

import ch.callador.api.api.ApiAttendees
import ch.callador.api.api.ApiInterventionCreation
import ch.callador.api.api.ApiMarkers
import ch.callador.api.api.client.ApiClient
import ch.callador.api.api.client.factory.ApiClientFactory
import ch.callador.api.areas.repository.ApiAreasRepository
import ch.callador.api.areas.repository.ApiTimeFrameGroupAreasRepository
import ch.callador.api.background_location.repository.ApiBackgroundLocationRepository
import ch.callador.api.collaborators.repository.CollaboratorsService
import ch.callador.api.configuration.cache.ConfigurationCacheImpl
import ch.callador.api.configuration.repository.ApiAppNavigationConfigurationRepository
import ch.callador.api.configuration.repository.ApiAvailabilityConfigurationRepository
import ch.callador.api.configuration.repository.ApiConfigurationRepository
import ch.callador.api.configuration.repository.ApiDirectionsConfigurationRepository
import ch.callador.api.device.settings.repository.ApiDeviceSettingsRepository
import ch.callador.api.emergency_numbers.repository.ApiEmergencyNumbersRepository
import ch.callador.api.groups.repository.ApiGroupsRepository
import ch.callador.api.intervention.attendees.repository.ApiAttendeesActionsRepository
import ch.callador.api.intervention.attendees.repository.ApiAttendeesStatusRepository
import ch.callador.api.intervention.creation.areas.repository.ApiInterventionCreationAreasRepository
import ch.callador.api.intervention.creation.create_intervention.repository.ApiInterventionCreationRepository
import ch.callador.api.intervention.creation.groups.repository.ApiInterventionCreationGroupsRepository
import ch.callador.api.intervention.creation.resource_requests.repository.ApiResourceRequestActionsRepository
import ch.callador.api.intervention.detail.repository.ApiInterventionDetailRepository
import ch.callador.api.intervention.list.repository.ApiInterventionsRepository
import ch.callador.api.intervention.markers.repository.ApiEventMarkersRepository
import ch.callador.api.intervention.resolvers.repository.ApiResolversRepository
import ch.callador.api.intervention.resource_request.repository.ApiResourceRequestRepository
import ch.callador.api.notifications.repository.ApiNotificationsRepository
import ch.callador.api.shared.repository.ApiSharedCustomersRepository
import ch.callador.api.timeframe.repository.ApiTimeFrameRepository
import ch.callador.api.user.authentication.repository.ApiAuthenticationRepository
import ch.callador.api.user.logout.repository.ApiLogoutRepository
import ch.callador.api.user.profile.ApiUserProfileRepository
import ch.callador.api.user_distance.repository.ApiRoutesRepository
import ch.callador.core.availabilities.areas.repository.timeframe.EngagementProfileTimeFrameSelectedAreasRepository
import ch.callador.core.availabilities.groups.repository.timeframe.EngagementProfileTimeFrameSelectedGroupsRepository
import ch.callador.core.availabilities.timeframe.use_case.creation.TimeFrameCreationUseCase
import ch.callador.core.configuration.repository.AppNavigationConfigurationRepository
import ch.callador.core.configuration.repository.AvailabilityConfigurationRepository
import ch.callador.core.configuration.repository.DirectionsConfigurationRepository
import ch.callador.core.intervention.attendees.status.repository.AttendeesStatusRepository
import ch.callador.core.intervention.detail.repository.InterventionDetailRepository
import ch.callador.core.intervention.markers.service.EventMarkersService
import ch.callador.core.intervention.status.repository.InterventionStatusRepositoryImpl
import ch.callador.core.service_locator.ServiceLocatorApi
import ch.callador.core.shared.repository.SharedCustomersRepository
import ch.callador.lib_information.ServiceLocatorInformationProduction
import ch.callador.lib_storage.ServiceLocatorStorageProduction

/**
 * As a Kotlin object this is one shared locator. Getters that take a Context only pass it down to
 * client, cache and storage construction, and the Context is never stored here.
 */
object ServiceLocatorApiProduction : ServiceLocatorApi {
    /**
     * Built on the authorization client, which most getters in this object use. Only emergency
     * numbers, authentication and configuration use the base client, and only routes and shared
     * customers use the empty-headers client.
     */
    override fun getInterventionsRepository(context: Context): ApiInterventionsRepository {
        return ApiInterventionsRepository(getAuthorizationApiClient(context))
    }

    /**
     * Needs no Context or client, because the implementation is created directly and nothing from
     * the API layer is passed to it.
     */
    override fun getInterventionStatusRepository(): InterventionStatusRepositoryImpl {
        return InterventionStatusRepositoryImpl()
    }

    /**
     * Obtained through the class's instance function with the authorization client, and returned
     * as the core interface, so callers see only AttendeesStatusRepository members.
     */
    override fun getAttendeeStatusRepository(
        context: Context,
        interventionId: Int
    ): AttendeesStatusRepository {
        return ApiAttendeesStatusRepository.instance(getAuthorizationApiClient(context))
    }

    /**
     * Turns the authorization client's Retrofit into an ApiMarkers service proxy. It pairs that
     * proxy with the attendee status repository obtained for the same interventionId from the
     * getter above.
     */
    override fun getEventMarkersRepository(context: Context, interventionId: Int): ApiEventMarkersRepository {
        return ApiEventMarkersRepository(
            getAuthorizationApiClient(context).retrofit.create(ApiMarkers::class.java),
            getAttendeeStatusRepository(context, interventionId)
        )
    }

    /**
     * Receives a Retrofit proxy of ApiAttendees rather than the ApiClient itself, so the
     * repository can reach only that interface's endpoints.
     */
    override fun getAttendeesActionsRepository(context: Context): ApiAttendeesActionsRepository {
        return ApiAttendeesActionsRepository(
            getAuthorizationApiClient(context).retrofit.create(
                ApiAttendees::class.java
            )
        )
    }

    /**
     * Combines three inputs: the authorization client, the intervention id, and an attendee status
     * repository fetched for that same id through getAttendeeStatusRepository.
     */
    override fun getInterventionDetailRepository(
        context: Context,
        interventionId: Int
    ): InterventionDetailRepository {
        return ApiInterventionDetailRepository.instance(
            getAuthorizationApiClient(context),
            interventionId,
            getAttendeeStatusRepository(context, interventionId)
        )
    }

    /**
     * Declared as returning the core EventMarkersService, but the object built is a
     * CollaboratorsService on the authorization client, so callers get only the interface's
     * members.
     */
    override fun getCollaboratorsService(context: Context): EventMarkersService {
        return CollaboratorsService(getAuthorizationApiClient(context))
    }

    override fun getResolversRepository(context: Context): ApiResolversRepository {
        return ApiResolversRepository(getAuthorizationApiClient(context))
    }

    /**
     * Uses the base client instead of the authorization client, together with the authentication
     * and configuration getters.
     */
    override fun getEmergencyNumbersRepository(context: Context): ApiEmergencyNumbersRepository {
        return ApiEmergencyNumbersRepository(getBaseApiClient(context))
    }

    /**
     * Built on the authorization client, as are the areas, groups, notifications, background
     * location, device settings, logout, time-frame group areas and resource request getters
     * below.
     */
    override fun getTimeFrameRepository(context: Context): ApiTimeFrameRepository {
        return ApiTimeFrameRepository(getAuthorizationApiClient(context))
    }

    override fun getAreasRepository(context: Context): ApiAreasRepository {
        return ApiAreasRepository(getAuthorizationApiClient(context))
    }

    /**
     * Takes no Context and gets no API client from here. The selected areas are backed by the
     * TimeFrameCreationUseCase the caller passes in.
     */
    override fun getTimeFrameSelectedAreasRepository(
        timeFrameCreationUseCase: TimeFrameCreationUseCase
    ): EngagementProfileTimeFrameSelectedAreasRepository {
        return EngagementProfileTimeFrameSelectedAreasRepository(timeFrameCreationUseCase)
    }

    /**
     * Counterpart of the selected-areas getter for groups, built on the same kind of use case and
     * likewise given no client.
     */
    override fun getTimeFrameSelectedGroupsRepository(
        timeFrameCreationUseCase: TimeFrameCreationUseCase
    ): EngagementProfileTimeFrameSelectedGroupsRepository {
        return EngagementProfileTimeFrameSelectedGroupsRepository(timeFrameCreationUseCase)
    }

    override fun getGroupsRepository(context: Context): ApiGroupsRepository {
        return ApiGroupsRepository(getAuthorizationApiClient(context))
    }

    override fun getNotificationsRepository(context: Context): ApiNotificationsRepository {
        return ApiNotificationsRepository(getAuthorizationApiClient(context))
    }

    /**
     * Routes go through the empty-headers client. The only other getter here that uses it is
     * getSharedCustomersRepository.
     */
    override fun getRoutesRepository(context: Context): ApiRoutesRepository {
        return ApiRoutesRepository(getEmptyHeadersApiClient(context))
    }

    /**
     * Besides the authorization client, it receives two repositories from the storage locator, the
     * stored user profile and the is-authenticated flag, both built with the same Context.
     */
    override fun getUserProfileRepository(context: Context): ApiUserProfileRepository {
        return ApiUserProfileRepository.instance(
            getAuthorizationApiClient(context),
            ServiceLocatorStorageProduction.getUserProfileStoreRepository(context),
            ServiceLocatorStorageProduction.getIsUserAuthenticatedRepository(context)
        )
    }

    /**
     * Uses the base client and passes in application, device and operating-system information.
     * Only the operating-system information call takes no Context.
     */
    override fun getAuthenticationRepository(context: Context): ApiAuthenticationRepository {
        return ApiAuthenticationRepository(
            getBaseApiClient(context),
            ServiceLocatorInformationProduction.getApplicationInformation(context),
            ServiceLocatorInformationProduction.getDeviceInformation(context),
            ServiceLocatorInformationProduction.getOperatingSystemInformation()
        )
    }

    /**
     * Built through instance on the base client, with a new ConfigurationCacheImpl for this
     * Context. The availability, directions and app-navigation getters below each call this
     * method.
     */
    override fun getConfigurationRepository(context: Context): ApiConfigurationRepository {
        return ApiConfigurationRepository.instance(getBaseApiClient(context), getConfigurationCache(context))
    }

    /**
     * Wraps the general configuration repository. For example, one call here leads to one
     * getConfigurationRepository call, which in turn builds one ApiClientFactory and one
     * ConfigurationCacheImpl.
     */
    override fun getAvailabilityConfigurationRepository(context: Context): AvailabilityConfigurationRepository {
        return ApiAvailabilityConfigurationRepository.instance(getConfigurationRepository(context))
    }

    override fun getDirectionsConfigurationRepository(context: Context): DirectionsConfigurationRepository {
        return ApiDirectionsConfigurationRepository.instance(getConfigurationRepository(context))
    }

    override fun getAppNavigationConfigurationRepository(
        context: Context
    ): AppNavigationConfigurationRepository {
        return ApiAppNavigationConfigurationRepository.instance(getConfigurationRepository(context))
    }

    override fun getBackgroundLocationRepository(context: Context): ApiBackgroundLocationRepository {
        return ApiBackgroundLocationRepository(getAuthorizationApiClient(context))
    }

    override fun getDeviceSettingsRepository(context: Context): ApiDeviceSettingsRepository {
        return ApiDeviceSettingsRepository(getAuthorizationApiClient(context))
    }

    /**
     * Uses the empty-headers client and is created through instance. The value is returned as the
     * core SharedCustomersRepository interface.
     */
    override fun getSharedCustomersRepository(context: Context): SharedCustomersRepository {
        return ApiSharedCustomersRepository.instance(getEmptyHeadersApiClient(context))
    }

    override fun getLogoutRepository(context: Context): ApiLogoutRepository {
        return ApiLogoutRepository(getAuthorizationApiClient(context))
    }

    override fun getTimeFrameGroupAreasRepository(context: Context): ApiTimeFrameGroupAreasRepository {
        return ApiTimeFrameGroupAreasRepository(getAuthorizationApiClient(context))
    }

    override fun getResourceRequestRepository(context: Context): ApiResourceRequestRepository {
        return ApiResourceRequestRepository(getAuthorizationApiClient(context))
    }

    /**
     * The four intervention-creation getters each build a proxy of the same
     * ApiInterventionCreation interface, through their own retrofit.create call on their own
     * authorization client. They differ only in the repository class that wraps the proxy.
     */
    override fun getInterventionCreationRepository(context: Context): ApiInterventionCreationRepository {
        return ApiInterventionCreationRepository(
            getAuthorizationApiClient(context).retrofit.create(
                ApiInterventionCreation::class.java
            )
        )
    }

    override fun getInterventionCreationAreasRepository(context: Context): ApiInterventionCreationAreasRepository {
        return ApiInterventionCreationAreasRepository(
            getAuthorizationApiClient(context).retrofit.create(
                ApiInterventionCreation::class.java
            )
        )
    }

    override fun getInterventionCreationGroupsRepository(context: Context): ApiInterventionCreationGroupsRepository {
        return ApiInterventionCreationGroupsRepository(
            getAuthorizationApiClient(context).retrofit.create(
                ApiInterventionCreation::class.java
            )
        )
    }

    override fun getResourceRequestActionsRepository(context: Context): ApiResourceRequestActionsRepository {
        return ApiResourceRequestActionsRepository(
            getAuthorizationApiClient(context).retrofit.create(
                ApiInterventionCreation::class.java
            )
        )
    }

    /**
     * Creates a new cache object on each call, and nothing in this object keeps a reference to it.
     */
    private fun getConfigurationCache(context: Context): ConfigurationCacheImpl {
        return ConfigurationCacheImpl(context)
    }

    /**
     * Reads the factory's baseApiClient property, whereas the authorization client comes from a
     * function call on the factory.
     */
    private fun getBaseApiClient(context: Context): ApiClient {
        return getApiClientFactory(context).baseApiClient
    }

    /**
     * Called by most getters. The factory it comes from is given the storage locator's
     * authorization repository, the only storage input the factory takes.
     */
    private fun getAuthorizationApiClient(context: Context): ApiClient {
        return getApiClientFactory(context).getAuthorizationApiClient()
    }

    /**
     * Reads a property on a freshly built factory, in the same way as the base client.
     */
    private fun getEmptyHeadersApiClient(context: Context): ApiClient {
        return getApiClientFactory(context).emptyHeadersApiClient
    }

    private fun getMockoonApiClient(context: Context): ApiClient {
        return getApiClientFactory(context).getMockoonApiClient()
    }

    /**
     * Builds a new factory from operating-system, application and device information plus the
     * storage authorization repository. Every client getter above calls this, so a getter that
     * reaches two clients builds two factories. getEventMarkersRepository is one example: one
     * factory for its own client and one inside getAttendeeStatusRepository.
     */
    private fun getApiClientFactory(context: Context): ApiClientFactory {
        return ApiClientFactory(
            ServiceLocatorInformationProduction.getOperatingSystemInformation(),
            ServiceLocatorInformationProduction.getApplicationInformation(context),
            ServiceLocatorInformationProduction.getDeviceInformation(context),
            ServiceLocatorStorageProduction.getAuthorizationRepository(context)
        )
    }
}
