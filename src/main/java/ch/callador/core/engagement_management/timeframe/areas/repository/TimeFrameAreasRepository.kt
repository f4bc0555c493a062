/*
 * Fetches generic areas by group id or by area id; the fetch methods return nothing, so
 * areasStateLiveData is the only output channel.
 */
package ch.callador.core.engagement_management.timeframe.areas.repository

import androidx.lifecycle.LiveData
import ch.callador.core.engagement_management.areas.model.GenericArea
import ch.callador.core.generic.live_data.StateData

interface TimeFrameAreasRepository {

    fun areasStateLiveData(): LiveData<StateData<List<GenericArea>>>

    suspend fun fetchByGroup(id: Int)

    suspend fun fetchByArea(id: Int)
}
