/*
 * Runs a login attempt and reports it through two LiveData streams: a loading flag and wrapped
 * AuthenticationEvent outcomes. authenticate first checks that both fields are non-blank. It then
 * asks the authentication repository for tokens and stores both the credentials and the tokens in
 * the authorization repository before it signals success. Exceptions are mapped to outcome events,
 * and the finally block clears the loading flag on every path.
 */
package ch.callador.core.authentication.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.core.authentication.events.AuthenticationEvent
import ch.callador.core.authentication.repository.AuthenticationRepository
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.generic.event.Event

class AuthenticationUseCaseImpl(
    private val authenticationRepository: AuthenticationRepository,
    private val authorizationRepository: AuthorizationRepository,
) : AuthenticationUseCase {

    /**
     * Holds the latest outcome; postValue lets the suspend caller set it from any thread.
     */
    private val _authenticateResultLiveData = MutableLiveData<Event<AuthenticationEvent>>()
    /**
     * Starts false, so observers read not-loading before any attempt.
     */
    private val _authenticateIsLoadingLiveData = MutableLiveData(false)

    override fun authenticateEventsLiveData(): LiveData<Event<AuthenticationEvent>> =
        _authenticateResultLiveData
    override fun authenticateIsLoadingLiveData() : LiveData<Boolean> =
        _authenticateIsLoadingLiveData

    override suspend fun getCustomer(email: String, password: String) {
        TODO("Not yet implemented")
    }

    override suspend fun authenticate(email: String, password: String) {
        try {
            if (!isEmailAndPasswordCompiled(
                    email = email,
                    password = password
                )
            ) {
                postEnterEmailAndPasswordError()
            } else {
                startIsLoading()
                // Nothing is saved unless this returns. An IllegalAccessException thrown anywhere
                // in the try yields WRONG_LOGIN, and any other Exception yields GENERIC_ERROR.
                val authorization = authenticationRepository.authenticate(email, password)
                authorizationRepository.saveBasicAuthorization(
                    email = email,
                    password = password
                )
                authorizationRepository.saveOauthAuthorization(authorization)
                postSuccess()
            }
        } catch (e: IllegalAccessException) {
            postWrongLoginError()
        } catch (e: Exception) {
            postGenericError()
        } finally {
            // Also runs on the blank-input path, posting false even though true was never posted.
            stopIsLoading()
        }
    }

    /**
     * Example: email "x" with password "  " fails, since a whitespace-only string counts as blank.
     */
    private fun isEmailAndPasswordCompiled(email: String, password: String): Boolean {
        return email.isNotBlank() && password.isNotBlank()
    }

    private fun startIsLoading() {
        _authenticateIsLoadingLiveData.postValue(true)
    }

    private fun stopIsLoading() {
        _authenticateIsLoadingLiveData.postValue(false)
    }

    private fun postSuccess() {
        _authenticateResultLiveData.postValue(Event(AuthenticationEvent.AUTHENTICATED_WITH_SUCCESS))
    }

    private fun postGenericError() {
        _authenticateResultLiveData.postValue(Event(AuthenticationEvent.GENERIC_ERROR))
    }

    private fun postEnterEmailAndPasswordError() {
        _authenticateResultLiveData.postValue(Event(AuthenticationEvent.ENTER_EMAIL_PASSWORD))
    }

    private fun postWrongLoginError() {
        _authenticateResultLiveData.postValue(Event(AuthenticationEvent.WRONG_LOGIN))
    }
}
