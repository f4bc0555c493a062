/*
 * Delegates both calls to the repository. Observers get the repository's own LiveData, and fetch
 * results reach them only through it.
 */
package ch.callador.core.emergency_numbers.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.emergency_numbers.model.EmergencyNumber
import ch.callador.core.emergency_numbers.repository.EmergencyNumbersRepository
import ch.callador.core.generic.live_data.StateData

class EmergencyNumbersUseCaseImpl(
    private val emergencyNumbersRepository: EmergencyNumbersRepository
) : EmergencyNumbersUseCase {
    override fun emergencyNumbersStateLiveData(): LiveData<StateData<List<EmergencyNumber>>> =
        emergencyNumbersRepository.emergencyNumbersStateLiveData()

    /**
     * Suspends for as long as the repository's fetch does.
     */
    override suspend fun fetchEmergencyNumbers() = emergencyNumbersRepository.fetchEmergencyNumbers()
}
