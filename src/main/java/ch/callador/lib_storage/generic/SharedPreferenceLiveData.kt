/*
 * Exposes one SharedPreferences key as LiveData. While it has active observers, it reads the
 * current value and re-reads it whenever that key changes. Subclasses supply the typed read
 * through getValue.
 */
package ch.callador.lib_storage.generic

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

abstract class SharedPreferenceLiveData<T>(
  val sharedPreferences: SharedPreferences,
  private val key: String,
  private val defValue: T
) : LiveData<T>() {

  abstract fun getValue(key: String, defValue: T): T

  /**
   * Kept in a field because SharedPreferences holds listeners only weakly. It is registered in
   * onActive and removed in onInactive, so changes made while unobserved are picked up by the
   * fresh read in onActive.
   */
  private val preferenceChangeListener =
    SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
      if (changedKey == key) {
        value = getValue(key, defValue)
      }
    }

  override fun onActive() {
    super.onActive()
    value = getValue(key, defValue)
    sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
  }

  override fun onInactive() {
    sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
    super.onInactive()
  }
}
