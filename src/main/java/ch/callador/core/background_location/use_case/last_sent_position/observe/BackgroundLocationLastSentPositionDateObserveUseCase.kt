/*
 * Exposes the time of the last sent position as observable LiveData.
 */
package ch.callador.core.background_location.use_case.last_sent_position.observe

import androidx.lifecycle.LiveData

interface BackgroundLocationLastSentPositionDateObserveUseCase {
    fun getTimeInMillisAsLiveData(): LiveData<Long>
}
