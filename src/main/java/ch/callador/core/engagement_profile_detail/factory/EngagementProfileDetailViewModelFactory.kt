/*
 * Builds an EngagementProfileDetailViewModel for ViewModelProvider. It hands the view model the
 * availability type use case that the service locator creates for the stored context and
 * engagement profile UUID.
 */
package ch.callador.core.engagement_profile_detail.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.engagement_profile_detail.EngagementProfileDetailViewModel
import ch.callador.core.service_locator.ServiceLocator

class EngagementProfileDetailViewModelFactory (private val context: Context,
                                               private val serviceLocator: ServiceLocator,
                                               private val engagementProfileUuid: String) :
    ViewModelProvider.Factory {

    /**
     * modelClass is not read, so the result is always an EngagementProfileDetailViewModel cast to
     * T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return EngagementProfileDetailViewModel(
            serviceLocator.getAvailabilityTypeUseCase(context, engagementProfileUuid)
        ) as T
    }
}
