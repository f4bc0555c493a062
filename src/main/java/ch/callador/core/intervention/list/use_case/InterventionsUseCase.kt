/*
 * Intervention list boundary: state is observed through LiveData, and a fetch is triggered whose
 * filtering depends on the stored filters.
 */
package ch.callador.core.intervention.list.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.list.model.Intervention

interface InterventionsUseCase {

    fun interventionsStateLiveData(): LiveData<StateData<List<Intervention>>>

    /**
     * Fetches the interventions, filtered by the stored active filters when there are any.
     */
    suspend fun fetchAll()
}
