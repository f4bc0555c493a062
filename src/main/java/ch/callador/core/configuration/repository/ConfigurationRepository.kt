/*
 * Holds the configuration sections for each app area and refreshes them through a suspending
 * update; every section is nullable when it is absent.
 */
package ch.callador.core.configuration.repository

import androidx.lifecycle.LiveData
import ch.callador.core.configuration.model.AppNavigationConfiguration
import ch.callador.core.configuration.model.AvailabilityConfiguration
import ch.callador.core.configuration.model.DirectionsConfiguration
import ch.callador.core.configuration.model.GeolocationConfiguration
import ch.callador.core.configuration.model.MapConfiguration
import ch.callador.core.configuration.model.NotificationConfiguration

interface ConfigurationRepository {

    /**
     * Null when no geolocation section is present; the continuous-geolocation use case reads this
     * on every call and maps null to false.
     */
    val geolocationConfiguration: GeolocationConfiguration?

    fun getAvailabilitiesConfiguration(): AvailabilityConfiguration?

    fun availabilitiesConfigurationLiveData(): LiveData<AvailabilityConfiguration>

    /**
     * Nullable like the other sections, so callers must handle a missing navigation configuration.
     */
    val appNavigationConfiguration: AppNavigationConfiguration?

    val notificationConfiguration: NotificationConfiguration?

    val directionsConfiguration: DirectionsConfiguration?

    val mapConfiguration: MapConfiguration?

    suspend fun update()
}
