/*
 * Pairs a key with its current and earlier text value for display.
 */
package ch.callador.core.intervention.detail.display_model

import ch.callador.core.generic.data_class.StringPair

data class AdditionalInfo(
    val key: String,
    var value: StringPair,
)
