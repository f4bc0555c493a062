/*
 * Declares the contract through which callers obtain the app's services, use cases, validators,
 * location senders and a few models and repositories, instead of constructing them themselves.
 * Most methods take an Android Context. Methods that work on one intervention also take its
 * interventionId, so each result is built for that intervention. Some results feed other calls. A
 * TimeFrameCreationUseCase from the time-frame structure getters is the argument that
 * ServiceLocatorApi needs for its selected-areas and selected-groups repositories. The interface
 * holds no state and has no bodies, so each implementation decides whether it caches results or
 * builds them anew.
 */
package ch.callador.core.service_locator

import android.content.Context

import ch.callador.core.availabilities.groups.use_case.GroupsUseCase
import ch.callador.core.availabilities.how_to_use.use_case.HowToUseAvailabilitiesPopupDismissUseCase
import ch.callador.core.availabilities.how_to_use.use_case.HowToUseAvailabilitiesPopupIsDismissedUseCase
import ch.callador.core.availabilities.list.use_case.timeframe.ObserveAvailabilityTimeFrameEnabledUseCase
import ch.callador.core.availabilities.timeframe.areas.use_case.TimeFrameAreasUseCase
import ch.callador.core.availabilities.timeframe.model.TimeFrameForEditing
import ch.callador.core.availabilities.timeframe.repository.TimeFrameRepository
import ch.callador.core.availabilities.timeframe.use_case.creation.TimeFrameCreationUseCase
import ch.callador.core.availabilities.timeframe.use_case.delete.EngagementManagementTimeFrameDeleteUseCase
import ch.callador.core.availabilities.timeframe.use_case.get.EngagementManagementTimeFramesUseCase
import ch.callador.core.availabilities.timeframe.use_case.saving.EngagementManagementTimeFrameSaveUseCase
import ch.callador.core.background_location.sender.LocationSender
import ch.callador.core.background_location.use_case.last_sent_position.observe.BackgroundLocationLastSentPositionDateObserveUseCase
import ch.callador.core.background_location.use_case.last_sent_position.save.BackgroundLocationLastSentPositionSaveUseCase
import ch.callador.core.configuration.use_case.geolocation.ConfigurationContinuousGeolocationEnabledUseCase
import ch.callador.core.configuration.use_case.map.ConfigurationMapTypeUseCase
import ch.callador.core.configuration.use_case.update.ConfigurationUpdateUseCase
import ch.callador.core.dashboard.use_case.EnabledWidgetsUseCase
import ch.callador.core.emergency_numbers.use_case.EmergencyNumbersUseCase
import ch.callador.core.filters.generic.use_case.FiltersUseCase
import ch.callador.core.generic.device.settings.use_case.DeviceSettingsSendUseCase
import ch.callador.core.generic.validators.model.Validator
import ch.callador.core.geofence.GeofenceAreaManager
import ch.callador.core.geofence.repository.GeofenceRepository
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.core.intervention.air_obstacles.button.use_case.ShowAirObstaclesButtonInMapUseCase
import ch.callador.core.intervention.air_obstacles.layer.use_case.disable.AirObstaclesLayerDisableUseCase
import ch.callador.core.intervention.air_obstacles.layer.use_case.enable.AirObstaclesLayerEnableUseCase
import ch.callador.core.intervention.air_obstacles.layer.use_case.is_active.AirObstaclesLayerIsActiveUseCase
import ch.callador.core.intervention.air_obstacles.message.use_case.ShowAirObstaclesMessageInMapUseCase
import ch.callador.core.intervention.attendees.interventions.use_case.EventInterventionsUseCase
import ch.callador.core.intervention.attendees.interventions.use_case.InterventionPinSelectionUseCase
import ch.callador.core.intervention.attendees.resource_request.use_case.InterventionResourceRequestUseCase
import ch.callador.core.intervention.attendees.use_case.RealertAttendeesUseCase
import ch.callador.core.intervention.attendees.use_case.attendees.AttendeesUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_actions.AttendeeActionsUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_check.AttendeesCheckUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_check.CheckedAttendeesUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_selection.AttendeesSelectionUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_selection.SelectedAttendeeUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_status.AttendeesChangeStatusUseCase
import ch.callador.core.intervention.creation.areas.use_case.AreasForInterventionCreationUseCase
import ch.callador.core.intervention.creation.create_intervention.use_case.CreateInterventionUseCase
import ch.callador.core.intervention.creation.groups.use_case.GroupsForInterventionCreationUseCase
import ch.callador.core.intervention.creation.resource_requests.use_case.GetResourceRequestActionsUseCaseImpl
import ch.callador.core.intervention.detail.use_case.InterventionDetailStorageUseCase
import ch.callador.core.intervention.detail.use_case.InterventionDetailUseCase
import ch.callador.core.intervention.detail.use_case.resource_request.CreateResourceRequestUseCase
import ch.callador.core.intervention.list.use_case.InterventionsUseCase
import ch.callador.core.intervention.markers.use_case.markers.MarkersUseCase
import ch.callador.core.intervention.markers.use_case.markers_selection.MarkersSelectionUseCase
import ch.callador.core.intervention.markers.use_case.markers_selection.SelectedMarkerUseCase
import ch.callador.core.intervention.resolvers.model.AlertableResolversSelection
import ch.callador.core.intervention.resolvers.use_case.AlertResolversUseCase
import ch.callador.core.intervention.resolvers.use_case.GetAlertableResolversUseCase
import ch.callador.core.intervention.routes.service.RoutesService
import ch.callador.core.intervention.routes.use_case.GetInterventionRouteUseCase
import ch.callador.core.intervention.team_assembly.use_case.AssembleTeamUseCase
import ch.callador.core.intervention.transports.use_case.TransportsFetchUseCase
import ch.callador.core.intervention.user_status.use_case.InterventionUserStatusHeaderUseCase
import ch.callador.core.notifications.use_case.NotificationsUseCase
import ch.callador.core.settings.engagement_management.use_case.EngagementManagementModuleEnabledUseCase
import ch.callador.core.settings.notifications.escalation.use_case.NotificationEscalationModuleEnabledUseCase
import ch.callador.core.settings.notifications.main.use_case.SettingsNotificationUseCase
import ch.callador.core.settings.notifications.tones.use_case.SettingsNotificationsTonesUseCase
import ch.callador.core.shared.use_case.SharedCustomersUseCase
import ch.callador.core.user.authentication.repository.IsUserAuthenticatedRepository
import ch.callador.core.user.authentication.shared.SharedCustomerHostSelectionUseCase
import ch.callador.core.user.authentication.use_case.AuthenticationUseCase
import ch.callador.core.user.authentication.use_case.AutomaticAuthenticationUseCase
import ch.callador.core.user.authentication.use_case.IsUserAuthenticatedUseCase
import ch.callador.core.user.availability.use_case.UserProfileActivateAvailabilityUseCase
import ch.callador.core.user.availability.use_case.UserProfileDeactivateAvailabilityUseCase
import ch.callador.core.user.availability.use_case.UserProfileIsAvailabilityActiveUseCase
import ch.callador.core.user.create_intervention.UserCanCreateInterventionsUseCase
import ch.callador.core.user.escalation.use_case.UserProfileEscalationUseCase
import ch.callador.core.user.logout.tasks.AfterLogoutTasks
import ch.callador.core.user.logout.use_case.LogoutUseCase
import ch.callador.core.user.picket.use_case.UserProfilePicketUseCase
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationIsActiveUseCase
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationParametersUseCase
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationStatusUseCase
import ch.callador.core.user.profile.use_case.UserProfileFetchUseCase

