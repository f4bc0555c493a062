/*
 * Exposes a stream of booleans that decides whether the map shows the air obstacles message.
 */
package ch.callador.core.intervention.air_obstacles.message.use_case

import kotlinx.coroutines.flow.Flow

interface ShowAirObstaclesMessageInMapUseCase {
    fun showMessage(): Flow<Boolean>
}
