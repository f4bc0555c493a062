/*
 * Login operations offered to the view model: observers read outcome events and a loading flag
 * from LiveData while suspend calls run the attempt.
 */
package ch.callador.core.authentication.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.authentication.events.AuthenticationEvent
import ch.callador.core.generic.event.Event

interface AuthenticationUseCase {
    fun authenticateEventsLiveData() : LiveData<Event<AuthenticationEvent>>
    fun authenticateIsLoadingLiveData() : LiveData<Boolean>
    suspend fun authenticate(email : String, password : String) : Unit
    suspend fun getCustomer(email : String, password : String) : Unit
}
