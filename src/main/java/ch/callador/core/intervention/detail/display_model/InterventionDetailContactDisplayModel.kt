/*
 * Holds the contact name, address and phone, each a nullable StringPair.
 */
package ch.callador.core.intervention.detail.display_model

import ch.callador.core.generic.data_class.StringPair

data class InterventionDetailContactDisplayModel(
    val name: StringPair?,
    val address: StringPair?,
    val phone: StringPair?
)
