/*
 * Runs the login and customer-lookup requests behind AuthenticationUseCase and reports their
 * outcome through a loading flag and a stream of Event values. authenticate and getCustomer check
 * the input, keep the credentials in typeLoginData, raise the flag and start a network task tagged
 * with a request code. The task answers through resultCallback, which lowers the flag, tells the
 * two requests apart by that code and saves the results through the two repositories. Because
 * typeLoginData is shared, a second request started before the first answers replaces the
 * credentials that the first callback saves.
 */
package com.callador.momentum.legacy.authentication

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.core.authentication.events.AuthenticationEvent
import ch.callador.core.authentication.use_case.AuthenticationUseCase
import ch.callador.core.authorization.model.OauthAuthorization
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.generic.event.Event
import ch.callador.core.user.detail.model.User
import ch.callador.core.user.detail.repository.UserDetailRepository

import com.callador.momentum.legacy.globals.BaseUrl
import com.callador.momentum.legacy.globals.Globals
import com.callador.momentum.legacy.model.ApiResultCustomer
import com.callador.momentum.legacy.model.ApiResultLogin
import com.callador.momentum.legacy.model.TypeUser
import com.callador.momentum.legacy.networking.PTaskCustomer
import com.callador.momentum.legacy.networking.PTaskLogin
import com.callador.momentum.legacy.type.TypeLoginData
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.networking.task.DosCompleteListener
import com.google.gson.GsonBuilder

class LegacyAuthenticationUseCaseImpl(
    private val context: Context,
    private val authorizationRepository: AuthorizationRepository,
    private val userDetailRepository: UserDetailRepository) : AuthenticationUseCase, DosCompleteListener {

    /**
     * Gets one AuthenticationEvent per rejected input or finished request. Every update goes
     * through postValue, which may be called from any thread.
     */
    private val _authenticateResultLiveData = MutableLiveData<Event<AuthenticationEvent>>()
    private val _authenticateIsLoadingLiveData = MutableLiveData(false)
    /**
     * This lateinit field is set by authenticate or getCustomer before the task starts and is read
     * by resultCallback. The login branch of the callback also writes the access token into it.
     */
    private lateinit var typeLoginData: TypeLoginData

    override fun authenticateEventsLiveData(): LiveData<Event<AuthenticationEvent>> = _authenticateResultLiveData

    override fun authenticateIsLoadingLiveData(): LiveData<Boolean> = _authenticateIsLoadingLiveData

    /**
     * A blank email or password posts ENTER_EMAIL_PASSWORD without starting a request or touching
     * the loading flag. The login URL is built from typeLoginData, and the task is tagged 1002,
     * which isLoginResult matches.
     */
    override suspend fun authenticate(email: String, password: String) {
        if (isEmailAndPasswordCompiled(email, password)) {
            typeLoginData = TypeLoginData()
            typeLoginData.user = email
            typeLoginData.password = password
            startIsLoading()
            val serviceUrl = PolUtils.getLoginUrl(context, typeLoginData)
            PTaskLogin(context, this, 1002).execute(serviceUrl)
        } else {
            postEnterEmailAndPasswordError()
        }
    }

    /**
     * Uses the same input check as authenticate, but the URL does not depend on the credentials.
     * The credentials go to the task as extra arguments, and the tag 70732 is what
     * isGetCustomerResult matches.
     */
    override suspend fun getCustomer(email: String, password: String) {
        if (isEmailAndPasswordCompiled(email, password)) {
            typeLoginData = TypeLoginData()
            typeLoginData.user = email
            typeLoginData.password = password
            startIsLoading()
            val serviceUrl = PolUtils.getCustomerUrl(context)
            PTaskCustomer(context, this, 70732).execute(serviceUrl, typeLoginData.user, typeLoginData.password)
        } else {
            postEnterEmailAndPasswordError()
        }
    }

    /**
     * The flag is lowered first, so it clears on every callback, whatever the outcome.
     */
    override fun resultCallback(success: Boolean, code: Int, response: String?) {
        stopIsLoading()
        try {
            // A null or empty response, or success false, ends as GENERIC_ERROR. Any exception
            // thrown while parsing or saving below does too.
            val isValidResult = isValidResult(response, success)
            if (isValidResult) {
                // A valid response whose code matches neither request posts no event, so observers
                // only see the loading flag drop.
                if (isLoginResult(code)) {
                    val apiResultLogin = GsonBuilder().create().fromJson(response, ApiResultLogin::class.java)
                    if (apiResultLogin.isSuccess) {
                        // The token must be stored before saveOauthAuthorization, which reads it
                        // from typeLoginData. The basic credentials, the token, the user details
                        // and the parsed result are all saved before AUTHENTICATED_WITH_SUCCESS is
                        // posted.
                        typeLoginData.accessToken = apiResultLogin.data.user.accessToken
                        saveBasicAuthorization()
                        saveOauthAuthorization()
                        saveUserDetail(apiResultLogin.data.user)
                        Globals.getInstance().setArLogin(apiResultLogin)
                        postSuccess()
                    } else {
                        postWrongLoginError()
                    }
                } else if (isGetCustomerResult(code)) {
                    val apiResultCustomer = GsonBuilder().create().fromJson(response, ApiResultCustomer::class.java)
                    // A response without a customer is reported as WRONG_LOGIN. Otherwise the
                    // customer is handed to BaseUrl and the credentials are saved before
                    // CUSTOMER_SELECTED is posted.
                    if (apiResultCustomer.customer != null) {
                        BaseUrl.setCustomer(context, apiResultCustomer.customer)
                        saveBasicAuthorization()
                        postCustomerSelected()
                    } else {
                        postWrongLoginError()
                    }
                }
            } else {
                postGenericError()
            }
        } catch (ex: Exception) {
            postGenericError()
        }
    }

    /**
     * isNotBlank rejects empty and whitespace-only values, so an email of " " counts as missing.
     */
    private fun isEmailAndPasswordCompiled(email: String, password: String): Boolean = email.isNotBlank() && password.isNotBlank()

    private fun isValidResult(response: String?, success: Boolean): Boolean = response != null && response != "" && success

    private fun saveBasicAuthorization() {
        authorizationRepository.saveBasicAuthorization(typeLoginData.user, typeLoginData.password)
    }

    private fun saveOauthAuthorization() {
        authorizationRepository.saveOauthAuthorization(OauthAuthorization(typeLoginData.accessToken, ""))
    }

    private fun saveUserDetail(user: TypeUser) {
        userDetailRepository.saveUser(User(user.name, user.surname, user.email, user.certificateExpiration))
    }

    private fun startIsLoading() {
        _authenticateIsLoadingLiveData.postValue(true)
    }

    private fun stopIsLoading() {
        _authenticateIsLoadingLiveData.postValue(false)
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

    private fun postSuccess() {
        _authenticateResultLiveData.postValue(Event(AuthenticationEvent.AUTHENTICATED_WITH_SUCCESS))
    }

    private fun postCustomerSelected() {
        _authenticateResultLiveData.postValue(Event(AuthenticationEvent.CUSTOMER_SELECTED))
    }

    /**
     * These codes must match the tags passed in getCustomer and authenticate. Changing only one
     * side makes the callback post nothing for that request.
     */
    private fun isGetCustomerResult(code: Int): Boolean = code == 70732

    private fun isLoginResult(code: Int): Boolean = code == 1002
}
