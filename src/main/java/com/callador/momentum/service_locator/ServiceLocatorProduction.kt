/*
 * Builds the production graph of use cases, services, validators and senders that the rest of the
 * app requests through the ServiceLocator interface. Each getter takes repositories from the API,
 * storage, device, location and information locators and wires them into one object. It often
 * calls its own sibling getters, so related use cases are built on the same kind of backing
 * source. Most getters construct a new object on every call. Reuse can only come from
 * SharedInstances.getInstanceOf or from the static accessors of TimeFrameCreationUseCaseImpl,
 * AlertableResolversSelectionImpl, GetAlertableResolversUseCaseImpl and InAppLocationService.
 */
package com.callador.momentum.service_locator

import android.content.Context

import ch.callador.api.ServiceLocatorApiProduction
import ch.callador.core.availabilities.areas.repository.AreasRepository
import ch.callador.core.availabilities.areas.repository.EngagementProfileSelectedAreasRepository
import ch.callador.core.availabilities.groups.repository.EngagementProfileSelectedGroupsRepository
import ch.callador.core.availabilities.groups.repository.GroupsRepository
import ch.callador.core.availabilities.groups.use_case.GroupsUseCaseImpl
import ch.callador.core.availabilities.how_to_use.repository.HowToUseAvailabilitiesPopupRepository
import ch.callador.core.availabilities.how_to_use.use_case.HowToUseAvailabilitiesPopupDismissUseCaseImpl
import ch.callador.core.availabilities.how_to_use.use_case.HowToUseAvailabilitiesPopupIsDismissedUseCaseImpl
import ch.callador.core.availabilities.list.use_case.timeframe.ObserveAvailabilityTimeFrameEnabledUseCaseImpl
import ch.callador.core.availabilities.timeframe.areas.repository.TimeFrameAreasRepository
import ch.callador.core.availabilities.timeframe.areas.use_case.TimeFrameAreasUseCaseImpl
import ch.callador.core.availabilities.timeframe.model.TimeFrameForEditing
import ch.callador.core.availabilities.timeframe.repository.TimeFrameRepository
import ch.callador.core.availabilities.timeframe.use_case.creation.TimeFrameCreationUseCase
import ch.callador.core.availabilities.timeframe.use_case.creation.TimeFrameCreationUseCaseImpl
import ch.callador.core.availabilities.timeframe.use_case.delete.EngagementManagementTimeFrameDeleteUseCaseImpl
import ch.callador.core.availabilities.timeframe.use_case.get.EngagementManagementTimeFramesUseCaseImpl
import ch.callador.core.availabilities.timeframe.use_case.saving.EngagementManagementTimeFrameCreateUseCase
import ch.callador.core.availabilities.timeframe.use_case.saving.EngagementManagementTimeFrameEditUseCase
import ch.callador.core.background_location.repository.BackgroundLocationLastSentPositionRepository
import ch.callador.core.background_location.repository.BackgroundLocationRepository
import ch.callador.core.background_location.sender.LocationSender
import ch.callador.core.background_location.service.ContinuousCurrentLocationStart
import ch.callador.core.background_location.use_case.last_sent_position.observe.BackgroundLocationLastSentPositionDateObserveUseCaseImpl
import ch.callador.core.background_location.use_case.last_sent_position.save.BackgroundLocationLastSentPositionSaveUseCaseImpl
import ch.callador.core.configuration.repository.ConfigurationRepository
import ch.callador.core.configuration.use_case.geolocation.ConfigurationContinuousGeolocationEnabledUseCase
import ch.callador.core.configuration.use_case.geolocation.ConfigurationContinuousGeolocationEnabledUseCaseImpl
import ch.callador.core.configuration.use_case.map.ConfigurationMapTypeUseCase
import ch.callador.core.configuration.use_case.map.ConfigurationMapTypeUseCaseImpl
import ch.callador.core.configuration.use_case.update.ConfigurationUpdateUseCaseImpl
import ch.callador.core.dashboard.use_case.EnabledWidgetsUseCase
import ch.callador.core.dashboard.use_case.EnabledWidgetsUseCaseImpl
import ch.callador.core.emergency_numbers.repository.EmergencyNumbersRepository
import ch.callador.core.emergency_numbers.use_case.EmergencyNumbersUseCaseImpl
import ch.callador.core.filters.attendees.use_case.AttendeesFiltersUseCase
import ch.callador.core.filters.generic.repository.ActiveFiltersRepository
import ch.callador.core.filters.interventions.use_case.InterventionsFiltersUseCase
import ch.callador.core.generic.device.background_data.use_case.DataBackgroundUsageNeedToBeHandledByOSVersionUseCase
import ch.callador.core.generic.device.background_data.use_case.DataBackgroundUsageStatusUseCase
import ch.callador.core.generic.device.battery.use_case.PowerSaveModeStatusUseCase
import ch.callador.core.generic.device.battery.use_case.UnrestrictedBatteryUsageStatusUseCase
import ch.callador.core.generic.device.location_service.use_case.DeviceLocationServiceStatusUseCase
import ch.callador.core.generic.device.notifications.use_case.DeviceDndStatusUseCase
import ch.callador.core.generic.device.settings.repository.DeviceSettingsRepository
import ch.callador.core.generic.device.settings.use_case.DeviceSettingsSendUseCaseImpl
import ch.callador.core.generic.device.unused_app.use_case.UnusedAppSettingStatusUseCase
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.permissions.location.LocationPermissions
import ch.callador.core.generic.permissions.notifications.NotificationsPermissions
import ch.callador.core.generic.validators.settings.device.background_data.DataBackgroundUsageValidator
import ch.callador.core.generic.validators.settings.device.battery.PowerSaveModeValidator
import ch.callador.core.generic.validators.settings.device.battery.UnrestrictedBatteryUsageValidator
import ch.callador.core.generic.validators.settings.device.location_service.DeviceLocationServiceStatusValidator
import ch.callador.core.generic.validators.settings.permissions.LocationPermissionsValidator
import ch.callador.core.geofence.GeofenceAreaManager
import ch.callador.core.geofence.repository.GeofenceRepository
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.core.intervention.air_obstacles.button.use_case.ShowAirObstaclesButtonInMapUseCase
import ch.callador.core.intervention.air_obstacles.button.use_case.ShowAirObstaclesButtonInMapUseCaseImpl
import ch.callador.core.intervention.air_obstacles.layer.repository.AirObstaclesLayerStatusRepository
import ch.callador.core.intervention.air_obstacles.layer.use_case.disable.AirObstaclesLayerDisableUseCaseImpl
import ch.callador.core.intervention.air_obstacles.layer.use_case.enable.AirObstaclesLayerEnableUseCaseImpl
import ch.callador.core.intervention.air_obstacles.layer.use_case.is_active.AirObstaclesLayerIsActiveUseCase
import ch.callador.core.intervention.air_obstacles.layer.use_case.is_active.AirObstaclesLayerIsActiveUseCaseImpl
import ch.callador.core.intervention.air_obstacles.message.use_case.ShowAirObstaclesMessageInMapUseCase
import ch.callador.core.intervention.air_obstacles.message.use_case.ShowAirObstaclesMessageInMapUseCaseImpl
import ch.callador.core.intervention.attendees.interventions.use_case.EventInterventionsUseCaseImpl
import ch.callador.core.intervention.attendees.interventions.use_case.InterventionPinSelectionUseCaseImpl
import ch.callador.core.intervention.attendees.resource_request.use_case.InterventionResourceRequestUseCaseImpl
import ch.callador.core.intervention.attendees.status.repository.AttendeesActionsRepository
import ch.callador.core.intervention.attendees.use_case.RealertAttendeesUseCase
import ch.callador.core.intervention.attendees.use_case.RealertAttendeesUseCaseImpl
import ch.callador.core.intervention.attendees.use_case.attendees.AttendeesUseCase
import ch.callador.core.intervention.attendees.use_case.attendees.AttendeesUseCaseImpl
import ch.callador.core.intervention.attendees.use_case.attendees.InterventionAttendeesUseCaseImpl
import ch.callador.core.intervention.attendees.use_case.attendees_actions.CheckedAttendeesActionsUseCaseImpl
import ch.callador.core.intervention.attendees.use_case.attendees_actions.SelectedAttendeeActionsUseCaseImpl
import ch.callador.core.intervention.attendees.use_case.attendees_check.AttendeesCheckUseCaseImpl
import ch.callador.core.intervention.attendees.use_case.attendees_check.CheckedAttendeesUseCaseImpl
import ch.callador.core.intervention.attendees.use_case.attendees_selection.AttendeesSelectionUseCaseImpl
import ch.callador.core.intervention.attendees.use_case.attendees_selection.SelectedAttendeeUseCaseImpl
import ch.callador.core.intervention.attendees.use_case.attendees_status.AttendeesChangeStatusUseCaseImpl
import ch.callador.core.intervention.creation.areas.repository.InterventionCreationAreasRepository
import ch.callador.core.intervention.creation.areas.use_case.AreasForInterventionCreationUseCaseImpl
import ch.callador.core.intervention.creation.create_intervention.use_case.CreateInterventionUseCaseImpl
import ch.callador.core.intervention.creation.groups.repository.InterventionCreationGroupsRepository
import ch.callador.core.intervention.creation.groups.use_case.GroupsForInterventionCreationUseCaseImpl
import ch.callador.core.intervention.creation.repository.InterventionCreationRepository
import ch.callador.core.intervention.creation.resource_requests.repository.ResourceRequestActionsRepository
import ch.callador.core.intervention.creation.resource_requests.use_case.GetResourceRequestActionsUseCaseImpl
import ch.callador.core.intervention.detail.repository.resource_request.ResourceRequestRepository
import ch.callador.core.intervention.detail.use_case.InterventionDetailStorageUseCase
import ch.callador.core.intervention.detail.use_case.InterventionDetailStorageUseCaseImpl
import ch.callador.core.intervention.detail.use_case.InterventionDetailUseCaseImpl
import ch.callador.core.intervention.detail.use_case.resource_request.CreateRegaHelicopterResourceRequestUseCase
import ch.callador.core.intervention.list.repository.InterventionsRepository
import ch.callador.core.intervention.list.use_case.InterventionsUseCaseImpl
import ch.callador.core.intervention.markers.repository.EventMarkersRepository
import ch.callador.core.intervention.markers.service.EventMarkersService
import ch.callador.core.intervention.markers.service.EventMarkersServiceImpl
import ch.callador.core.intervention.markers.use_case.markers.InterventionMarkersUseCase
import ch.callador.core.intervention.markers.use_case.markers.MarkersUseCase
import ch.callador.core.intervention.markers.use_case.markers_selection.MarkersSelectionUseCaseImpl
import ch.callador.core.intervention.markers.use_case.markers_selection.SelectedMarkerUseCaseImpl
import ch.callador.core.intervention.resolvers.model.AlertableResolversSelectionImpl
import ch.callador.core.intervention.resolvers.repository.ResolversRepository
import ch.callador.core.intervention.resolvers.use_case.AlertResolversUseCase
import ch.callador.core.intervention.resolvers.use_case.AlertResolversUseCaseImpl
import ch.callador.core.intervention.resolvers.use_case.GetAlertableResolversUseCase
import ch.callador.core.intervention.resolvers.use_case.GetAlertableResolversUseCaseImpl
import ch.callador.core.intervention.routes.repository.RoutesRepository
import ch.callador.core.intervention.routes.service.BaseRoutesService
import ch.callador.core.intervention.routes.service.RoutesService
import ch.callador.core.intervention.routes.use_case.GetInterventionRouteUseCaseImpl
import ch.callador.core.intervention.status.repository.InterventionStatusRepository
import ch.callador.core.intervention.team_assembly.use_case.AssembleTeamUseCase
import ch.callador.core.intervention.team_assembly.use_case.AssembleTeamUseCaseImpl
import ch.callador.core.intervention.transports.use_case.TransportsFetchUseCaseImpl
import ch.callador.core.intervention.user_status.use_case.InterventionUserStatusHeaderUseCaseImpl
import ch.callador.core.notifications.repository.NotificationsRepository
import ch.callador.core.notifications.use_case.NotificationsUseCaseImpl
import ch.callador.core.service_locator.ServiceLocator
import ch.callador.core.service_locator.shared.SharedInstances
import ch.callador.core.settings.engagement_management.use_case.EngagementManagementModuleEnabledUseCaseImpl
import ch.callador.core.settings.notifications.escalation.use_case.NotificationEscalationModuleEnabledUseCaseImpl
import ch.callador.core.settings.notifications.main.use_case.SettingsNotificationUseCaseImpl
import ch.callador.core.settings.notifications.tones.repository.SettingsNotificationsTonesRepository
import ch.callador.core.settings.notifications.tones.use_case.SettingsNotificationsTonesUseCase
import ch.callador.core.settings.notifications.tones.use_case.SettingsNotificationsTonesUseCaseImpl
import ch.callador.core.shared.use_case.SharedCustomersUseCase
import ch.callador.core.shared.use_case.SharedCustomersUseCaseImpl
import ch.callador.core.user.authentication.repository.AuthenticationRepository
import ch.callador.core.user.authentication.repository.IsUserAuthenticatedRepository
import ch.callador.core.user.authentication.shared.SharedAuthenticationUseCaseImpl
import ch.callador.core.user.authentication.shared.SharedCustomerHostSelectionUseCase
import ch.callador.core.user.authentication.shared.SharedCustomerHostSelectionUseCaseImpl
import ch.callador.core.user.authentication.tasks.AfterAuthenticationTasks
import ch.callador.core.user.authentication.use_case.AuthenticationUseCase
import ch.callador.core.user.authentication.use_case.AuthenticationUseCaseImpl
import ch.callador.core.user.authentication.use_case.AutomaticAuthenticationUseCase
import ch.callador.core.user.authentication.use_case.AutomaticAuthenticationUseCaseImpl
import ch.callador.core.user.authentication.use_case.IsUserAuthenticatedUseCaseImpl
import ch.callador.core.user.authorization.repository.AuthorizationRepository
import ch.callador.core.user.availability.use_case.UserProfileActivateAvailabilityUseCaseImpl
import ch.callador.core.user.availability.use_case.UserProfileDeactivateAvailabilityUseCaseImpl
import ch.callador.core.user.availability.use_case.UserProfileIsAvailabilityActiveUseCaseImpl
import ch.callador.core.user.create_intervention.UserCanCreateInterventionsUseCaseImpl
import ch.callador.core.user.escalation.use_case.UserProfileEscalationUseCaseImpl
import ch.callador.core.user.logout.repository.LogoutRepository
import ch.callador.core.user.logout.tasks.AfterLogoutTasks
import ch.callador.core.user.picket.use_case.UserProfilePicketUseCaseImpl
import ch.callador.core.user.profile.repository.UserProfileRepository
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationIsActiveUseCaseImpl
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationParametersUseCaseImpl
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationStatusUseCase
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationStatusUseCaseImpl
import ch.callador.core.user.profile.use_case.UserProfileFetchUseCaseImpl
import ch.callador.lib_device.ServiceLocatorDeviceProduction
import ch.callador.lib_device.notifications.permissions.NotificationsPermissionsImpl
import ch.callador.lib_information.ServiceLocatorInformationProduction
import ch.callador.lib_location.geofence.GeofenceAreaManagerImpl
import ch.callador.lib_location.geofence.intent.GeofencePendingIntent
import ch.callador.lib_location.service.InAppLocationService
import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction
import ch.callador.lib_storage.ServiceLocatorStorageProduction
import ch.callador.lib_storage.air_obstacles.SharedPreferencesAirObstaclesLayerStatusRepository
import ch.callador.lib_storage.authentication.IsUserAuthenticatedRepositoryStorage
import ch.callador.lib_storage.authorization.SharedPreferencesAuthorizationRepository
import ch.callador.lib_storage.filters.repository.StorageAttendeesActiveFiltersRepository
import ch.callador.lib_storage.location.geofence.SharedPreferencesGeofenceRepository