/**
 * Every method here is abstract, so each implementation has to provide all of them before it
 * compiles.
 */
interface ServiceLocator {
    /**
     * Takes no Context, so the implementation must be able to produce the GpsService without any
     * Context from the caller.
     */
    fun getInAppLocationService(): GpsService
    /**
     * The GeofenceAreaManager is built from the caller's Context. The repository it may need is
     * also available on its own through getGeofenceRepository below.
     */
    fun getGeofenceManager(context: Context): GeofenceAreaManager
    fun getRoutesService(context: Context): RoutesService
    /**
     * The status, parameters and is-active sides of continuous geolocation come from three
     * separate getters. A caller that needs more than one must request each of them.
     */
    fun getUserContinuousGeolocationStatusUseCase(context: Context): UserContinuousGeolocationStatusUseCase
    fun getUserContinuousGeolocationParametersUseCase(context: Context): UserContinuousGeolocationParametersUseCase
    fun getUserContinuousGeolocationIsActiveUseCase(context: Context): UserContinuousGeolocationIsActiveUseCase
    /**
     * Returns the observing side for the date of the last sent background position. The matching
     * save use case below writes that value, so screens that observe it see what the sender
     * records.
     */
    fun getBackgroundLocationLastSentPositionObserveUseCase(context: Context): BackgroundLocationLastSentPositionDateObserveUseCase
    fun getBackgroundLocationLastSentPositionSaveUseCase(context: Context): BackgroundLocationLastSentPositionSaveUseCase

