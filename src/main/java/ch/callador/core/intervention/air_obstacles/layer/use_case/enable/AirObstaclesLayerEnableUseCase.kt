/*
 * Declares the single action that turns the air obstacles layer on.
 */
package ch.callador.core.intervention.air_obstacles.layer.use_case.enable

interface AirObstaclesLayerEnableUseCase {
    fun enable()
}
