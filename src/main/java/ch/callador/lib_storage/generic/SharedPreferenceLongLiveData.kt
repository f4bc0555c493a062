/*
 * Reads the Long through getLong, so observers see defValue while the key is missing.
 */
package ch.callador.lib_storage.generic

import android.content.SharedPreferences

class SharedPreferenceLongLiveData(
  sharedPrefs: SharedPreferences,
  key: String,
  defValue: Long
) : SharedPreferenceLiveData<Long>(sharedPrefs, key, defValue) {

  override fun getValue(key: String, defValue: Long): Long = sharedPreferences.getLong(key, defValue)
}
