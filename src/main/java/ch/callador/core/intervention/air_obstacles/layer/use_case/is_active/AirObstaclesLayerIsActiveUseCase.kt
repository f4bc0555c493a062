/*
 * Declares reads of the air obstacles layer state, as a snapshot or LiveData.
 */
package ch.callador.core.intervention.air_obstacles.layer.use_case.is_active

import androidx.lifecycle.LiveData

interface AirObstaclesLayerIsActiveUseCase {
    fun isActiveObservable(): LiveData<Boolean>
    fun isActive(): Boolean
}
