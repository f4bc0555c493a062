/*
 * Exposes a live flag for showing the obstacles message on the map.
 */
package ch.callador.core.intervention.attendees.use_case.obstacles_message

import androidx.lifecycle.LiveData

interface ShowObstaclesMessageInMapUseCase {
    fun showMessage() : LiveData<Boolean>
}
