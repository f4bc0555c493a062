/*
 * Declares a suspending login that takes an email and password and returns an outcome event.
 */
package ch.callador.core.user.authentication.use_case

import ch.callador.core.user.authentication.events.AuthenticationEvent

interface AuthenticationUseCase {

    suspend fun authenticate(email: String, password: String): AuthenticationEvent
}
