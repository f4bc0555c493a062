/*
 * Repository contract: suspend fetches for all areas or for one area id, plus a LiveData of
 * area-list state.
 */
package ch.callador.core.availabilities.timeframe.areas.repository

import androidx.lifecycle.LiveData

import ch.callador.core.availabilities.areas.model.GenericArea
import ch.callador.core.generic.live_data.StateData

interface TimeFrameAreasRepository {
    fun areasStateLiveData(): LiveData<StateData<List<GenericArea>>>

    suspend fun fetchAll()

    suspend fun fetchByArea(id: Int)
}
