/*
 * Posts a fresh loading, success or error StateData to a MutableLiveData from any thread. Because
 * postValue keeps only the latest pending value, a loading state posted just before success may
 * never be seen.
 */
package ch.callador.core.generic.live_data

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<StateData<T>>.postLoadingState() {
    postValue(StateData<T>().loading())
}

fun <T> MutableLiveData<StateData<T>>.postSuccessState(data: T) {
    postValue(StateData<T>().success(data))
}

fun <T> MutableLiveData<StateData<T>>.postErrorState(error: Throwable) {
    postValue(StateData<T>().error(error))
}

/**
 * The distinct JvmName avoids a clash with the extension, which compiles to the same static
 * signature.
 */
@JvmName("postLoadingStateTo")
fun <T> postLoadingState(liveData: MutableLiveData<StateData<T>>) = liveData.postLoadingState()

@JvmName("postSuccessStateTo")
fun <T> postSuccessState(liveData: MutableLiveData<StateData<T>>, data: T) = liveData.postSuccessState(data)

@JvmName("postErrorStateTo")
fun <T> postErrorState(liveData: MutableLiveData<StateData<T>>, error: Throwable) = liveData.postErrorState(error)
