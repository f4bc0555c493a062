/*
 * Holds the additional-info rows shown for one intervention.
 */
package com.callador.momentum.intervention.detail.additional_info.display_model

data class InterventionDetailAdditionalInfoDisplayModel (
    var info: List<AdditionalInfo>?
)
