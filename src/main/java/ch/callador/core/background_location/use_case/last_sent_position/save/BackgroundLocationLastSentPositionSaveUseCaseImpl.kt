/*
 * Forwards each save straight to the repository with no checks, so the stored time is whatever the
 * caller passes in.
 */
package ch.callador.core.background_location.use_case.last_sent_position.save

import android.location.Location
import ch.callador.core.background_location.repository.BackgroundLocationLastSentPositionRepository

class BackgroundLocationLastSentPositionSaveUseCaseImpl(
    private val backgroundLocationLastSentPositionRepository: BackgroundLocationLastSentPositionRepository
) : BackgroundLocationLastSentPositionSaveUseCase {
    override fun save(location: Location, timeInMillis: Long) =
        backgroundLocationLastSentPositionRepository.save(location, timeInMillis)
}