import com.callador.momentum.R
import com.callador.momentum.legacy.globals.Globals
import com.callador.momentum.legacy.national.location.sender.NationalLocationSender
import com.callador.momentum.login.regular.tasks.AfterAuthenticationTasksImpl
import com.callador.momentum.logout.tasks.AfterLogoutTasksImpl
import com.callador.momentum.logout.tasks.AfterPasswordRecoveryLogoutTasksImpl
import com.callador.momentum.logout.tasks.cleaner.AfterLogoutTasksCleaner
import com.callador.momentum.logout.tasks.cleaner.AfterLogoutTasksCleanerImpl
import com.callador.momentum.logout.use_case.AutomaticLogoutUseCase
import com.callador.momentum.logout.use_case.LogoutUseCaseImpl
import com.callador.momentum.service.continuous_current_location.sender.ContinuousCurrentLocationSender
import com.callador.momentum.service.continuous_current_location.service.ContinuousCurrentLocationStarter
import com.callador.momentum.service.geofence.intent.GeofencePendingIntentImpl

/**
 * As a Kotlin object there is exactly one ServiceLocatorProduction per process. It declares no
 * properties, so every getter works only from its arguments, the other locators and the static
 * accessors it calls. Nothing is remembered here between calls; any sharing happens inside the
 * objects it delegates to.
 */
