/*
 * Supplies the production storage-layer implementations behind the ServiceLocatorStorage
 * interface, with one getter per repository. Every getter constructs a new repository from the
 * given Context on each call, so the object holds no state and two calls never return the same
 * instance. The dashboard widgets repository reads a JSON file from the app assets instead of
 * taking the Context itself. Several overrides declare the concrete class as their return type, so
 * code that calls this object directly, rather than through the interface, sees the concrete type.
 */
package ch.callador.lib_storage

import android.content.Context

import ch.callador.core.dashboard.repository.CustomerWidgetsRepository
import ch.callador.core.intervention.detail.repository.InterventionDetailStorageRepository
import ch.callador.core.service_locator.ServiceLocatorStorage
import ch.callador.core.shared.repository.SharedCustomerHostSelectionStorageRepository
import ch.callador.core.user.profile.repository.UserProfileStoreRepository
import ch.callador.lib_storage.authentication.IsUserAuthenticatedRepositoryStorage
import ch.callador.lib_storage.authorization.SharedPreferencesAuthorizationRepository
import ch.callador.lib_storage.availabilities.repository.StorageHowToUseAvailabilitiesPopupRepository
import ch.callador.lib_storage.dashboard.LocalCustomerWidgetsRepository
import ch.callador.lib_storage.filters.repository.StorageAttendeesActiveFiltersRepository
import ch.callador.lib_storage.filters.repository.StorageInterventionsActiveFiltersRepository
import ch.callador.lib_storage.intervention.details.repository.StorageInterventionsDetailsRepository
import ch.callador.lib_storage.location.last_sent_position.SharedPreferencesBackgroundLocationLastSentPositionRepository
import ch.callador.lib_storage.shared.repository.SharedPreferencesSharedCustomerHostSelectionStorageRepository
import ch.callador.lib_storage.tones.SharedPreferencesNotificationsTonesRepository
import ch.callador.lib_storage.user.profile.repository.SharedPreferencesUserProfileStoreRepository

object ServiceLocatorStorageProduction : ServiceLocatorStorage {

    override fun getInterventionsActiveFiltersRepository(context: Context): StorageInterventionsActiveFiltersRepository {
        return StorageInterventionsActiveFiltersRepository(context)
    }

    /**
     * The interventionId goes straight into the constructor, so each returned repository is bound
     * to the one interventionId it was created with. A different intervention needs a new call.
     */
    override fun getAttendeesActiveFiltersRepository(context: Context, interventionId: Int): StorageAttendeesActiveFiltersRepository {
        return StorageAttendeesActiveFiltersRepository(context, interventionId)
    }

    override fun getInterventionDetailStorageRepository(context: Context): InterventionDetailStorageRepository {
        return StorageInterventionsDetailsRepository(context)
    }

    override fun getSettingsNotificationsTonesRepository(context: Context): SharedPreferencesNotificationsTonesRepository {
        return SharedPreferencesNotificationsTonesRepository(context)
    }

    override fun getAuthorizationRepository(context: Context): SharedPreferencesAuthorizationRepository {
        return SharedPreferencesAuthorizationRepository(context)
    }

    override fun getIsUserAuthenticatedRepository(context: Context): IsUserAuthenticatedRepositoryStorage {
        // This builds its own authorization repository through getAuthorizationRepository rather
        // than sharing one. Changing the implementation returned there therefore also changes what
        // this repository wraps.
        return IsUserAuthenticatedRepositoryStorage(getAuthorizationRepository(context))
    }

    override fun getCustomerWidgetsRepository(context: Context): CustomerWidgetsRepository {
        // Only the AssetManager and a file name are passed on, not the Context. The name must
        // match an asset bundled with the app.
        return LocalCustomerWidgetsRepository(context.assets, "dashboard_widgets.json")
    }

    override fun getSharedCustomerHostSelectionStorageRepository(context: Context): SharedCustomerHostSelectionStorageRepository {
        return SharedPreferencesSharedCustomerHostSelectionStorageRepository(context)
    }

    override fun getUserProfileStoreRepository(context: Context): UserProfileStoreRepository {
        return SharedPreferencesUserProfileStoreRepository(context)
    }

    override fun getBackgroundLocationLastSentPositionRepository(context: Context): SharedPreferencesBackgroundLocationLastSentPositionRepository {
        return SharedPreferencesBackgroundLocationLastSentPositionRepository(context)
    }

    override fun getHowToUseAvailabilitiesPopupRepository(context: Context): StorageHowToUseAvailabilitiesPopupRepository {
        return StorageHowToUseAvailabilitiesPopupRepository(context)
    }

}
