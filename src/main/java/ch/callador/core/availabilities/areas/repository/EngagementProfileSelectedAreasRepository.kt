/*
 * Defines how an engagement profile's area selection is watched and changed: observers read the
 * selected ids and an all-areas flag, while suspend calls load, enable, disable or check and
 * uncheck all areas.
 */
package ch.callador.core.availabilities.areas.repository

import androidx.lifecycle.LiveData
import ch.callador.core.availabilities.areas.model.Area
import ch.callador.core.availabilities.areas.model.SelectedAreas
import ch.callador.core.generic.live_data.StateData

interface EngagementProfileSelectedAreasRepository {
    fun invalidate()
    fun areaAllLiveData(): LiveData<Boolean>
    fun selectedAreasLiveData(): LiveData<StateData<SelectedAreas>>
    suspend fun fetchSelectedAreas()
    suspend fun enableAreas(areas: List<Area>)
    suspend fun disableAreas(areas: List<Area>)
    suspend fun checkAreaAll()
    suspend fun uncheckAreaAll()
}
