/*
 * Turns the air obstacles layer on by delegating straight to the status repository, the same one
 * the disable and is-active use cases take.
 */
package ch.callador.core.intervention.air_obstacles.layer.use_case.enable

import ch.callador.core.intervention.air_obstacles.layer.repository.AirObstaclesLayerStatusRepository

class AirObstaclesLayerEnableUseCaseImpl(private val airObstaclesLayerStatusRepository: AirObstaclesLayerStatusRepository): AirObstaclesLayerEnableUseCase {

    override fun enable() {
        airObstaclesLayerStatusRepository.enable()
    }

}
