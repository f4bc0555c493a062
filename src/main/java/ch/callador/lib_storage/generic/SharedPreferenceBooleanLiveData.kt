/*
 * Backs a LiveData with a boolean preference through the SharedPreferenceLiveData base.
 */
package ch.callador.lib_storage.generic

import android.content.SharedPreferences

class SharedPreferenceBooleanLiveData(
  sharedPrefs: SharedPreferences,
  key: String,
  defValue: Boolean
) : SharedPreferenceLiveData<Boolean>(sharedPrefs, key, defValue) {

  /**
   * Returns defValue when the key is absent.
   */
  override fun getValue(key: String, defValue: Boolean): Boolean = sharedPreferences.getBoolean(key, defValue)
}
