/*
 * Replaces a MutableStateFlow's value with a freshly built StateData for loading, success or
 * error. StateData does not override equals, so each new instance differs and is emitted.
 */
package ch.callador.core.generic.flow

import ch.callador.core.generic.live_data.StateData
import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<StateData<T>>.postLoadingState() {
    value = StateData<T>().loading()
}

fun <T> MutableStateFlow<StateData<T>>.postSuccessState(data: T) {
    value = StateData<T>().success(data)
}

fun <T> MutableStateFlow<StateData<T>>.postErrorState(error: Throwable) {
    value = StateData<T>().error(error)
}

/**
 * JvmName avoids a JVM signature clash with the same-named extensions, which compile to identical
 * static methods.
 */
@JvmName("postLoadingStateTo")
fun <T> postLoadingState(flow: MutableStateFlow<StateData<T>>) = flow.postLoadingState()

@JvmName("postSuccessStateTo")
fun <T> postSuccessState(flow: MutableStateFlow<StateData<T>>, data: T) = flow.postSuccessState(data)

@JvmName("postErrorStateTo")
fun <T> postErrorState(flow: MutableStateFlow<StateData<T>>, error: Throwable) = flow.postErrorState(error)
