/*
 * Keeps one customer host string in a private preferences file named "customer_preferences".
 * save() writes it, isSaved() and isNotSaved() report whether it exists, and clear() removes it.
 */
package ch.callador.lib_storage.shared.repository

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import ch.callador.core.shared.repository.SharedCustomerHostSelectionStorageRepository

class SharedPreferencesSharedCustomerHostSelectionStorageRepository constructor(
    context: Context
) : SharedCustomerHostSelectionStorageRepository {

    private var preferences: SharedPreferences = context.getSharedPreferences(
        SHARED_PREFERENCES_NAME,
        MODE_PRIVATE
    )

    companion object {
        private const val SHARED_PREFERENCES_NAME = "customer_preferences"
        private const val KEY_HOST = "host"
    }

    override fun save(host: String) {
        preferences.edit().apply {
            putString(KEY_HOST, host)
        }.apply()
    }

    /**
     * Clears every key in this preferences file, not only the host, so isSaved() returns false
     * afterwards.
     */
    override fun clear() {
        preferences.edit().apply {
            clear()
        }.apply()
    }

    /**
     * Only checks that the key exists, so a saved empty string still counts as saved.
     */
    override fun isSaved(): Boolean {
        return preferences.contains(KEY_HOST)
    }

    override fun isNotSaved(): Boolean {
        return isSaved().not()
    }
}
