/*
 * Contract for exposing the area tree with each area's selection state and for changing that
 * selection. AreasUseCaseImpl implements it over two repositories.
 */
package ch.callador.core.engagement_management.areas.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.engagement_management.areas.model.Area
import ch.callador.core.generic.live_data.StateData

interface AreasUseCase {
    fun areaAllLiveData(): LiveData<Boolean>
    fun areasStateLiveData(): LiveData<StateData<List<Area>>>
    fun invalidate()
    suspend fun fetchAll()
    suspend fun fetchBy(areaId: Int)
    suspend fun enableAreas(areas: List<Area>)
    suspend fun disableAreas(areas: List<Area>)
    suspend fun checkAreaAllFlag()
    suspend fun unCheckAreaAllFlag()
}
