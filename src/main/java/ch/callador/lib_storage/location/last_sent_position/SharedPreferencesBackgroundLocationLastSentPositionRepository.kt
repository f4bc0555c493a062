/*
 * Records the time and coordinates of the last sent position in a private SharedPreferences file.
 * It reads them back singly, as a Location, or as LiveData of the time. Both time readers return 0
 * when nothing has been saved.
 */
package ch.callador.lib_storage.location.last_sent_position

import android.content.Context
import android.content.SharedPreferences
import android.location.Location

import androidx.lifecycle.LiveData

import ch.callador.core.background_location.repository.BackgroundLocationLastSentPositionRepository
import ch.callador.lib_storage.generic.SharedPreferenceLongLiveData

class SharedPreferencesBackgroundLocationLastSentPositionRepository(
  context: Context
) : BackgroundLocationLastSentPositionRepository {

  companion object {
    private const val SHARED_PREFERENCES_NAME = "BackgroundLocationLastSentPosition"

    private const val DATE_KEY = "date"
    private const val LATITUDE_KEY = "latitude"
    private const val LONGITUDE_KEY = "longitude"
  }

  private val sharedPreferences: SharedPreferences =
    context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

  override fun save(location: Location, timeInMillis: Long) {
    with(getEditor()) {
      putLong(DATE_KEY, timeInMillis)
      putString(LATITUDE_KEY, location.latitude.toString())
      putString(LONGITUDE_KEY, location.longitude.toString())
      // commit writes all three values in one synchronous step, so a read right after save sees
      // them together.
      commit()
    }
  }

  override fun getTimeInMillis(): Long =
    sharedPreferences.getLong(DATE_KEY, 0)

  override fun getTimeInMillisAsLiveData(): LiveData<Long> =
    SharedPreferenceLongLiveData(sharedPreferences, DATE_KEY, 0)

  /**
   * Only latitude and longitude are set on the Location. With nothing saved, both read the default
   * "0", which gives 0.0.
   */
  override fun getLocation(): Location =
    Location("").apply {
      latitude = getLatitude()
      longitude = getLongitude()
    }

  private fun getLatitude(): Double =
    sharedPreferences.getString(LATITUDE_KEY, "0")?.toDouble() ?: 0.0

  private fun getLongitude(): Double =
    sharedPreferences.getString(LONGITUDE_KEY, "0")?.toDouble() ?: 0.0

  private fun getEditor(): SharedPreferences.Editor = sharedPreferences.edit()
}
