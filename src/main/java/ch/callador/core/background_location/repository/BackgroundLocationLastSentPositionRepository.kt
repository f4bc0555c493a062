/*
 * Keeps the last location sent and the time it was sent; that time is also exposed as LiveData for
 * observers.
 */
package ch.callador.core.background_location.repository

import android.location.Location
import androidx.lifecycle.LiveData

interface BackgroundLocationLastSentPositionRepository {
    fun save(location: Location, timeInMillis: Long)
    fun getTimeInMillis(): Long
    fun getTimeInMillisAsLiveData(): LiveData<Long>
    fun getLocation(): Location
}
