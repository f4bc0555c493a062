/*
 * Declares LiveData that reports whether the user's availability is active.
 */
package ch.callador.core.user.availability.use_case

import androidx.lifecycle.LiveData

interface UserProfileIsAvailabilityActiveUseCase {
    fun isActiveLiveData(): LiveData<Boolean>
}