object ServiceLocatorProduction:
    ServiceLocator {

    /**
     * The list and getInterventionsFiltersUseCase both take their filters repository from
     * ServiceLocatorStorageProduction.getInterventionsActiveFiltersRepository. The filter state
     * used to narrow this list therefore comes from the same storage getter that the filters use
     * case is built on.
     */
    override fun getInterventionsUseCase(context: Context) : InterventionsUseCaseImpl {
        val interventionsRepository = ServiceLocatorApiProduction.getInterventionsRepository(context)
        val interventionsFiltersRepository = ServiceLocatorStorageProduction.getInterventionsActiveFiltersRepository(context)
        return InterventionsUseCaseImpl(interventionsRepository, interventionsFiltersRepository)
    }

    /**
     * getInterventionStatusRepository is the only call in this getter that takes no context. The
     * areas repository and the active-filters repository are resolved per call with the given
     * context.
     */
    override fun getInterventionsFiltersUseCase(context: Context): InterventionsFiltersUseCase {
        val statusRepository = ServiceLocatorApiProduction.getInterventionStatusRepository()
        val areasRepository = ServiceLocatorApiProduction.getAreasRepository(context)
        val interventionsFiltersRepository = ServiceLocatorStorageProduction.getInterventionsActiveFiltersRepository(context)
        return InterventionsFiltersUseCase(statusRepository, areasRepository, interventionsFiltersRepository)
    }

    /**
     * The status repository and the filters repository are both keyed by interventionId, and the
     * same id is passed to the use case as well. The filters repository comes through the
     * shared-instance helper, the same path getAttendeesUseCase and
     * getInterventionAttendeesUseCase use for that intervention.
     */
    override fun getAttendeesFiltersUseCase(context: Context, interventionId: Int): AttendeesFiltersUseCase {
        val statusRepository = ServiceLocatorApiProduction.getAttendeeStatusRepository(context, interventionId)
        val attendeesFiltersRepository = getAttendeesActiveFiltersRepositorySharedInstance(
            context, interventionId)
        return AttendeesFiltersUseCase(statusRepository, attendeesFiltersRepository, interventionId)
    }

    /**
     * The detail repository is resolved per intervention. getAssembleTeamUseCase and
     * getInterventionUserStatusHeaderUseCase ask for the same repository with their own
     * interventionId.
     */
    override fun getInterventionDetailUseCase(context: Context, interventionId: Int): InterventionDetailUseCaseImpl {
        val interventionDetailRepository = ServiceLocatorApiProduction.getInterventionDetailRepository(context, interventionId)
        return InterventionDetailUseCaseImpl(interventionDetailRepository)
    }

    /**
     * This getter needs no context and no repository. Whatever TransportsFetchUseCaseImpl depends
     * on is created inside that class, not supplied by this locator.
     */
    override fun getTransportsFetchUseCase(): TransportsFetchUseCaseImpl {
        return TransportsFetchUseCaseImpl()
    }

    /**
     * Unlike getInterventionDetailUseCase, this one is backed by the storage locator, not the API
     * locator, and it is not keyed by an intervention id.
     */
    override fun getInterventionDetailStorageUseCase(context: Context): InterventionDetailStorageUseCase {
        val interventionDetailStorageRepository = ServiceLocatorStorageProduction.getInterventionDetailStorageRepository(context)
        return InterventionDetailStorageUseCaseImpl(interventionDetailStorageRepository)
    }

    /**
     * Both inputs come through the shared-instance helpers for the same interventionId.
     * getSelectedAttendeeUseCase builds on top of this getter, so the attendee list and the
     * selected attendee are wired to the same markers service and filters.
     */
    override fun getAttendeesUseCase(context: Context, interventionId: Int) : AttendeesUseCaseImpl {
        val markersService = getEventMarkersServiceSharedInstance(context, interventionId)
        val attendeesFiltersRepository = getAttendeesActiveFiltersRepositorySharedInstance(
            context, interventionId)
        return AttendeesUseCaseImpl(markersService, attendeesFiltersRepository)
    }

    /**
     * This takes the same two shared inputs as getAttendeesUseCase and also receives the
     * interventionId itself. getCheckedAttendeesUseCase wraps the object built here.
     */
    override fun getInterventionAttendeesUseCase(context: Context, interventionId: Int) : InterventionAttendeesUseCaseImpl {
        val markersService = getEventMarkersServiceSharedInstance(context, interventionId)
        val attendeesFiltersRepository = getAttendeesActiveFiltersRepositorySharedInstance(
            context, interventionId)
        return InterventionAttendeesUseCaseImpl(interventionId, markersService, attendeesFiltersRepository)
    }

    /**
     * Resource requests for the intervention are read through the same shared markers service that
     * the attendee and marker use cases for that interventionId are built on.
     */
    override fun getInterventionResourceRequestUseCase(context: Context, interventionId: Int) : InterventionResourceRequestUseCaseImpl {
        val markersService = getEventMarkersServiceSharedInstance(context, interventionId)
        return InterventionResourceRequestUseCaseImpl(interventionId, markersService)
    }

    override fun getCreateRegaHelicopterResourceRequestUseCase(context: Context): CreateRegaHelicopterResourceRequestUseCase {
        // The local named markersService actually holds the resource request repository from the
        // API locator. No markers service and no intervention id take part in building this use
        // case.
        val markersService = ServiceLocatorApiProduction.getResourceRequestRepository(context)
        return CreateRegaHelicopterResourceRequestUseCase(markersService)
    }

    override fun getSelectedAttendeeUseCase(context: Context, interventionId: Int) : SelectedAttendeeUseCaseImpl {
        // A complete attendees use case is built through getAttendeesUseCase and wrapped here. Any
        // change to how that getter wires its markers service or filters also changes what the
        // selected-attendee use case sees.
        val markersUseCase = getAttendeesUseCase(context, interventionId)
        return SelectedAttendeeUseCaseImpl(markersUseCase)
    }

    override fun getSelectedMarkerUseCase(context: Context, interventionId: Int) : SelectedMarkerUseCaseImpl {
        // This wraps getInterventionMarkersUseCase, the marker counterpart of
        // getSelectedAttendeeUseCase, so selection works on the same shared markers service for
        // the intervention.
        val markersUseCase = getInterventionMarkersUseCase(context, interventionId)
        return SelectedMarkerUseCaseImpl(markersUseCase)
    }

    override fun getCheckedAttendeesUseCase(context: Context, interventionId: Int): CheckedAttendeesUseCaseImpl {
        // The checked-attendees use case is layered on getInterventionAttendeesUseCase rather than
        // on getAttendeesUseCase. Its view of attendees is therefore the one that also carries the
        // interventionId.
        val attendeesUseCase = getInterventionAttendeesUseCase(context, interventionId)
        return CheckedAttendeesUseCaseImpl(attendeesUseCase)
    }

    override fun getSelectedAttendeeActionsUseCase(context: Context, interventionId: Int): SelectedAttendeeActionsUseCaseImpl {
        // Selected-attendee actions and, in the next getter, checked-attendee actions are both
        // issued through the shared markers service for the intervention. That is the same service
        // the list and selection use cases read from.
        val markersService = getEventMarkersServiceSharedInstance(context, interventionId)
        return SelectedAttendeeActionsUseCaseImpl(markersService)
    }

    override fun getCheckedAttendeesActionsUseCase(context: Context, interventionId: Int): CheckedAttendeesActionsUseCaseImpl {
        val markersService = getEventMarkersServiceSharedInstance(context, interventionId)
        return CheckedAttendeesActionsUseCaseImpl(markersService)
    }

    override fun getAttendeesChangeStatusUseCase(context: Context, interventionId: Int): AttendeesChangeStatusUseCaseImpl {
        // Status changes are sent through the shared markers service. Any state that service keeps
        // is the same state the attendee list use cases for this interventionId work on.
        val markersService = getEventMarkersServiceSharedInstance(context, interventionId)
        return AttendeesChangeStatusUseCaseImpl(markersService)
    }

    override fun getAttendeesSelectionUseCase(context: Context, interventionId: Int) : AttendeesSelectionUseCaseImpl {
        // Attendee selection, marker selection and attendee checking each receive the shared
        // markers service for the interventionId; none of them gets a repository directly.
        val markersService = getEventMarkersServiceSharedInstance(context, interventionId)
        return AttendeesSelectionUseCaseImpl(markersService)
    }

    override fun getMarkersSelectionUseCase(context: Context, interventionId: Int) : MarkersSelectionUseCaseImpl {
        val markersService = getEventMarkersServiceSharedInstance(context, interventionId)
        return MarkersSelectionUseCaseImpl(markersService)
    }

    override fun getAttendeesCheckUseCase(context: Context, interventionId: Int) : AttendeesCheckUseCaseImpl {
        val markersService = getEventMarkersServiceSharedInstance(context, interventionId)
        return AttendeesCheckUseCaseImpl(markersService)
    }

    override fun getInterventionPinSelectionUseCase(): InterventionPinSelectionUseCaseImpl {
        // Pin selection is not keyed by an intervention. Every call goes through a single helper
        // that hands a new InterventionPinSelectionUseCaseImpl to SharedInstances.getInstanceOf.
        return getInterventionPinSelectionUseCaseSharedInstance()
    }

    override fun getAttendeesInterventionsUseCase(context: Context, interventionId: Int): EventInterventionsUseCaseImpl {
        // Interventions shown for attendees are read through the same shared markers service as
        // the other attendee use cases for this interventionId.
        val markersService = getEventMarkersServiceSharedInstance(context, interventionId)
        return EventInterventionsUseCaseImpl(markersService)
    }

    override fun getRealertAttendeesUseCase(context: Context, interventionId: Int): RealertAttendeesUseCase {
        // Unlike the other attendee getters, this one calls getEventMarkersService directly, so
        // its service is never passed through SharedInstances.getInstanceOf. The old-emergencies
        // flag from Globals is read again on every call.
        val eventMarkersService = getEventMarkersService(
            context,
            interventionId,
            Globals.getInstance().useOldEmergencies(context)
        )
        return RealertAttendeesUseCaseImpl(eventMarkersService)
    }

    private fun getEventMarkersService(
            context: Context,
            interventionId: Int,
            useOldEmergencies: Boolean
    ): EventMarkersService {
        // When the flag is true, the collaborators service from the API locator is returned and
        // interventionId plays no part. Otherwise an EventMarkersServiceImpl is built from the
        // intervention's event markers repository and the attendees actions repository. Callers
        // only see the EventMarkersService type, so either branch serves every getter built on it.
        return when (useOldEmergencies) {
            true -> ServiceLocatorApiProduction.getCollaboratorsService(context)
            else -> EventMarkersServiceImpl(
                interventionMarkersRepository = ServiceLocatorApiProduction.getEventMarkersRepository(
                    context,
                    interventionId
                ),
                attendeesActionsRepository = ServiceLocatorApiProduction.getAttendeesActionsRepository(
                    context
                )
            )
        }
    }

    override fun getAlertableResolversUseCase(context: Context): GetAlertableResolversUseCase {
        val resolversRepository = ServiceLocatorApiProduction.getResolversRepository(context)
        // The resolvers repository is resolved on each call. The use case itself comes from
        // GetAlertableResolversUseCaseImpl.instance, so whether a new object is returned is
        // decided by that class.
        return GetAlertableResolversUseCaseImpl.instance(resolversRepository)
    }

    override fun createInstanceOfAlertableResolversSelection(context: Context): AlertableResolversSelectionImpl {
        // Each call builds a new alertable-resolvers use case through getAlertableResolversUseCase
        // and passes it to AlertableResolversSelectionImpl.newInstance.
        return AlertableResolversSelectionImpl.newInstance(getAlertableResolversUseCase(context))
    }

    override fun getAlreadyCreatedInstanceOfAlertableResolversSelection(): AlertableResolversSelectionImpl {
        // This getter takes no arguments, so it cannot supply a use case. It only returns what
        // AlertableResolversSelectionImpl.getInstance gives back;
        // createInstanceOfAlertableResolversSelection is the getter that passes one in.
        return AlertableResolversSelectionImpl.getInstance()
    }

    override fun getAssembleTeamUseCase(context: Context, interventionId: Int): AssembleTeamUseCase {
        val interventionDetailRepository = ServiceLocatorApiProduction.getInterventionDetailRepository(context, interventionId)

        // The in-app location service is obtained through its static instance accessor and handed
        // over typed as GpsService. The team-assembly use case only depends on that interface.
        val gpsService: GpsService = getInAppLocationService()

        return AssembleTeamUseCaseImpl(interventionDetailRepository, gpsService)
    }

    override fun getAlertResolversUseCase(context: Context, interventionId: Int): AlertResolversUseCase {
        // This builds AlertResolversUseCaseImpl through its constructor, not through a static
        // accessor as getAlertableResolversUseCase does, using the same resolvers repository
        // getter.
        return AlertResolversUseCaseImpl(ServiceLocatorApiProduction.getResolversRepository(context))
    }

    override fun getEmergencyNumbersUseCase(context: Context): EmergencyNumbersUseCaseImpl {
        val emergencyNumbersRepository = ServiceLocatorApiProduction.getEmergencyNumbersRepository(context)
        return EmergencyNumbersUseCaseImpl(emergencyNumbersRepository = emergencyNumbersRepository)
    }

    override fun getObserveAvailabilityTimeFrameEnabledUseCase(context: Context): ObserveAvailabilityTimeFrameEnabledUseCaseImpl {
        // This reads from the availability configuration repository, the same source that
        // getEngagementManagementModuleEnabledUseCase uses.
        val configurationRepository = ServiceLocatorApiProduction.getAvailabilityConfigurationRepository(context)
        return ObserveAvailabilityTimeFrameEnabledUseCaseImpl(availabilityConfigurationRepository = configurationRepository)
    }

    override fun getEngagementManagementTimeFramesUseCase(timeFrameRepository: TimeFrameRepository): EngagementManagementTimeFramesUseCaseImpl {
        // Nothing is resolved here: the caller chooses which TimeFrameRepository backs the
        // time-frame list.
        return EngagementManagementTimeFramesUseCaseImpl(timeFrameRepository)
    }

    override fun getEngagementManagementTimeFrameStructureUseCase(context: Context, timeFrameForEditing: TimeFrameForEditing?): TimeFrameCreationUseCase {
        // timeFrameForEditing may be null and is passed through unchanged to
        // TimeFrameCreationUseCaseImpl.initInstance, together with a geolocation status use case
        // built on this call. This is the only getter here that calls initInstance.
        return TimeFrameCreationUseCaseImpl.initInstance(timeFrameForEditing, getUserContinuousGeolocationStatusUseCase(context))
    }

    override fun getEngagementManagementTimeFrameAlreadyCreatedStructureUseCase(): TimeFrameCreationUseCase {
        // This returns TimeFrameCreationUseCaseImpl.getInstance without supplying any input.
        // getGroupsUseCase and getAreasUseCase call it to attach their selection repositories to
        // that same structure.
        return TimeFrameCreationUseCaseImpl.getInstance()
    }

    override fun getEngagementManagementTimeFrameCreateUseCase(context: Context): EngagementManagementTimeFrameCreateUseCase {
        // Create, edit and delete each resolve their own time-frame repository from the API
        // locator. Only the edit use case is told which time frame it targets, through
        // timeFrameId.
        val timeFrameRepository = ServiceLocatorApiProduction.getTimeFrameRepository(context)
        return EngagementManagementTimeFrameCreateUseCase(timeFrameRepository = timeFrameRepository)
    }

    override fun getEngagementManagementTimeFrameEditUseCase(context: Context, timeFrameId: String): EngagementManagementTimeFrameEditUseCase {
        val timeFrameRepository = ServiceLocatorApiProduction.getTimeFrameRepository(context)
        return EngagementManagementTimeFrameEditUseCase(timeFrameId = timeFrameId, timeFrameRepository = timeFrameRepository)
    }

    override fun getEngagementManagementTimeFrameDeleteUseCase(context: Context): EngagementManagementTimeFrameDeleteUseCaseImpl {
        val timeFrameRepository = ServiceLocatorApiProduction.getTimeFrameRepository(context)
        return EngagementManagementTimeFrameDeleteUseCaseImpl(timeFrameRepository = timeFrameRepository)
    }

    override fun getHowToUseAvailabilitiesPopupIsDismissedUseCase(context: Context): HowToUseAvailabilitiesPopupIsDismissedUseCaseImpl {
        // The is-dismissed and dismiss use cases are built on the same storage getter for the
        // popup repository, so reading and setting the popup's dismissal go through one source.
        val availabilitiesPopupRepository = ServiceLocatorStorageProduction.getHowToUseAvailabilitiesPopupRepository(context)
        return HowToUseAvailabilitiesPopupIsDismissedUseCaseImpl(howToUseAvailabilitiesPopupRepository = availabilitiesPopupRepository)
    }

    override fun getHowToUseAvailabilitiesPopupDismissUseCase(context: Context): HowToUseAvailabilitiesPopupDismissUseCaseImpl {
        val availabilitiesPopupRepository = ServiceLocatorStorageProduction.getHowToUseAvailabilitiesPopupRepository(context)
        return HowToUseAvailabilitiesPopupDismissUseCaseImpl(howToUseAvailabilitiesPopupRepository = availabilitiesPopupRepository)
    }

    override fun getEngagementManagementModuleEnabledUseCase(context: Context): EngagementManagementModuleEnabledUseCaseImpl {
        val availabilityConfigurationRepository = ServiceLocatorApiProduction.getAvailabilityConfigurationRepository(context)
        return EngagementManagementModuleEnabledUseCaseImpl(availabilityConfigurationRepository = availabilityConfigurationRepository)
    }

    override fun getNotificationEscalationModuleEnabledUseCase(context: Context): NotificationEscalationModuleEnabledUseCaseImpl {
        // Despite the local name, this getter uses the general configuration repository.
        // getEngagementManagementModuleEnabledUseCase uses the availability configuration
        // repository instead.
        val availabilityConfigurationRepository = ServiceLocatorApiProduction.getConfigurationRepository(context)
        return NotificationEscalationModuleEnabledUseCaseImpl(configurationRepository = availabilityConfigurationRepository)
    }

    override fun getGroupsUseCase(context: Context): GroupsUseCaseImpl {
        val groupsRepository = ServiceLocatorApiProduction.getGroupsRepository(context)
        // The selected-groups repository is bound to the time-frame structure returned by
        // getEngagementManagementTimeFrameAlreadyCreatedStructureUseCase. Group choices are
        // therefore tied to whatever TimeFrameCreationUseCaseImpl.getInstance holds when this
        // getter runs.
        val selectedGroupsRepository = ServiceLocatorApiProduction.getTimeFrameSelectedGroupsRepository(getEngagementManagementTimeFrameAlreadyCreatedStructureUseCase())
        return GroupsUseCaseImpl(groupsRepository = groupsRepository, engagementProfileSelectedGroupsRepository = selectedGroupsRepository)
    }

    override fun getAreasUseCase(context: Context): TimeFrameAreasUseCaseImpl {
        val areasRepository = ServiceLocatorApiProduction.getTimeFrameGroupAreasRepository(context)
        // Selected areas follow the same rule as selected groups: they bind to the structure
        // TimeFrameCreationUseCaseImpl.getInstance returns at the time of this call. The list of
        // areas comes from the API locator.
        val selectedAreasRepository = ServiceLocatorApiProduction.getTimeFrameSelectedAreasRepository(getEngagementManagementTimeFrameAlreadyCreatedStructureUseCase())
        return TimeFrameAreasUseCaseImpl(areasRepository = areasRepository, selectedAreasRepository = selectedAreasRepository)
    }

    override fun getNotificationsUseCase(context: Context): NotificationsUseCaseImpl {
        // getSettingsNotificationsUseCase builds on the same notifications repository getter, so
        // notification data and notification settings share a source.
        val notificationsRepository = ServiceLocatorApiProduction.getNotificationsRepository(context)
        return NotificationsUseCaseImpl(notificationsRepository = notificationsRepository)
    }

    override fun getDeviceSettingsSendUseCase(context: Context): DeviceSettingsSendUseCaseImpl {
        // This gathers the device and permission state the send use case reports. Notification
        // permissions are constructed directly from the context, notification tones come from this
        // locator's own storage-backed getter, and the remaining status use cases come from the
        // device and location locators.
        val deviceSettingsRepository = ServiceLocatorApiProduction.getDeviceSettingsRepository(context)
        val notificationsPermissions = NotificationsPermissionsImpl(context)
        val deviceDndStatusUseCase = ServiceLocatorDeviceProduction.getDeviceDndStatusUseCase(context)
        val settingsNotificationsTonesUseCase = getSettingsNotificationsTonesUseCase(context)
        val deviceLocationServiceStatusUseCase = ServiceLocatorDeviceProduction.getDeviceLocationServiceStatusUseCase(context)
        val locationPermissions = ServiceLocatorLocationProduction.getLocationPermissions(context)
        val unrestrictedBatteryUsageStatusUseCase = ServiceLocatorDeviceProduction.getUnrestrictedBatteryUsageStatus(context)
        val dataBackgroundUsageStatusUseCase = ServiceLocatorDeviceProduction.getDataBackgroundUsageStatusUseCase(context)
        val unusedAppSettingStatusUseCase = ServiceLocatorDeviceProduction.getUnusedAppSettingStatusUseCase(context)
        return DeviceSettingsSendUseCaseImpl(deviceSettingsRepository = deviceSettingsRepository, notificationsPermissions = notificationsPermissions, deviceDndStatusUseCase = deviceDndStatusUseCase, settingsNotificationsTonesUseCase = settingsNotificationsTonesUseCase, deviceLocationServiceStatusUseCase = deviceLocationServiceStatusUseCase, locationPermissions = locationPermissions, unrestrictedBatteryUsageStatusUseCase = unrestrictedBatteryUsageStatusUseCase, dataBackgroundUsageStatusUseCase = dataBackgroundUsageStatusUseCase, unusedAppSettingStatusUseCase = unusedAppSettingStatusUseCase)
    }

    override fun getInterventionRouteUseCase(context: Context): GetInterventionRouteUseCaseImpl {
        // The directions configuration repository is requested here and again inside
        // getRoutesService. Whether both requests yield the same object depends on
        // ServiceLocatorApiProduction.
        return GetInterventionRouteUseCaseImpl(
            routesService = getRoutesService(context),
            directionsConfigurationRepository = ServiceLocatorApiProduction.getDirectionsConfigurationRepository(context)
        )
    }

    override fun getRoutesService(context: Context): BaseRoutesService {
        // BaseRoutesService combines the routes repository with the directions configuration
        // repository. A new service is built on every call.
        return BaseRoutesService(ServiceLocatorApiProduction.getRoutesRepository(context), ServiceLocatorApiProduction.getDirectionsConfigurationRepository(context))
    }

    override fun getInterventionUserStatusHeaderUseCase(context: Context, interventionId: Int):
            InterventionUserStatusHeaderUseCaseImpl {

        // The header combines the intervention's detail with the user's profile, both resolved
        // from the API locator per call.
        return InterventionUserStatusHeaderUseCaseImpl(
            interventionDetailRepository = ServiceLocatorApiProduction.getInterventionDetailRepository(context, interventionId),
            userProfileRepository = ServiceLocatorApiProduction.getUserProfileRepository(context)
        )
    }

    override fun getSettingsNotificationsUseCase(context: Context): SettingsNotificationUseCaseImpl {
        return SettingsNotificationUseCaseImpl(ServiceLocatorApiProduction.getNotificationsRepository(context))
    }

    override fun getSettingsNotificationsTonesUseCase(context: Context): SettingsNotificationsTonesUseCaseImpl {
        // This tones use case is also built inside getDeviceSettingsSendUseCase, so the tone
        // settings it reads are the ones reported with the device settings.
        val settingsNotificationsTonesRepository = ServiceLocatorStorageProduction
            .getSettingsNotificationsTonesRepository(context)

        return SettingsNotificationsTonesUseCaseImpl(settingsNotificationsTonesRepository)
    }

    override fun getUserProfileFetchUseCase(context: Context): UserProfileFetchUseCaseImpl {
        // The authentication check uses getIsAuthenticatedRepository, which is backed by the
        // authorization storage. ContinuousCurrentLocationStarter is passed as an object
        // reference, not constructed, so every profile-fetch use case receives the same starter.
        val isAuthenticatedRepository = getIsAuthenticatedRepository(context)
        val userProfileRepository = ServiceLocatorApiProduction.getUserProfileRepository(context)

        return UserProfileFetchUseCaseImpl(
            context = context,
            isUserAuthenticatedRepository = isAuthenticatedRepository,
            userProfileRepository = userProfileRepository,
            continuousCurrentLocationStart = ContinuousCurrentLocationStarter
        )
    }

    override fun getUserProfilePicketUseCase(context: Context): UserProfilePicketUseCaseImpl {
        return UserProfilePicketUseCaseImpl(ServiceLocatorApiProduction.getUserProfileRepository(context))
    }

    override fun getUserProfileIsAvailabilityActiveUseCase(context: Context): UserProfileIsAvailabilityActiveUseCaseImpl {
        // This getter and its neighbours for picket, activate, deactivate, escalation and
        // intervention creation each wrap a user profile repository from the API locator. None of
        // them holds state in this locator.
        return UserProfileIsAvailabilityActiveUseCaseImpl(userProfileRepository = ServiceLocatorApiProduction.getUserProfileRepository(context))
    }

    override fun getUserProfileActivateAvailabilityUseCase(context: Context): UserProfileActivateAvailabilityUseCaseImpl {
        return UserProfileActivateAvailabilityUseCaseImpl(userProfileRepository = ServiceLocatorApiProduction.getUserProfileRepository(context))
    }

    override fun getUserProfileDeactivateAvailabilityUseCase(context: Context): UserProfileDeactivateAvailabilityUseCaseImpl {
        return UserProfileDeactivateAvailabilityUseCaseImpl(userProfileRepository = ServiceLocatorApiProduction.getUserProfileRepository(context))
    }

    override fun getUserProfileEscalationUseCase(context: Context): UserProfileEscalationUseCaseImpl {
        return UserProfileEscalationUseCaseImpl(userProfileRepository = ServiceLocatorApiProduction.getUserProfileRepository(context))
    }

    override fun getUserCanCreateInterventionsUseCase(context: Context): UserCanCreateInterventionsUseCaseImpl {
        return UserCanCreateInterventionsUseCaseImpl(userProfileRepository = ServiceLocatorApiProduction.getUserProfileRepository(context))
    }

    override fun getAuthenticationUseCase(context: Context):
            AuthenticationUseCase {

        // The authorization repository from storage is shared in kind with
        // getIsAuthenticatedRepository and getAutomaticAuthenticationUseCase. After-authentication
        // tasks are built per call from the context.
        val authorizationRepository = ServiceLocatorStorageProduction.getAuthorizationRepository(context)
        val afterAuthenticationTasks = AfterAuthenticationTasksImpl(context)

        val authenticationUseCase = AuthenticationUseCaseImpl(
            authenticationRepository = ServiceLocatorApiProduction.getAuthenticationRepository(context),
            authorizationRepository = authorizationRepository,
            afterAuthenticationTasks = afterAuthenticationTasks
        )

        // The use_shared_login resource flag is read on every call. When it is true, the base use
        // case built above is wrapped by the shared-login variant. When it is false, the base use
        // case is returned as is. The base use case is constructed in both cases.
        return if (context.resources.getBoolean(R.bool.use_shared_login)) {
            getSharedAuthenticationUseCase(context, authenticationUseCase)
        } else {
            authenticationUseCase
        }
    }

    private fun getSharedAuthenticationUseCase(
        context: Context,
        authenticationUseCase: AuthenticationUseCase
    ): AuthenticationUseCase {
        // This decorates the given authentication use case with the shared-customer lookup and
        // host selection. The host-selection storage repository is passed here directly and also
        // inside getSharedCustomerHostSelectionUseCase.
        return SharedAuthenticationUseCaseImpl(
            authenticationUseCase = authenticationUseCase,
            sharedCustomersUseCase = getSharedCustomersUseCase(context),
            sharedCustomerHostSelectionUseCase = getSharedCustomerHostSelectionUseCase(context),
            sharedCustomerHostSelectionStorageRepository = ServiceLocatorStorageProduction
                .getSharedCustomerHostSelectionStorageRepository(context)
        )
    }

    override fun getAutomaticAuthenticationUseCase(context: Context):
            AutomaticAuthenticationUseCase {

        // Because this goes through getAuthenticationUseCase, automatic authentication also
        // receives the shared-login wrapper whenever the use_shared_login flag is set.
        return AutomaticAuthenticationUseCaseImpl(
            authenticationUseCase = getAuthenticationUseCase(context = context),
            authorizationRepository = ServiceLocatorStorageProduction.getAuthorizationRepository(context = context)
        )
    }

    override fun getIsUserAuthenticatedUseCase(context: Context): IsUserAuthenticatedUseCaseImpl {
        // Authentication status is derived from the authorization storage through
        // getIsAuthenticatedRepository. It reflects what the authentication use cases store there.
        val isAuthenticatedRepository = getIsAuthenticatedRepository(context)

        return IsUserAuthenticatedUseCaseImpl(isAuthenticatedRepository)
    }

    /**
     * The use case that performs the logout.
     * Remember that there is an alternative [AutomaticLogoutUseCase] to logout
     * the user automatically.
     */
    override fun getLogoutUseCase(context: Context, showSuccessAlert: Boolean): LogoutUseCaseImpl {
        // showSuccessAlert is forwarded to the after-logout tasks. Each call builds its own
        // AfterLogoutTasksCleanerImpl for the given context.
        return LogoutUseCaseImpl(
            context = context,
            isUserAuthenticatedRepository = getIsAuthenticatedRepository(context),
            logoutRepository = ServiceLocatorApiProduction.getLogoutRepository(context),
            afterLogoutTasks = AfterLogoutTasksImpl(context, showSuccessAlert, AfterLogoutTasksCleanerImpl(context))
        )
    }

    /**
     * Automatic logout use case.
     */
    override fun getAutomaticLogoutUseCase(context: Context): AutomaticLogoutUseCase {
        // This is wired like getLogoutUseCase, but the success alert flag is fixed to false. An
        // automatic logout is built with the same repositories and cleaner type as a manual one.
        return AutomaticLogoutUseCase(
            isUserAuthenticatedRepository = getIsAuthenticatedRepository(context),
            logoutRepository = ServiceLocatorApiProduction.getLogoutRepository(context),
            afterLogoutTasks = AfterLogoutTasksImpl(context,false, AfterLogoutTasksCleanerImpl(context))
        )
    }

    override fun getAfterPasswordRecoveryLogoutTasks(context: Context): AfterPasswordRecoveryLogoutTasksImpl {
        // After a password recovery, only the tasks and a new cleaner are built. No logout
        // repository or authentication repository takes part here.
        return AfterPasswordRecoveryLogoutTasksImpl(
            context = context,
            cleaner = AfterLogoutTasksCleanerImpl(context)
        )
    }

    override fun getInAppLocationService(): InAppLocationService {
        // This is the only place the locator reaches InAppLocationService, and it goes through the
        // static instance accessor. getAssembleTeamUseCase relies on this getter.
        return InAppLocationService.instance()
    }

    override fun getGeofenceManager(context: Context): GeofenceAreaManager {
        // The manager combines location permissions, a geofence repository from
        // getGeofenceRepository and the app's own pending intent. Each part is created on this
        // call.
        return GeofenceAreaManagerImpl(
            context = context,
            locationPermissions = ServiceLocatorLocationProduction.getLocationPermissions(context),
            geofenceRepository = getGeofenceRepository(context),
            geofencePendingIntent = GeofencePendingIntentImpl(context)
        )
    }

    override fun getGeofenceRepository(context: Context): SharedPreferencesGeofenceRepository {
        // A new SharedPreferencesGeofenceRepository is constructed on each call. Any continuity
        // between calls comes from what that repository persists, not from this locator.
        return SharedPreferencesGeofenceRepository(context)
    }

    override fun getBackgroundLocationLastSentPositionSaveUseCase(context: Context): BackgroundLocationLastSentPositionSaveUseCaseImpl {
        // The save use case and the observe use case below are both built on
        // getBackgroundLocationLastSentPositionRepository. What is saved and what is observed go
        // through the same storage getter.
        return BackgroundLocationLastSentPositionSaveUseCaseImpl(
            ServiceLocatorStorageProduction.getBackgroundLocationLastSentPositionRepository(context)
        )
    }

    override fun getBackgroundLocationLastSentPositionObserveUseCase(context: Context): BackgroundLocationLastSentPositionDateObserveUseCaseImpl {
        return BackgroundLocationLastSentPositionDateObserveUseCaseImpl(
            ServiceLocatorStorageProduction.getBackgroundLocationLastSentPositionRepository(context)
        )
    }

    override fun getConfigurationUpdateUseCase(context: Context): ConfigurationUpdateUseCaseImpl {
        // Configuration update, continuous-geolocation flag and map type all wrap the general
        // configuration repository from the API locator. Other getters also use that repository,
        // including getNotificationEscalationModuleEnabledUseCase and
        // getUserContinuousGeolocationStatusUseCase.
        return ConfigurationUpdateUseCaseImpl(
            ServiceLocatorApiProduction.getConfigurationRepository(context)
        )
    }

    override fun getConfigurationContinuousGeolocationEnabledUseCase(context: Context): ConfigurationContinuousGeolocationEnabledUseCaseImpl {
        return ConfigurationContinuousGeolocationEnabledUseCaseImpl(
            ServiceLocatorApiProduction.getConfigurationRepository(context)
        )
    }

    override fun getConfigurationMapTypeUseCase(context: Context): ConfigurationMapTypeUseCaseImpl {
        return ConfigurationMapTypeUseCaseImpl(
            ServiceLocatorApiProduction.getConfigurationRepository(context)
        )
    }

    override fun getContinuousCurrentLocationSender(
        context: Context,
        callback: LocationSender.Callback
    ): ContinuousCurrentLocationSender {
        // The sender is given the device information, the background location repository and the
        // caller's callback. The callback is passed through untouched, so the caller controls how
        // results are handled.
        val deviceInformation = ServiceLocatorInformationProduction.getDeviceInformation(context)
        val backgroundLocationRepository = ServiceLocatorApiProduction.getBackgroundLocationRepository(context)
        return ContinuousCurrentLocationSender(
            deviceInformation,
            backgroundLocationRepository,
            callback
        )
    }

    override fun getNationalLocationSender(context: Context, callback: LocationSender.Callback): NationalLocationSender {
        // The national sender receives only the context and the callback; no repository is
        // resolved for it here.
        return NationalLocationSender(
            context,
            callback
        )
    }

    override fun getEnabledWidgetsUseCase(context: Context): EnabledWidgetsUseCase {
        // Enabled widgets depend on both the customer widgets storage and the authentication state
        // from getIsAuthenticatedRepository.
        return EnabledWidgetsUseCaseImpl(
            ServiceLocatorStorageProduction.getCustomerWidgetsRepository(context),
            getIsAuthenticatedRepository(context)
        )
    }

    override fun getSharedCustomersUseCase(context: Context): SharedCustomersUseCase {
        return SharedCustomersUseCaseImpl(
            ServiceLocatorApiProduction.getSharedCustomersRepository(context)
        )
    }

    override fun getSharedCustomerHostSelectionUseCase(context: Context): SharedCustomerHostSelectionUseCase {
        // Host selection uses the same shared-customers API repository as
        // getSharedCustomersUseCase, plus the storage repository that
        // getSharedAuthenticationUseCase also receives.
        return SharedCustomerHostSelectionUseCaseImpl(
            ServiceLocatorApiProduction.getSharedCustomersRepository(context),
            ServiceLocatorStorageProduction.getSharedCustomerHostSelectionStorageRepository(context)
        )
    }

    override fun getUserContinuousGeolocationStatusUseCase(context: Context): UserContinuousGeolocationStatusUseCaseImpl {
        // Status combines the user's profile with the general configuration. The parameter and
        // is-active getters below use only the profile.
        return UserContinuousGeolocationStatusUseCaseImpl(
            ServiceLocatorApiProduction.getUserProfileRepository(context),
            ServiceLocatorApiProduction.getConfigurationRepository(context)
        )
    }

    override fun getUserContinuousGeolocationParametersUseCase(context: Context): UserContinuousGeolocationParametersUseCaseImpl {
        return UserContinuousGeolocationParametersUseCaseImpl(
            ServiceLocatorApiProduction.getUserProfileRepository(context)
        )
    }

    override fun getUserContinuousGeolocationIsActiveUseCase(context: Context): UserContinuousGeolocationIsActiveUseCaseImpl {
        return UserContinuousGeolocationIsActiveUseCaseImpl(
            ServiceLocatorApiProduction.getUserProfileRepository(context)
        )
    }

    // INSTANTIATED EACH TIME, NOT A SINGLETON
    override fun getLocationPermissionsValidator(context: Context): LocationPermissionsValidator {
        // This validator checks three things together: location permissions, whether continuous
        // geolocation is enabled in the configuration, and the user's continuous geolocation
        // status. Each input is built fresh from this locator's getters.
        return LocationPermissionsValidator(
            locationPermissions = ServiceLocatorLocationProduction.getLocationPermissions(
                context
            ),
            configurationContinuousGeolocationEnabledUseCase = getConfigurationContinuousGeolocationEnabledUseCase(
                context
            ),
            userContinuousGeolocationStatusUseCase = getUserContinuousGeolocationStatusUseCase(
                context
            )
        )
    }

    override fun getDeviceLocationStatusValidator(context: Context): DeviceLocationServiceStatusValidator {
        // Each device-level validator wraps one status use case from
        // ServiceLocatorDeviceProduction for the given context.
        return DeviceLocationServiceStatusValidator(
            ServiceLocatorDeviceProduction.getDeviceLocationServiceStatusUseCase(context))
    }

    override fun getUnrestrictedBatteryUsageValidator(context: Context): UnrestrictedBatteryUsageValidator {
        return UnrestrictedBatteryUsageValidator(
            ServiceLocatorDeviceProduction.getUnrestrictedBatteryUsageStatus(context))
    }

    override fun getPowerSaveModeValidator(context: Context): PowerSaveModeValidator {
        return PowerSaveModeValidator(
            ServiceLocatorDeviceProduction.getPowerSaveModeUsageStatus(context))
    }

    override fun getDataBackgroundUsageValidator(context: Context):
            DataBackgroundUsageValidator {
        // Two inputs are combined here: the OS-version check that decides whether background data
        // usage needs handling, and the current background data status.
        return DataBackgroundUsageValidator(
            ServiceLocatorDeviceProduction.getDataBackgroundUsageNeedToBeHandledByOSVersionUseCase(context),
            ServiceLocatorDeviceProduction.getDataBackgroundUsageStatusUseCase(context)
        )
    }

    override fun getIsAuthenticatedRepository(context: Context):
            IsUserAuthenticatedRepositoryStorage {

        // The authentication state is a storage wrapper around the authorization repository. Any
        // getter that takes this repository reads the state that the authentication flow stores
        // there.
        return IsUserAuthenticatedRepositoryStorage(ServiceLocatorStorageProduction.getAuthorizationRepository(context))
    }

    override fun getInterventionMarkersUseCase(context: Context, interventionId: Int):
            InterventionMarkersUseCase {
        // The markers service comes from the shared-instance helper, so marker listing and
        // selection for this interventionId run on the same path as the attendee use cases.
        val markersService = getEventMarkersServiceSharedInstance(
            context = context,
            interventionId = interventionId
        )

        return InterventionMarkersUseCase(interventionId, markersService)
    }

    override fun getAreasForInterventionCreationUseCase(context: Context): AreasForInterventionCreationUseCaseImpl {
        // Intervention creation resolves its areas, the create call, its groups and the
        // resource-request actions each from its own API repository, per call.
        val areasRepository = ServiceLocatorApiProduction.getInterventionCreationAreasRepository(context = context)

        return AreasForInterventionCreationUseCaseImpl(areasRepository)
    }

    override fun getCreateInterventionUseCase(context: Context): CreateInterventionUseCaseImpl {
        val interventionCreationRepository = ServiceLocatorApiProduction.getInterventionCreationRepository(context)

        return CreateInterventionUseCaseImpl(interventionCreationRepository)
    }

    override fun getGroupsForInterventionCreationUseCase(context: Context): GroupsForInterventionCreationUseCaseImpl {
        val groupsRepository = ServiceLocatorApiProduction.getInterventionCreationGroupsRepository(context = context)

        return GroupsForInterventionCreationUseCaseImpl(groupsRepository)
    }

    override fun getGetResourceRequestActionsUseCase(context: Context): GetResourceRequestActionsUseCaseImpl {
        val resourceRequestActionsRepository = ServiceLocatorApiProduction.getResourceRequestActionsRepository(context = context)

        return GetResourceRequestActionsUseCaseImpl(resourceRequestActionsRepository)
    }

    override fun getAirObstaclesLayerIsActiveUseCase(context: Context): AirObstaclesLayerIsActiveUseCaseImpl {
        // Each of the three air-obstacle layer getters constructs its own
        // SharedPreferencesAirObstaclesLayerStatusRepository. Enable, disable and is-active share
        // state only through what that repository persists.
        val repository = SharedPreferencesAirObstaclesLayerStatusRepository(context)

        return AirObstaclesLayerIsActiveUseCaseImpl(repository)
    }

    override fun getAirObstaclesLayerDisableUseCase(context: Context): AirObstaclesLayerDisableUseCaseImpl {
        val repository = SharedPreferencesAirObstaclesLayerStatusRepository(context)

        return AirObstaclesLayerDisableUseCaseImpl(repository)
    }

    override fun getAirObstaclesLayerEnableUseCase(context: Context): AirObstaclesLayerEnableUseCaseImpl {
        val repository = SharedPreferencesAirObstaclesLayerStatusRepository(context)

        return AirObstaclesLayerEnableUseCaseImpl(repository)
    }

    override fun getShowAirObstaclesMessageInMapUseCase(context: Context): ShowAirObstaclesMessageInMapUseCase {
        val userProfileRepository = ServiceLocatorApiProduction.getUserProfileRepository(context)
        // Whether the message shows depends on the user profile and on the layer's active state,
        // taken from getAirObstaclesLayerIsActiveUseCase.
        val airObstaclesLayerIsActiveUseCase = getAirObstaclesLayerIsActiveUseCase(context)

        return ShowAirObstaclesMessageInMapUseCaseImpl(userProfileRepository, airObstaclesLayerIsActiveUseCase)
    }

    override fun getShowAirObstaclesButtonInMapUseCase(context: Context): ShowAirObstaclesButtonInMapUseCase {
        val userProfileRepository = ServiceLocatorApiProduction.getUserProfileRepository(context)
        // Whether the button shows depends on the user profile and on the configured map type from
        // getConfigurationMapTypeUseCase.
        val mapTypeUseCase = getConfigurationMapTypeUseCase(context)

        return ShowAirObstaclesButtonInMapUseCaseImpl(userProfileRepository, mapTypeUseCase)
    }

    // Shared Instances
    private fun getEventMarkersServiceSharedInstance(context: Context, interventionId: Int)
            : EventMarkersService
    {
        // The old-emergencies flag is read and a new service is built before
        // SharedInstances.getInstanceOf runs, because Kotlin evaluates the argument first. The
        // construction cost and the repository lookups are therefore paid on every call, whatever
        // getInstanceOf returns.
        return SharedInstances.getInstanceOf(
            getEventMarkersService(
                context,
                interventionId,
                Globals.getInstance().useOldEmergencies(context)
            )
        )
    }

    private fun getAttendeesActiveFiltersRepositorySharedInstance(
        context: Context,
        interventionId: Int
    ): StorageAttendeesActiveFiltersRepository {
        // The storage repository for this interventionId is built on every call and then passed to
        // SharedInstances.getInstanceOf. The result of that call is what the attendee and filter
        // use cases receive.
        return SharedInstances.getInstanceOf(
            ServiceLocatorStorageProduction.getAttendeesActiveFiltersRepository(
                context,
                interventionId
            )
        )
    }

    private fun getInterventionPinSelectionUseCaseSharedInstance()
            : InterventionPinSelectionUseCaseImpl {

        // A new InterventionPinSelectionUseCaseImpl is built on each call and handed to
        // SharedInstances.getInstanceOf, which decides what is returned.
        return SharedInstances.getInstanceOf(InterventionPinSelectionUseCaseImpl())
    }
}
