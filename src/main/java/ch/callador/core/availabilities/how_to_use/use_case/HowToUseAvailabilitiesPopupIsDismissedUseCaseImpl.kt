/*
 * Returns the repository's dismissed-flag LiveData unchanged, so observers receive whatever values
 * that LiveData emits, with no mapping or caching added here.
 */
package ch.callador.core.availabilities.how_to_use.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.availabilities.how_to_use.repository.HowToUseAvailabilitiesPopupRepository

class HowToUseAvailabilitiesPopupIsDismissedUseCaseImpl(
    private val howToUseAvailabilitiesPopupRepository: HowToUseAvailabilitiesPopupRepository
) : HowToUseAvailabilitiesPopupIsDismissedUseCase {

    override fun isDismissed(): LiveData<Boolean> {
        return howToUseAvailabilitiesPopupRepository.getHowToUsePopupDismissedLiveData()
    }
}
