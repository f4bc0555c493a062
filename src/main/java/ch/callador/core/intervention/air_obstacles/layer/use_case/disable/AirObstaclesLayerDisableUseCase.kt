/*
 * Declares the single action that turns the air obstacles layer off.
 */
package ch.callador.core.intervention.air_obstacles.layer.use_case.disable

interface AirObstaclesLayerDisableUseCase {
    fun disable()
}
