/*
 * Declares access to one stored User: a snapshot through getUser, which may be null, a LiveData
 * stream for each field, and operations to save and clear.
 */
package ch.callador.core.user.detail.repository

import androidx.lifecycle.LiveData

import ch.callador.core.user.detail.model.User

interface UserDetailRepository {

    fun getUser(): User?

    fun getFirstNameLiveData(): LiveData<String>
    fun getLastNameLiveData(): LiveData<String>
    fun getEmailLiveData(): LiveData<String>
    fun getCertificateExpirationLiveData(): LiveData<String>

    fun saveUser(user: User)

    fun clear()
}
