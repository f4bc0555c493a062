/*
 * Turns an email and password into an AuthenticationEvent. Blank input is rejected before any
 * repository call. Otherwise the authentication repository checks the credentials, the basic
 * credentials and the returned authorization are both saved, and the after-authentication tasks
 * run. Every Exception along this path becomes an event instead of propagating.
 */
package ch.callador.core.user.authentication.use_case

import ch.callador.core.generic.exceptions.ServerAuthenticationErrorException
import ch.callador.core.generic.exceptions.ServerErrorException
import ch.callador.core.generic.exceptions.UserNotApprovedException
import ch.callador.core.user.authentication.events.AuthenticationEvent
import ch.callador.core.user.authentication.repository.AuthenticationRepository
import ch.callador.core.user.authentication.tasks.AfterAuthenticationTasks
import ch.callador.core.user.authorization.repository.AuthorizationRepository

class AuthenticationUseCaseImpl(
        private val authenticationRepository: AuthenticationRepository,
        private val authorizationRepository: AuthorizationRepository,
        private val afterAuthenticationTasks: AfterAuthenticationTasks
) : AuthenticationUseCase {

    override suspend fun authenticate(email: String, password: String): AuthenticationEvent {
        return try {
            // Blank counts as missing: a password of three spaces returns ENTER_EMAIL_PASSWORD
            // without contacting either repository.
            if (!isEmailAndPasswordCompiled(email, password)) {
                return AuthenticationEvent.ENTER_EMAIL_PASSWORD
            }

            // If this call throws, both saves below are skipped, so credentials for a rejected
            // login are never stored.
            val authorization = authenticationRepository.authenticate(email, password)

            // save authorization into repository
            authorizationRepository.saveBasicAuthorization(email = email, password = password)
            authorizationRepository.saveOauthAuthorization(authorization)

            // This runs only after both saves. If it throws, the result becomes an error event
            // even though the authorization is already saved.
            afterAuthenticationTasks.executeTasks()

            AuthenticationEvent.AUTHENTICATED_WITH_SUCCESS
        } catch (e: ServerErrorException) {
            // problem with server, I can't do anything!!!!
            AuthenticationEvent.SERVER_ERROR
        } catch (e: ServerAuthenticationErrorException) {
            // wrong login credentials
            AuthenticationEvent.WRONG_LOGIN
        } catch (e: UserNotApprovedException) {
            // user we are trying to authenticate is not approved
            AuthenticationEvent.USER_NOT_APPROVED
        } catch (e: Exception) {
            // something else happened
            AuthenticationEvent.GENERIC_ERROR
        }
    }

    private fun isEmailAndPasswordCompiled(email: String, password: String): Boolean {
        return email.isNotBlank() && password.isNotBlank()
    }
}
