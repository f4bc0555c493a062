/*
 * Records in its own SharedPreferences file whether the how-to-use availabilities popup was
 * dismissed. The state is exposed as LiveData that defaults to false, and saveDismissedState can
 * only set it to true.
 */
package ch.callador.lib_storage.availabilities.repository

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import ch.callador.core.availabilities.how_to_use.repository.HowToUseAvailabilitiesPopupRepository
import ch.callador.lib_storage.generic.SharedPreferenceBooleanLiveData

class StorageHowToUseAvailabilitiesPopupRepository(
        context: Context
): HowToUseAvailabilitiesPopupRepository {

    private val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun getHowToUsePopupDismissedLiveData(): LiveData<Boolean> = SharedPreferenceBooleanLiveData(sharedPreferences, DISMISSED, false)

    override fun saveDismissedState() = setBoolean(DISMISSED, true)

    private fun editor(): SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * the call does not block.
     */
    private fun setBoolean(key: String, value: Boolean) = editor().putBoolean(key, value).apply()

    companion object {
        private const val SHARED_PREFERENCES_NAME = "availabilities_how_to_use_shared_preferences"
        private const val DISMISSED = "dismissed"
    }
}
