/*
 * Exposes the popup's dismissed flag as observable LiveData and records dismissal.
 */
package ch.callador.core.availabilities.how_to_use.repository

import androidx.lifecycle.LiveData

interface HowToUseAvailabilitiesPopupRepository {
    fun getHowToUsePopupDismissedLiveData(): LiveData<Boolean>
    fun saveDismissedState()
}
