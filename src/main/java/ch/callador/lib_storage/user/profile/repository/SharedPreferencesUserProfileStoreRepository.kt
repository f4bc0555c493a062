/*
 * Caches a single User as a Gson JSON string in a private preferences file. The key is "user_"
 * followed by the app version code. save() serialises the user and get() parses it back, so a
 * profile saved under a different version code is not found.
 */
package ch.callador.lib_storage.user.profile.repository

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import ch.callador.core.generic.util.AppVersion
import ch.callador.core.user.profile.model.User
import ch.callador.core.user.profile.repository.UserProfileStoreRepository
import ch.callador.lib_storage.user.profile.converter.toJsonString
import ch.callador.lib_storage.user.profile.converter.toUser

class SharedPreferencesUserProfileStoreRepository constructor(
    context: Context
) : UserProfileStoreRepository {

    /**
     * For example, version code 42 gives "user_42". After an update to 43, get() looks up
     * "user_43" and returns null until save() runs again.
     */
    private val cacheName: String = "user_" + AppVersion.getVersionCode(context)
    private var preferences: SharedPreferences = context.getSharedPreferences(
        SHARED_PREFERENCES_NAME,
        MODE_PRIVATE
    )

    companion object {
        private const val SHARED_PREFERENCES_NAME = "user_profile_preferences"
        private const val KEY_USER = "user"
    }

    override fun get(): User? {
        // Returns null when no JSON is stored under the current version's key.
        return preferences.getString(cacheName, null)?.toUser()
    }

    override fun save(user: User) {
        preferences.edit().apply {
            putString(cacheName, user.toJsonString())
        }.apply()
    }

    /**
     * Removes all keys in the file, including profiles left under other version codes.
     */
    override fun clear() {
        preferences.edit().apply {
            clear()
        }.apply()
    }
}
