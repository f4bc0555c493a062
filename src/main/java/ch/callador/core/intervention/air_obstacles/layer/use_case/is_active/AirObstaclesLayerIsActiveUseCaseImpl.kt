/*
 * Reports the air obstacles layer state by forwarding both the snapshot and the observable query
 * to the status repository, so it reflects whatever the enable and disable use cases last set
 * there.
 */
package ch.callador.core.intervention.air_obstacles.layer.use_case.is_active

import androidx.lifecycle.LiveData
import ch.callador.core.intervention.air_obstacles.layer.repository.AirObstaclesLayerStatusRepository

class AirObstaclesLayerIsActiveUseCaseImpl(private val airObstaclesLayerStatusRepository: AirObstaclesLayerStatusRepository): AirObstaclesLayerIsActiveUseCase {

    override fun isActive(): Boolean = airObstaclesLayerStatusRepository.isActive()

    override fun isActiveObservable(): LiveData<Boolean> = airObstaclesLayerStatusRepository.isActiveObservable()

}
