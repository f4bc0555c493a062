/*
 * Logs in again with the credentials held by the authorization repository. It hands them to the
 * regular authentication use case, so saving, tasks and error mapping all happen there.
 */
package ch.callador.core.user.authentication.use_case

import ch.callador.core.user.authentication.events.AuthenticationEvent
import ch.callador.core.user.authorization.repository.AuthorizationRepository

class AutomaticAuthenticationUseCaseImpl(
        private val authenticationUseCase: AuthenticationUseCase,
        private val authorizationRepository: AuthorizationRepository
) : AutomaticAuthenticationUseCase {

    override suspend fun authenticate(): AuthenticationEvent {
        if (!authorizationRepository.isAuthorizationStored()) {
            return AuthenticationEvent.ENTER_EMAIL_PASSWORD
        }

        // A missing value becomes an empty string, which the delegate rejects as blank.
        val email = authorizationRepository.getEmail() ?: ""
        val password = authorizationRepository.getPassword() ?: ""

        return authenticationUseCase.authenticate(email, password)
    }
}
