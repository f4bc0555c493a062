/*
 * Defines a contract for observing the escalation flag and switching it on or off, where the
 * switches suspend.
 */
package ch.callador.core.user.escalation.use_case

import androidx.lifecycle.LiveData

interface UserProfileEscalationUseCase {
    fun isEscalationActiveLiveData(): LiveData<Boolean>
    suspend fun turnOnEscalation()
    suspend fun turnOffEscalation()
}
