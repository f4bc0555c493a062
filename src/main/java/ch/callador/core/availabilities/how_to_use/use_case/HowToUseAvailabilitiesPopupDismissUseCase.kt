/*
 * Single-action contract for marking the popup as dismissed.
 */
package ch.callador.core.availabilities.how_to_use.use_case

interface HowToUseAvailabilitiesPopupDismissUseCase {
    fun dismiss()
}
