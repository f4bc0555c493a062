/*
 * Holds the display state of one intervention's detail; each StringPair field carries a current
 * and an earlier value, and the nullable fields may be absent.
 */
package ch.callador.core.intervention.detail.display_model

import ch.callador.core.generic.data_class.StringPair

data class InterventionDetailDisplayModel(
    var id: Int,
    var status: String,
    var creationTime: StringPair,
    var title: StringPair,
    var location: StringPair?,
    var areaId: Int?,
    var coordinates: InterventionDetailCoordinatesDisplayModel?,
    var shortDescription: StringPair?,
    var observations: StringPair?,
    var contact: InterventionDetailContactDisplayModel?,
)
