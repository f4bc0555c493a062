/*
 * Turns the air obstacles layer off by delegating straight to the status repository, the same one
 * the enable and is-active use cases take.
 */
package ch.callador.core.intervention.air_obstacles.layer.use_case.disable

import ch.callador.core.intervention.air_obstacles.layer.repository.AirObstaclesLayerStatusRepository

class AirObstaclesLayerDisableUseCaseImpl(private val airObstaclesLayerStatusRepository: AirObstaclesLayerStatusRepository): AirObstaclesLayerDisableUseCase {

    override fun disable() {
        airObstaclesLayerStatusRepository.disable()
    }

}
