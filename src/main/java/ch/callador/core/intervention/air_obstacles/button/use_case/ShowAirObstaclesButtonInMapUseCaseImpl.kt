/*
 * Derives the air obstacles button visibility from the user type stream; true only for helicopter
 * users while the configured map type is SWISSTOPO.
 */
package ch.callador.core.intervention.air_obstacles.button.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ch.callador.core.configuration.enums.MapType
import ch.callador.core.configuration.use_case.map.ConfigurationMapTypeUseCase
import ch.callador.core.user.profile.enums.UserType
import ch.callador.core.user.profile.repository.UserProfileRepository

class ShowAirObstaclesButtonInMapUseCaseImpl(
    private val userProfileRepository: UserProfileRepository,
    private val configurationMapTypeUseCase: ConfigurationMapTypeUseCase
) : ShowAirObstaclesButtonInMapUseCase {

    override fun showButton(): LiveData<Boolean> = userProfileRepository.userTypeLiveData()
        .map {
            // The map type is read once per user type emission, not observed, so a map type change
            // alone emits nothing until the user type emits again.
            it == UserType.HELICOPTER && configurationMapTypeUseCase.getMapType() == MapType.SWISSTOPO
        }

}
