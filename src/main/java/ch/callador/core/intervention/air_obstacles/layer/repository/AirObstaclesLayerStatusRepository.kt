/*
 * Declares the on/off state of the air obstacles layer, readable directly or as LiveData.
 */
package ch.callador.core.intervention.air_obstacles.layer.repository

import androidx.lifecycle.LiveData

interface AirObstaclesLayerStatusRepository {
    fun enable()
    fun disable()
    fun isActiveObservable(): LiveData<Boolean>
    fun isActive(): Boolean
}
