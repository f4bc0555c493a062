/*
 * Picks the repository's plain fetch or its filtered fetch from the stored filter state. Observers
 * keep reading the repository's single state LiveData either way.
 */
package ch.callador.core.intervention.list.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.filters.generic.repository.ActiveFiltersRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.list.model.Intervention
import ch.callador.core.intervention.list.repository.InterventionsRepository

class InterventionsUseCaseImpl(
    private val interventionsRepository: InterventionsRepository,
    private val activeFiltersRepository: ActiveFiltersRepository
) : InterventionsUseCase {

    override fun interventionsStateLiveData(): LiveData<StateData<List<Intervention>>> =
        interventionsRepository.interventionsStateLiveData()

    override suspend fun fetchAll() {
        // The filters are read again on every call, so a change to them applies to the next fetch.
        // When none are stored, the plain fetch is used with no filter list.
        if (activeFiltersRepository.hasActiveFilters())
            interventionsRepository.fetchFiltered(activeFiltersRepository.getAll())
        else interventionsRepository.fetchAll()
    }
}
