/*
 * Wraps additional-info entries; the shown converter never leaves info null.
 */
package ch.callador.core.intervention.detail.display_model

data class InterventionDetailAdditionalInfoDisplayModel(
    var info: List<AdditionalInfo>?
)
