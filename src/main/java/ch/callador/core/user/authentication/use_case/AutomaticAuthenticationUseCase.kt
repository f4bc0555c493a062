/*
 * Declares a suspending login that needs no credentials from the caller.
 */
package ch.callador.core.user.authentication.use_case

import ch.callador.core.user.authentication.events.AuthenticationEvent

interface AutomaticAuthenticationUseCase {
    suspend fun authenticate(): AuthenticationEvent
}
