/*
 * Declares saving, reading and clearing one stored User; get may return null.
 */
package ch.callador.core.user.profile.repository

import ch.callador.core.user.profile.model.User

interface UserProfileStoreRepository {
    fun save(user: User)
    fun get(): User?
    fun clear()
}
