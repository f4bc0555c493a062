/*
 * Marks the popup as dismissed by handing straight off to the repository's save call, with no
 * checks or state of its own.
 */
package ch.callador.core.availabilities.how_to_use.use_case

import ch.callador.core.availabilities.how_to_use.repository.HowToUseAvailabilitiesPopupRepository

class HowToUseAvailabilitiesPopupDismissUseCaseImpl(
    private val howToUseAvailabilitiesPopupRepository: HowToUseAvailabilitiesPopupRepository
) : HowToUseAvailabilitiesPopupDismissUseCase {

    override fun dismiss() {
        howToUseAvailabilitiesPopupRepository.saveDismissedState()
    }
}
