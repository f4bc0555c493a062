/*
 * Catches exceptions thrown by coroutines that carry this handler in their context and turns them
 * into view model state, so the screen shows an error and releases its blocking loader.
 */
package com.callador.momentum.intervention.team_assembly.view_model

import ch.callador.core.generic.event.Event
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Reports any coroutine failure as a generic error and stops the blocking loader.
class TeamAssemblyGenericErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: TeamAssemblyViewModel): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // postValue is needed because failures arrive on an IO thread, and the exception is
        // dropped in favour of a fixed "generic_error" message.
        viewModel._errorEvent.postValue(Event(Error("generic_error")))
        viewModel._isBlockingLoading.postValue(false)
    }
}
