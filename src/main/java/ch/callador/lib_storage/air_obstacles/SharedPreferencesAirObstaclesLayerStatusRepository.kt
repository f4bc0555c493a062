/*
 * Persists whether the air obstacles map layer is switched on, as one boolean in a private
 * SharedPreferences file that defaults to false. isActiveObservable wraps the same key in a new
 * LiveData on each call.
 */
package ch.callador.lib_storage.air_obstacles

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import ch.callador.core.intervention.air_obstacles.layer.repository.AirObstaclesLayerStatusRepository
import ch.callador.lib_storage.generic.SharedPreferenceBooleanLiveData

class SharedPreferencesAirObstaclesLayerStatusRepository(
    context: Context,
) : AirObstaclesLayerStatusRepository {

    private val sharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun isActive(): Boolean = sharedPreferences.getBoolean(IS_ACTIVE, false)

    override fun isActiveObservable(): LiveData<Boolean> =
        SharedPreferenceBooleanLiveData(sharedPreferences, IS_ACTIVE, false)

    override fun enable() {
        setBoolean(IS_ACTIVE, true)
    }

    override fun disable() {
        setBoolean(IS_ACTIVE, false)
    }

    private val editor: SharedPreferences.Editor
        get() = sharedPreferences.edit()

    private fun setBoolean(key: String, value: Boolean) {
        // The editor getter returns a new Editor on every access, so it is read once here to make
        // putBoolean and apply act on the same editor.
        val editor = editor
        editor.putBoolean(key, value)
        editor.apply()
    }

    companion object {

        private const val SHARED_PREFERENCES_NAME = "air_obstacles_layer_preferences"
        private const val IS_ACTIVE = "is_active"
    }
}
