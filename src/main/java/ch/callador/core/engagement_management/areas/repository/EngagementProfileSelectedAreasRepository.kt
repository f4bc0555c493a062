/*
 * Manages the areas selected in an engagement profile: suspend calls fetch or change the
 * selection, and two LiveData streams expose the selection and the areaAll flag.
 */
package ch.callador.core.engagement_management.areas.repository

import androidx.lifecycle.LiveData

import ch.callador.core.engagement_management.areas.model.SelectedAreas
import ch.callador.core.generic.live_data.StateData

interface EngagementProfileSelectedAreasRepository  {
    suspend fun fetchSelectedAreas()
    suspend fun enableAreas(areaIds: List<Int>)
    suspend fun disableAreas(areaIds: List<Int>)
    suspend fun checkAreaAll()
    suspend fun uncheckAreaAll()
    fun selectedAreasLiveData(): LiveData<StateData<SelectedAreas>>
    fun areaAllLiveData(): LiveData<Boolean>
    fun invalidate()
}
