/*
 * Offers logout in two forms: a plain call and a suspending one for coroutine callers.
 */
package ch.callador.core.user.logout.use_case

interface LogoutUseCase {
    fun logout()
    suspend fun suspendLogout()
}