    // Use Cases
    fun getConfigurationUpdateUseCase(context: Context): ConfigurationUpdateUseCase
    fun getConfigurationMapTypeUseCase(context: Context): ConfigurationMapTypeUseCase
    fun getIsUserAuthenticatedUseCase(context: Context): IsUserAuthenticatedUseCase
    fun getUserProfileFetchUseCase(context: Context): UserProfileFetchUseCase
    /**
     * showSuccessAlert is fixed when the use case is built. A caller that needs both behaviours
     * must request two instances.
     */
    fun getLogoutUseCase(context: Context, showSuccessAlert: Boolean): LogoutUseCase
    fun getAuthenticationUseCase(context: Context): AuthenticationUseCase
    fun getAutomaticAuthenticationUseCase(context: Context): AutomaticAuthenticationUseCase
    /**
     * Returns the same LogoutUseCase type as getLogoutUseCase but takes no showSuccessAlert
     * argument, so the implementation chooses that setting itself.
     */
    fun getAutomaticLogoutUseCase(context: Context): LogoutUseCase
    /**
     * Returns AfterLogoutTasks rather than a use case, so callers run these tasks directly and do
     * not go through LogoutUseCase.
     */
    fun getAfterPasswordRecoveryLogoutTasks(context: Context): AfterLogoutTasks
    fun getNotificationsUseCase(context: Context): NotificationsUseCase
    /**
     * Takes no Context, unlike the use cases around it, so nothing platform-specific can be passed
     * in to build it.
     */
    fun getTransportsFetchUseCase(): TransportsFetchUseCase
    fun getUserProfileEscalationUseCase(context: Context): UserProfileEscalationUseCase
    fun getUserProfilePicketUseCase(context: Context): UserProfilePicketUseCase
    fun getUserCanCreateInterventionsUseCase(context: Context): UserCanCreateInterventionsUseCase
    fun getSharedCustomersUseCase(context: Context): SharedCustomersUseCase
    fun getSharedCustomerHostSelectionUseCase(context: Context): SharedCustomerHostSelectionUseCase
    fun getAreasForInterventionCreationUseCase(context: Context): AreasForInterventionCreationUseCase
    fun getGroupsForInterventionCreationUseCase(context: Context): GroupsForInterventionCreationUseCase
    fun getCreateInterventionUseCase(context: Context): CreateInterventionUseCase
    /**
     * interventionId is fixed at creation, so a caller working on several interventions needs one
     * instance per id.
     */
    fun getAssembleTeamUseCase(context: Context, interventionId: Int): AssembleTeamUseCase
    fun getInterventionsUseCase(context: Context): InterventionsUseCase
    /**
     * Takes no interventionId, while AlertResolversUseCase below does. Listing alertable resolvers
     * is therefore not tied to one intervention, but alerting them is.
     */
    fun getAlertableResolversUseCase(context: Context): GetAlertableResolversUseCase
    fun getRealertAttendeesUseCase(context: Context, interventionId: Int): RealertAttendeesUseCase
    fun getAttendeesUseCase(context: Context, interventionId: Int): AttendeesUseCase
    fun getAlertResolversUseCase(context: Context, interventionId: Int): AlertResolversUseCase
    fun getInterventionRouteUseCase(context: Context): GetInterventionRouteUseCase
    fun getGroupsUseCase(context: Context): GroupsUseCase
    fun getAreasUseCase(context: Context): TimeFrameAreasUseCase
    fun getHowToUseAvailabilitiesPopupIsDismissedUseCase(context: Context): HowToUseAvailabilitiesPopupIsDismissedUseCase
    fun getHowToUseAvailabilitiesPopupDismissUseCase(context: Context): HowToUseAvailabilitiesPopupDismissUseCase
    fun getUserProfileIsAvailabilityActiveUseCase(context: Context): UserProfileIsAvailabilityActiveUseCase
    fun getUserProfileDeactivateAvailabilityUseCase(context: Context): UserProfileDeactivateAvailabilityUseCase
    fun getUserProfileActivateAvailabilityUseCase(context: Context): UserProfileActivateAvailabilityUseCase
    fun getObserveAvailabilityTimeFrameEnabledUseCase(context: Context): ObserveAvailabilityTimeFrameEnabledUseCase
    /**
     * Receives a TimeFrameRepository instead of a Context. The caller supplies the repository, for
     * example from ServiceLocatorApi.getTimeFrameRepository(context).
     */
    fun getEngagementManagementTimeFramesUseCase(timeFrameRepository: TimeFrameRepository): EngagementManagementTimeFramesUseCase
    /**
     * Editing and creating both return EngagementManagementTimeFrameSaveUseCase. Only the edit
     * variant receives a timeFrameId, which names the time frame being saved.
     */
    fun getEngagementManagementTimeFrameEditUseCase(context: Context, timeFrameId: String): EngagementManagementTimeFrameSaveUseCase
    fun getEngagementManagementTimeFrameCreateUseCase(context: Context): EngagementManagementTimeFrameSaveUseCase
    /**
     * Takes no arguments, so it receives neither a Context nor a time frame. The structure getter
     * below receives both to build its TimeFrameCreationUseCase.
     */
    fun getEngagementManagementTimeFrameAlreadyCreatedStructureUseCase(): TimeFrameCreationUseCase
    /**
     * timeFrameForEditing is nullable, so a structure use case can be requested without an
     * existing time frame to start from. The result is what ServiceLocatorApi's selected-areas and
     * selected-groups repository getters take.
     */
    fun getEngagementManagementTimeFrameStructureUseCase(context: Context, timeFrameForEditing: TimeFrameForEditing?): TimeFrameCreationUseCase
    fun getEngagementManagementTimeFrameDeleteUseCase(context: Context): EngagementManagementTimeFrameDeleteUseCase
    fun getEngagementManagementModuleEnabledUseCase(context: Context): EngagementManagementModuleEnabledUseCase
    /**
     * Takes no Context and no interventionId, so pin selection is not bound to one intervention by
     * its arguments.
     */
    fun getInterventionPinSelectionUseCase(): InterventionPinSelectionUseCase
    /**
     * From this getter through getMarkersSelectionUseCase, each result is built for the given
     * interventionId. Objects meant to work together on one screen must be requested with the same
     * id.
     */
    fun getAttendeesInterventionsUseCase(context: Context, interventionId: Int): EventInterventionsUseCase
    fun getAttendeesSelectionUseCase(context: Context, interventionId: Int): AttendeesSelectionUseCase
    fun getAttendeesCheckUseCase(context: Context, interventionId: Int): AttendeesCheckUseCase
    /**
     * The checked-attendees and selected-attendee action getters both return
     * AttendeeActionsUseCase. They differ only in which getter the caller uses, not in type.
     */
    fun getCheckedAttendeesActionsUseCase(context: Context, interventionId: Int): AttendeeActionsUseCase
    fun getAttendeesChangeStatusUseCase(context: Context, interventionId: Int): AttendeesChangeStatusUseCase
    fun getCheckedAttendeesUseCase(context: Context, interventionId: Int): CheckedAttendeesUseCase
    /**
     * Returns the same FiltersUseCase type as getInterventionsFiltersUseCase. This one is scoped
     * by interventionId, while the interventions variant takes only a Context.
     */
    fun getAttendeesFiltersUseCase(context: Context, interventionId: Int): FiltersUseCase
    fun getSelectedAttendeeUseCase(context: Context, interventionId: Int): SelectedAttendeeUseCase
    fun getSelectedAttendeeActionsUseCase(context: Context, interventionId: Int): AttendeeActionsUseCase
    fun getInterventionUserStatusHeaderUseCase(context: Context, interventionId: Int): InterventionUserStatusHeaderUseCase
    fun getInterventionMarkersUseCase(context: Context, interventionId: Int): MarkersUseCase
    fun getSelectedMarkerUseCase(context: Context, interventionId: Int): SelectedMarkerUseCase
    fun getMarkersSelectionUseCase(context: Context, interventionId: Int): MarkersSelectionUseCase
    fun getEnabledWidgetsUseCase(context: Context): EnabledWidgetsUseCase
    fun getDeviceSettingsSendUseCase(context: Context): DeviceSettingsSendUseCase
    fun getEmergencyNumbersUseCase(context: Context): EmergencyNumbersUseCase
    fun getConfigurationContinuousGeolocationEnabledUseCase(context: Context): ConfigurationContinuousGeolocationEnabledUseCase
    /**
     * InterventionDetailUseCase is scoped to one intervention. The storage use case below takes
     * only a Context, so it is not tied to an id by its arguments.
     */
    fun getInterventionDetailUseCase(context: Context, interventionId: Int): InterventionDetailUseCase
    fun getInterventionDetailStorageUseCase(context: Context): InterventionDetailStorageUseCase
    fun getCreateRegaHelicopterResourceRequestUseCase(context: Context): CreateResourceRequestUseCase
    /**
     * Returns the concrete GetResourceRequestActionsUseCaseImpl class rather than an interface
     * type, so callers depend on that class directly.
     */
    fun getGetResourceRequestActionsUseCase(context: Context): GetResourceRequestActionsUseCaseImpl
    fun getInterventionResourceRequestUseCase(context: Context, interventionId: Int): InterventionResourceRequestUseCase
    fun getSettingsNotificationsUseCase(context: Context): SettingsNotificationUseCase
    fun getSettingsNotificationsTonesUseCase(context: Context): SettingsNotificationsTonesUseCase
    fun getInterventionsFiltersUseCase(context: Context): FiltersUseCase
    fun getNotificationEscalationModuleEnabledUseCase(context: Context): NotificationEscalationModuleEnabledUseCase
    /**
     * Checking, enabling and disabling the air-obstacles layer come from three separate getters,
     * each built from the Context alone.
     */
    fun getAirObstaclesLayerIsActiveUseCase(context: Context): AirObstaclesLayerIsActiveUseCase
    fun getAirObstaclesLayerEnableUseCase(context: Context): AirObstaclesLayerEnableUseCase
    fun getAirObstaclesLayerDisableUseCase(context: Context): AirObstaclesLayerDisableUseCase
    /**
     * The map button and the map message each have their own use case and are requested
     * separately.
     */
    fun getShowAirObstaclesButtonInMapUseCase(context: Context): ShowAirObstaclesButtonInMapUseCase
    fun getShowAirObstaclesMessageInMapUseCase(context: Context): ShowAirObstaclesMessageInMapUseCase


