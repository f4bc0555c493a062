/*
 * Turns an uncaught coroutine failure into a generic error event on the intervention creation view
 * model and clears its blocking-loading flag.
 */
package ch.callador.core.intervention.creation.view_model

import ch.callador.core.generic.event.Event
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class GenericCoroutineExceptionHandler(key: CoroutineContext.Key<*>, private val model: InterventionCreationViewModel):  AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Posted rather than set, since the failing coroutine may run off the main thread.
        model._errorEvent.postValue(Event(Error("generic_error")))
        model._isBlockingLoading.postValue(false)
    }
}
