/*
 * Persists login credentials or OAuth tokens in a private SharedPreferences file as plain strings,
 * with OAuth tokens stored as Gson JSON. A separate LOGGED_IN boolean marks that some
 * authorization is stored. Each save method sets that flag only after its data is written.
 * isAuthorizationStored and its LiveData read only this flag, not the credentials.
 */
package ch.callador.lib_storage.authorization

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import ch.callador.core.generic.extensions.md5
import ch.callador.core.user.authorization.model.BasicAuthorization
import ch.callador.core.user.authorization.model.OauthAuthorization
import ch.callador.core.user.authorization.repository.AuthorizationRepository
import ch.callador.lib_storage.generic.SharedPreferenceBooleanLiveData

import com.google.gson.Gson

class SharedPreferencesAuthorizationRepository(context: Context) : AuthorizationRepository {

    private val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Each value is committed synchronously in its own edit, and LOGGED_IN is written last, so the
     * flag never turns true before the email and password are on disk.
     */
    override fun saveBasicAuthorization(email: String, password: String) {
        setString(EMAIL, email)
        setString(PASSWORD, password)
        setBoolean(LOGGED_IN, true)
    }

    override fun saveOauthAuthorization(oauthAuthorization: OauthAuthorization) {
        val json = Gson().toJson(oauthAuthorization)
        val editor = editor()
        editor.putString(TOKENS, json)
        editor.commit()
        setBoolean(LOGGED_IN, true)
    }

    /**
     * Returns null if either value is missing or if the md5 extension returns null; the returned
     * BasicAuthorization carries the md5 result, not the stored password.
     */
    override fun getBasicAuthorization(): BasicAuthorization? {
        val email = sharedPreferences.getString(EMAIL, null)
        if (email != null) {
            sharedPreferences.getString(PASSWORD, null)?.apply {
                val password = this.md5()
                if (password != null) {
                    return BasicAuthorization(email, password)
                }
            }
        }
        return null
    }

    override fun getOauthAuthorization(): OauthAuthorization? {
        val json = sharedPreferences.getString(TOKENS, null)
        if (json != null) {
            // Gson maps the JSON fields back onto OauthAuthorization by field name, so renaming
            // its fields makes existing stored tokens unreadable.
            return Gson().fromJson(json, OauthAuthorization::class.java)
        }
        return null
    }

    override fun getEmail(): String? = sharedPreferences.getString(EMAIL, null)

    override fun getPassword(): String? = sharedPreferences.getString(PASSWORD, null)

    override fun isAuthorizationStored(): Boolean = sharedPreferences.getBoolean(LOGGED_IN, false)

    override fun isAuthorizationStoredLiveData(): LiveData<Boolean> = SharedPreferenceBooleanLiveData(sharedPreferences, LOGGED_IN, false)

    private fun editor(): SharedPreferences.Editor = sharedPreferences.edit()

    private fun setString(key: String, value: String) {
        val editor = editor()
        editor.putString(key, value)
        editor.commit()
    }

    private fun setBoolean(key: String, value: Boolean) {
        val editor = editor()
        editor.putBoolean(key, value)
        editor.commit()
    }

    /**
     * Editor.clear() is applied before the puts in the same commit, and putting null removes a
     * key, so LOGGED_IN ends up present with the value false.
     */
    override fun clear() {
        editor().clear()
                .putString(EMAIL, null)
                .putString(PASSWORD, null)
                .putString(TOKENS, null)
                .putBoolean(LOGGED_IN, false)
                .commit()
    }

    /**
     * Stored data lives under these exact names, so changing any of them leaves existing values
     * unread.
     */
    companion object {
        private const val SHARED_PREFERENCES_NAME = "LoginData"
        private const val EMAIL = "user"
        private const val PASSWORD = "password"
        private const val TOKENS = "tokens"
        private const val LOGGED_IN = "loggedIn"
    }
}
