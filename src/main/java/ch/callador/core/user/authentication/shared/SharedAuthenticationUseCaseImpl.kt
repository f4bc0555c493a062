/*
 * Authenticates in two stages: while no customer host is stored, it first looks up the customers
 * tied to the credentials and, if exactly one exists, stores that customer's host and retries.
 * Once a host is saved, it hands the credentials to the wrapped AuthenticationUseCase. Blank
 * credentials are rejected before any lookup. Failures during the lookup become
 * AuthenticationEvent values rather than exceptions.
 */
package ch.callador.core.user.authentication.shared

import ch.callador.core.generic.exceptions.ServerAuthenticationErrorException
import ch.callador.core.generic.exceptions.ServerErrorException
import ch.callador.core.generic.exceptions.UserNotApprovedException
import ch.callador.core.shared.repository.SharedCustomerHostSelectionStorageRepository
import ch.callador.core.shared.use_case.SharedCustomersUseCase
import ch.callador.core.user.authentication.events.AuthenticationEvent
import ch.callador.core.user.authentication.use_case.AuthenticationUseCase

class SharedAuthenticationUseCaseImpl(
    private val authenticationUseCase: AuthenticationUseCase,
    private val sharedCustomersUseCase: SharedCustomersUseCase,
    private val sharedCustomerHostSelectionUseCase: SharedCustomerHostSelectionUseCase,
    private val sharedCustomerHostSelectionStorageRepository: SharedCustomerHostSelectionStorageRepository
) : AuthenticationUseCase {

    override suspend fun authenticate(email: String, password: String): AuthenticationEvent {
        return when {
            !isEmailAndPasswordCompiled(email = email, password = password) -> AuthenticationEvent.ENTER_EMAIL_PASSWORD
            // Once a host is stored, the wrapped use case decides the result; this branch adds no
            // exception handling.
            sharedCustomerHostSelectionStorageRepository.isSaved() -> authenticationUseCase.authenticate(email = email, password = password)
            else -> getCustomers(email = email, password = password)
        }
    }

    /**
     * Whitespace-only values count as missing, so a password of three spaces yields
     * ENTER_EMAIL_PASSWORD.
     */
    private fun isEmailAndPasswordCompiled(email: String, password: String): Boolean {
        return email.isNotBlank() && password.isNotBlank()
    }

    private suspend fun getCustomers(email: String, password: String): AuthenticationEvent {
        return try {
            val customers = sharedCustomersUseCase.get(email = email, password = password)
            when (customers.size) {
                0 -> AuthenticationEvent.WRONG_LOGIN
                1 -> {
                    // A single customer: select its host and authenticate against it
                    sharedCustomerHostSelectionUseCase.selectHost(host = customers.first().host)
                    // The retry relies on selectHost having saved the host, so isSaved() now
                    // routes to the wrapped use case. Because the call sits inside the try,
                    // exceptions from that retry are also mapped by the handlers below.
                    return authenticate(email = email, password = password)
                }
                else -> AuthenticationEvent.SELECT_CUSTOMER
            }
        } catch (e: ServerErrorException) {
            AuthenticationEvent.SERVER_ERROR
        } catch (e: ServerAuthenticationErrorException) {
            AuthenticationEvent.WRONG_LOGIN
        } catch (e: UserNotApprovedException) {
            AuthenticationEvent.USER_NOT_APPROVED
        } catch (e: Exception) {
            AuthenticationEvent.GENERIC_ERROR
        }
    }
}
