/*
 * Contract for observing whether the popup has been dismissed.
 */
package ch.callador.core.availabilities.how_to_use.use_case

import androidx.lifecycle.LiveData

interface HowToUseAvailabilitiesPopupIsDismissedUseCase {
    fun isDismissed(): LiveData<Boolean>
}
