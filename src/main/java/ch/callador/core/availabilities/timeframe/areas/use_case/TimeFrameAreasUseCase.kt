/*
 * Use-case contract combining area observation and fetching with enabling or disabling selections;
 * only disableAllAreas does not suspend.
 */
package ch.callador.core.availabilities.timeframe.areas.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.availabilities.areas.model.Area
import ch.callador.core.generic.live_data.StateData

interface TimeFrameAreasUseCase {
    fun areasStateLiveData(): LiveData<StateData<List<Area>>>

    suspend fun fetchAll()

    suspend fun fetchByArea(id: Int)

    suspend fun enableAreas(areas: List<Area>)

    suspend fun disableAreas(areas: List<Area>)

    fun disableAllAreas()
}
