/*
 * Backs a LiveData with a string preference through the SharedPreferenceLiveData base.
 */
package ch.callador.lib_storage.generic

import android.content.SharedPreferences

class SharedPreferenceStringLiveData(
  sharedPrefs: SharedPreferences,
  key: String,
  defValue: String
) : SharedPreferenceLiveData<String>(sharedPrefs, key, defValue) {

  /**
   * The elvis fallback keeps the result non-null for Kotlin, because getString is declared to
   * return a nullable String.
   */
  override fun getValue(key: String, defValue: String): String = sharedPreferences.getString(key, defValue) ?: defValue
}
