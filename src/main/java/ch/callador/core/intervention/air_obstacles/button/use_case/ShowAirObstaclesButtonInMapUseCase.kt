/*
 * Declares an observable flag for whether the map shows the air obstacles button.
 */
package ch.callador.core.intervention.air_obstacles.button.use_case

import androidx.lifecycle.LiveData

interface ShowAirObstaclesButtonInMapUseCase {
    fun showButton(): LiveData<Boolean>
}
