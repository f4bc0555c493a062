/*
 * Exposes the intervention list state as LiveData. Two fetches are offered: all interventions, or
 * only those matching a list of active filters.
 */
package ch.callador.core.intervention.list.repository

import androidx.lifecycle.LiveData
import ch.callador.core.filters.generic.model.ActiveFilter
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.list.model.Intervention

interface InterventionsRepository {

    fun interventionsStateLiveData(): LiveData<StateData<List<Intervention>>>

    suspend fun fetchAll()

    suspend fun fetchFiltered(activeFilters: List<ActiveFilter>)
}
