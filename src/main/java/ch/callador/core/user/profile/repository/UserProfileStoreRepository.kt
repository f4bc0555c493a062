package ch.callador.core.user.profile.repository

import ch.callador.core.user.profile.model.User

/**
 * get takes no key and returns a non-null User.
 */
interface UserProfileStoreRepository {
    fun save(user: User)
    fun get(): User
    fun clear()
}
