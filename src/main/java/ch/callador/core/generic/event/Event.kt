/*
 * Holds a payload and flips a handled flag the first time it is read.
 */
package ch.callador.core.generic.event

/** One-shot wrapper for LiveData: the content is handed out once, then null. */
class Event<out T>(private val content: T) {

    private var handled = false

    fun getIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }

    /**
     * Each read of this property consumes the event, just as getIfNotHandled does.
     */
    val ifNotHandled: T?
        @JvmName("ifNotHandled") get() = getIfNotHandled()
}
