/*
 * Emits true only while the user type is HELICOPTER and the air obstacles layer is inactive. It
 * does this by turning two LiveData sources into flows and combining them.
 */
package ch.callador.core.intervention.air_obstacles.message.use_case

import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged

import ch.callador.core.intervention.air_obstacles.layer.use_case.is_active.AirObstaclesLayerIsActiveUseCase
import ch.callador.core.user.profile.enums.UserType
import ch.callador.core.user.profile.repository.UserProfileRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ShowAirObstaclesMessageInMapUseCaseImpl(
    private val userProfileRepository: UserProfileRepository,
    private val airObstaclesLayerIsActiveUseCase: AirObstaclesLayerIsActiveUseCase
) : ShowAirObstaclesMessageInMapUseCase {
    override fun showMessage(): Flow<Boolean> {
        // Each source drops its own repeated values, but the combined result can still repeat. For
        // example, a change between two non-helicopter types emits false again. Nothing is emitted
        // until both sources have produced a value.
        return userProfileRepository.userTypeLiveData().distinctUntilChanged().asFlow()
            .combine(
                    airObstaclesLayerIsActiveUseCase.isActiveObservable().distinctUntilChanged().asFlow()
            ) { type, activeness ->
                return@combine type == UserType.HELICOPTER && !activeness
            }
    }
}
