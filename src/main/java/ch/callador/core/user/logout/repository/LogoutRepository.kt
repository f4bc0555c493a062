/*
 * Defines a suspending logout that reports its result as a Boolean.
 */
package ch.callador.core.user.logout.repository

interface LogoutRepository {
    suspend fun logout(): Boolean
}
