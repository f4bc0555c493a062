/*
 * Fetches areas, all or one by id, while results are observed through a StateData-wrapped
 * LiveData.
 */
package ch.callador.core.engagement_management.areas.repository

import androidx.lifecycle.LiveData

import ch.callador.core.engagement_management.areas.model.GenericArea
import ch.callador.core.generic.live_data.StateData

interface AreasRepository {
    suspend fun fetchAll()
    suspend fun fetchBy(areaId: Int)
    fun areasStateLiveData(): LiveData<StateData<List<GenericArea>>>
}
