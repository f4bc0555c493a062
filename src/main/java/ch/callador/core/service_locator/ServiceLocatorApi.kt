/*
 * Declares the factory methods for the data layer. Each method returns a repository, except
 * getCollaboratorsService, which returns an EventMarkersService. Most take an Android Context, and
 * the attendee-status, event-markers and intervention-detail getters also take an interventionId
 * that binds the result to one intervention. Two getters take a TimeFrameCreationUseCase instead
 * of a Context. For those, the caller must first obtain that use case, for instance from
 * ServiceLocator's time-frame structure getters, before requesting the selected-areas or
 * selected-groups repository.
 */
package ch.callador.core.service_locator

import android.content.Context

import ch.callador.core.availabilities.areas.repository.AreasRepository
import ch.callador.core.availabilities.areas.repository.EngagementProfileSelectedAreasRepository
import ch.callador.core.availabilities.groups.repository.EngagementProfileSelectedGroupsRepository
import ch.callador.core.availabilities.groups.repository.GroupsRepository
import ch.callador.core.availabilities.timeframe.areas.repository.TimeFrameAreasRepository
import ch.callador.core.availabilities.timeframe.repository.TimeFrameRepository
import ch.callador.core.availabilities.timeframe.use_case.creation.TimeFrameCreationUseCase
import ch.callador.core.background_location.repository.BackgroundLocationRepository
import ch.callador.core.configuration.repository.AppNavigationConfigurationRepository
import ch.callador.core.configuration.repository.AvailabilityConfigurationRepository
import ch.callador.core.configuration.repository.ConfigurationRepository
import ch.callador.core.configuration.repository.DirectionsConfigurationRepository
import ch.callador.core.emergency_numbers.repository.EmergencyNumbersRepository
import ch.callador.core.generic.device.settings.repository.DeviceSettingsRepository
import ch.callador.core.intervention.attendees.status.repository.AttendeesActionsRepository
import ch.callador.core.intervention.attendees.status.repository.AttendeesStatusRepository
import ch.callador.core.intervention.creation.areas.repository.InterventionCreationAreasRepository
import ch.callador.core.intervention.creation.groups.repository.InterventionCreationGroupsRepository
import ch.callador.core.intervention.creation.repository.InterventionCreationRepository
import ch.callador.core.intervention.creation.resource_requests.repository.ResourceRequestActionsRepository
import ch.callador.core.intervention.detail.repository.InterventionDetailRepository
import ch.callador.core.intervention.detail.repository.resource_request.ResourceRequestRepository
import ch.callador.core.intervention.list.repository.InterventionsRepository
import ch.callador.core.intervention.markers.repository.EventMarkersRepository
import ch.callador.core.intervention.markers.service.EventMarkersService
import ch.callador.core.intervention.resolvers.repository.ResolversRepository
import ch.callador.core.intervention.routes.repository.RoutesRepository
import ch.callador.core.intervention.status.repository.InterventionStatusRepository
import ch.callador.core.notifications.repository.NotificationsRepository
import ch.callador.core.shared.repository.SharedCustomersRepository
import ch.callador.core.user.authentication.repository.AuthenticationRepository
import ch.callador.core.user.logout.repository.LogoutRepository
import ch.callador.core.user.profile.repository.UserProfileRepository

/**
 * Every method is abstract, so an implementation has to provide all of them. ServiceLocator's
 * time-frame getters expect objects of these repository types, such as the TimeFrameRepository
 * passed to getEngagementManagementTimeFramesUseCase.
 */
interface ServiceLocatorApi {
    fun getAppNavigationConfigurationRepository(context: Context): AppNavigationConfigurationRepository
    fun getAvailabilityConfigurationRepository(context: Context): AvailabilityConfigurationRepository
    fun getConfigurationRepository(context: Context): ConfigurationRepository
    fun getLogoutRepository(context: Context): LogoutRepository
    fun getNotificationsRepository(context: Context): NotificationsRepository
    fun getRoutesRepository(context: Context): RoutesRepository
    fun getDirectionsConfigurationRepository(context: Context): DirectionsConfigurationRepository
    fun getUserProfileRepository(context: Context): UserProfileRepository
    fun getBackgroundLocationRepository(context: Context): BackgroundLocationRepository
    fun getAuthenticationRepository(context: Context): AuthenticationRepository
    fun getSharedCustomersRepository(context: Context): SharedCustomersRepository
    fun getInterventionCreationRepository(context: Context): InterventionCreationRepository
    fun getInterventionCreationGroupsRepository(context: Context): InterventionCreationGroupsRepository
    fun getInterventionCreationAreasRepository(context: Context): InterventionCreationAreasRepository
    fun getInterventionsRepository(context: Context): InterventionsRepository
    fun getResolversRepository(context: Context): ResolversRepository
    fun getAreasRepository(context: Context): AreasRepository
    fun getGroupsRepository(context: Context): GroupsRepository
    /**
     * The TimeFrameRepository returned here is the argument that
     * ServiceLocator.getEngagementManagementTimeFramesUseCase requires.
     */
    fun getTimeFrameRepository(context: Context): TimeFrameRepository
    fun getTimeFrameGroupAreasRepository(context: Context): TimeFrameAreasRepository
    /**
     * Takes a TimeFrameCreationUseCase instead of a Context, so the selected areas are tied to
     * that use case. The groups getter below works the same way.
     */
    fun getTimeFrameSelectedAreasRepository(timeFrameCreationUseCase: TimeFrameCreationUseCase): EngagementProfileSelectedAreasRepository
    fun getTimeFrameSelectedGroupsRepository(timeFrameCreationUseCase: TimeFrameCreationUseCase): EngagementProfileSelectedGroupsRepository
    /**
     * Takes no arguments, so the implementation has to produce this repository without any Context
     * from the caller.
     */
    fun getInterventionStatusRepository(): InterventionStatusRepository
    fun getAttendeesActionsRepository(context: Context): AttendeesActionsRepository
    /**
     * interventionId is fixed at creation, so statuses for a different intervention need a
     * separate repository.
     */
    fun getAttendeeStatusRepository(context: Context, interventionId: Int): AttendeesStatusRepository
    fun getCollaboratorsService(context: Context): EventMarkersService
    /**
     * The event-markers repository is scoped to one intervention, while the EventMarkersService
     * above takes only a Context.
     */
    fun getEventMarkersRepository(context: Context, interventionId: Int): EventMarkersRepository
    fun getEmergencyNumbersRepository(context: Context): EmergencyNumbersRepository
    fun getDeviceSettingsRepository(context: Context): DeviceSettingsRepository
    /**
     * The detail repository is scoped by interventionId, matching
     * ServiceLocator.getInterventionDetailUseCase, which takes the same id.
     */
    fun getInterventionDetailRepository(context: Context, interventionId: Int): InterventionDetailRepository
    fun getResourceRequestRepository(context: Context): ResourceRequestRepository
    fun getResourceRequestActionsRepository(context: Context): ResourceRequestActionsRepository
}
