/*
 * Persists a single configuration response as JSON in private SharedPreferences and reads it back.
 * Entries are keyed per app version code, so after an update load returns null until save runs
 * again.
 */
package ch.callador.api.configuration.cache

import android.content.Context
import android.content.SharedPreferences

import ch.callador.api.configuration.cache.converter.toConfigurationResponseDto
import ch.callador.api.configuration.cache.converter.toJsonString
import ch.callador.api.configuration.model.ConfigurationResponseDto
import ch.callador.core.generic.util.AppVersion

class ConfigurationCacheImpl (
    context: Context,
) : ConfigurationCache {

    companion object {
        private const val SHARED_PREFERENCES_NAME = "configuration_cache_shared_preferences"
        private const val KEY_CACHE = "cache"
    }

    private val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    /**
     * For example, version code 42 gives the key "cache_42".
     */
    private val cacheName = "${KEY_CACHE}_${AppVersion.getVersionCode(context)}"

    override fun save(configurationResponseDto: ConfigurationResponseDto) {
        // Inside this block, apply() resolves to Editor.apply, which updates memory at once and
        // writes to disk asynchronously.
        getEditor().apply {
            putString(cacheName, configurationResponseDto.toJsonString())
            apply()
        }
    }

    override fun load(): ConfigurationResponseDto? {
        // Returns null when nothing is stored under the current version's key.
        return sharedPreferences.getString(cacheName, null)?.toConfigurationResponseDto()
    }

    private fun getEditor(): SharedPreferences.Editor = sharedPreferences.edit()

}
