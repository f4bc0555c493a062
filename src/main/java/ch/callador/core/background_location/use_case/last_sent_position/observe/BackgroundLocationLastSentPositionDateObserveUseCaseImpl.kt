/*
 * Hands out the repository's LiveData as it is, so observers watch the repository's own stream and
 * this layer holds no state.
 */
package ch.callador.core.background_location.use_case.last_sent_position.observe

import androidx.lifecycle.LiveData
import ch.callador.core.background_location.repository.BackgroundLocationLastSentPositionRepository

class BackgroundLocationLastSentPositionDateObserveUseCaseImpl(
    private val backgroundLocationLastSentPositionRepository: BackgroundLocationLastSentPositionRepository
) : BackgroundLocationLastSentPositionDateObserveUseCase {
    override fun getTimeInMillisAsLiveData(): LiveData<Long> =
        backgroundLocationLastSentPositionRepository.getTimeInMillisAsLiveData()
}
