/*
 * Defines a contract for observing the picket flag and switching it on or off, where the switches
 * suspend.
 */
package ch.callador.core.user.picket.use_case

import androidx.lifecycle.LiveData

interface UserProfilePicketUseCase {
    fun isPicketLiveData(): LiveData<Boolean>
    suspend fun turnOnPicket()
    suspend fun turnOffPicket()
}