    // Validators
    fun getUnrestrictedBatteryUsageValidator(context: Context): Validator
    /**
     * Every validator getter returns the same Validator type, so callers can hold them together
     * and check them the same way.
     */
    fun getDataBackgroundUsageValidator(context: Context): Validator
    fun getPowerSaveModeValidator(context: Context): Validator
    fun getDeviceLocationStatusValidator(context: Context): Validator
    fun getLocationPermissionsValidator(context: Context): Validator
    /**
     * The callback is handed over when the sender is built, so each LocationSender reports to the
     * callback it was created with. The continuous sender below has the same shape.
     */
    fun getNationalLocationSender(context: Context, callback: LocationSender.Callback): LocationSender
    fun getContinuousCurrentLocationSender(context: Context, callback: LocationSender.Callback): LocationSender

    /**
     * Has the same parameters and return type as getAttendeesUseCase. The interface alone does not
     * say whether the two return the same instance.
     */
    fun getInterventionAttendeesUseCase(context: Context, interventionId: Int): AttendeesUseCase

    // Models
    fun getAlreadyCreatedInstanceOfAlertableResolversSelection(): AlertableResolversSelection
    /**
     * Takes a Context, unlike getAlreadyCreatedInstanceOfAlertableResolversSelection, which takes
     * no arguments and so receives nothing from the caller to build with.
     */
    fun createInstanceOfAlertableResolversSelection(context: Context): AlertableResolversSelection
    /**
     * Exposes a repository directly, next to the use cases built on it, such as
     * IsUserAuthenticatedUseCase.
     */
    fun getIsAuthenticatedRepository(context: Context): IsUserAuthenticatedRepository
    fun getGeofenceRepository(context: Context): GeofenceRepository

}
