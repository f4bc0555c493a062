/*
 * Time-frame area operations: observe areas as state, fetch them by group or area id, and enable,
 * disable or clear selections in bulk; only disableAllAreas is non-suspending.
 */
package ch.callador.core.engagement_management.timeframe.areas.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.engagement_management.areas.model.Area
import ch.callador.core.generic.live_data.StateData

interface TimeFrameAreasUseCase {

    fun areasStateLiveData(): LiveData<StateData<List<Area>>>

    suspend fun enableAreas(areas: List<Area>)

    suspend fun disableAreas(areas: List<Area>)

    fun disableAllAreas()

    suspend fun fetchByGroup(id: Int)

    suspend fun fetchByArea(id: Int)
}
