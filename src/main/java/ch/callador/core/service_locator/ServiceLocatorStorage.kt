/*
 * Lists the getters for locally stored state: the authentication flag, active filters, user
 * profile, host selection, intervention detail, last sent background position, popup, widgets,
 * tones and authorization. Each getter takes an Android Context. The implementing class decides
 * whether the repository it returns is shared or new.
 */
package ch.callador.core.service_locator

import android.content.Context

import ch.callador.core.availabilities.how_to_use.repository.HowToUseAvailabilitiesPopupRepository
import ch.callador.core.background_location.repository.BackgroundLocationLastSentPositionRepository
import ch.callador.core.dashboard.repository.CustomerWidgetsRepository
import ch.callador.core.filters.generic.repository.ActiveFiltersRepository
import ch.callador.core.intervention.detail.repository.InterventionDetailStorageRepository
import ch.callador.core.settings.notifications.tones.repository.SettingsNotificationsTonesRepository
import ch.callador.core.shared.repository.SharedCustomerHostSelectionStorageRepository
import ch.callador.core.user.authentication.repository.IsUserAuthenticatedRepository
import ch.callador.core.user.authorization.repository.AuthorizationRepository
import ch.callador.core.user.profile.repository.UserProfileStoreRepository

interface ServiceLocatorStorage {
  fun getIsUserAuthenticatedRepository(context: Context): IsUserAuthenticatedRepository

  /**
   * Takes an intervention id, so the repository returned can depend on which intervention is
   * given. The interventions getter below has no id, yet both return the same repository type.
   */
  fun getAttendeesActiveFiltersRepository(context: Context, interventionId: Int): ActiveFiltersRepository

  fun getInterventionsActiveFiltersRepository(context: Context): ActiveFiltersRepository

  fun getUserProfileStoreRepository(context: Context): UserProfileStoreRepository

  fun getSharedCustomerHostSelectionStorageRepository(context: Context): SharedCustomerHostSelectionStorageRepository

  fun getInterventionDetailStorageRepository(context: Context): InterventionDetailStorageRepository

  fun getBackgroundLocationLastSentPositionRepository(context: Context): BackgroundLocationLastSentPositionRepository

  fun getHowToUseAvailabilitiesPopupRepository(context: Context): HowToUseAvailabilitiesPopupRepository

  fun getCustomerWidgetsRepository(context: Context): CustomerWidgetsRepository

  fun getSettingsNotificationsTonesRepository(context: Context): SettingsNotificationsTonesRepository

  /**
   * Has the same signature as the authorization getter in the location locator, so one
   * implementing class satisfies both with a single method.
   */
  fun getAuthorizationRepository(context: Context): AuthorizationRepository
}
