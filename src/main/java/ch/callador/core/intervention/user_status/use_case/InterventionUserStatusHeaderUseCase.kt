/*
 * Exposes the observable values of the intervention user status header: group, icon, in-charge
 * name, status name, color and visibility.
 */
package ch.callador.core.intervention.user_status.use_case

import androidx.lifecycle.LiveData

interface InterventionUserStatusHeaderUseCase {
    fun groupNameLiveData(): LiveData<String?>
    fun groupIconNameLiveData(): LiveData<String?>
    fun inChargeNameLiveData(): LiveData<String?>
    fun statusNameLiveData(): LiveData<String?>
    fun colorLiveData(): LiveData<String?>
    fun isVisibleLiveData(): LiveData<Boolean>
}
