/*
 * Exposes whether continuous geolocation is active as observable LiveData.
 */
package ch.callador.core.user.profile.use_case

import androidx.lifecycle.LiveData

interface UserContinuousGeolocationIsActiveUseCase {
    val isActiveLiveData: LiveData<Boolean>
}
