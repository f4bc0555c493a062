/*
 * Stores a user's details as separate string keys in a private SharedPreferences file and rebuilds
 * a User from them. saveUser writes each field, getUser reads them back, and clear empties the
 * whole file. Each LiveData getter wraps the same file with one key and an empty-string default.
 */
package ch.callador.lib_storage.user_detail

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import ch.callador.core.user.detail.model.User
import ch.callador.core.user.detail.repository.UserDetailRepository
import ch.callador.lib_storage.generic.SharedPreferenceStringLiveData

class SharedPreferencesUserDetailRepository(context: Context) : UserDetailRepository {

    private val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun saveUser(user: User) {
        setString(FIRST_NAME, user.firstName)
        setString(LAST_NAME, user.lastName)
        setString(EMAIL, user.email)
        // Each field goes through its own edit and apply, so the four keys are written as four
        // separate edits.
        setString(CERTIFICATE_EXPIRATION_DATE, user.certificateExpirationDate)
    }

    override fun getUser(): User? {
        // A missing or blank first name means no user is stored, so null is returned even if other
        // keys exist.
        if (getString(FIRST_NAME).isNullOrBlank()) {
            return null
        }
        // A missing last name or email becomes an empty string, while the expiration date stays
        // null if absent.
        return User(
            getString(FIRST_NAME) ?: "",
            getString(LAST_NAME) ?: "",
            getString(EMAIL) ?: "",
            getString(CERTIFICATE_EXPIRATION_DATE)
        )
    }

    override fun clear() {
        getEditor().let {
            it.clear()
            // commit writes synchronously, so the file is empty once clear returns; its boolean
            // result is ignored.
            it.commit()
        }
    }

    override fun getFirstNameLiveData(): LiveData<String> {
        return SharedPreferenceStringLiveData(sharedPreferences, FIRST_NAME, "")
    }

    override fun getLastNameLiveData(): LiveData<String> {
        return SharedPreferenceStringLiveData(sharedPreferences, LAST_NAME, "")
    }

    override fun getEmailLiveData(): LiveData<String> {
        return SharedPreferenceStringLiveData(sharedPreferences, EMAIL, "")
    }

    override fun getCertificateExpirationLiveData(): LiveData<String> {
        return SharedPreferenceStringLiveData(sharedPreferences, CERTIFICATE_EXPIRATION_DATE, "")
    }

    private fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    /**
     * A null value makes putString remove the key instead of storing it.
     */
    private fun setString(key: String, value: String?) {
        getEditor().run {
            putString(key, value)
            apply()
        }
    }

    private fun getEditor(): SharedPreferences.Editor = sharedPreferences.edit()

    companion object {
        private const val SHARED_PREFERENCES_NAME = "UserDetailSharedPreferences"
        private const val FIRST_NAME = "first_name"
        private const val LAST_NAME = "last_name"
        private const val EMAIL = "email"
        private const val CERTIFICATE_EXPIRATION_DATE = "certificate_expiration_date"
    }
}
