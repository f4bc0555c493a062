/*
 * Records a sent location together with the time it was sent.
 */
package ch.callador.core.background_location.use_case.last_sent_position.save

import android.location.Location

interface BackgroundLocationLastSentPositionSaveUseCase {
    fun save(location: Location, timeInMillis: Long)
}
