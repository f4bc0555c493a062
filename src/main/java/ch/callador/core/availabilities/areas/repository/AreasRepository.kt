/*
 * Holds areas in an observable state, filled by suspend calls that load either one area by id or
 * all areas.
 */
package ch.callador.core.availabilities.areas.repository

import androidx.lifecycle.LiveData
import ch.callador.core.availabilities.areas.model.GenericArea
import ch.callador.core.generic.live_data.StateData

interface AreasRepository {

    fun areasStateLiveData(): LiveData<StateData<List<GenericArea>>>

    suspend fun fetchBy(areaId: Int)

    suspend fun fetchAll()
}
