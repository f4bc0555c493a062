package ch.callador.core.intervention.list.converter

import ch.callador.core.intervention.list.display_model.ArsInterventionDisplayModel
import ch.callador.core.intervention.list.model.Intervention

/**
 * Null creationTime, recordState and title become empty strings, so the display model never holds
 * null for date, status or type.
 */
fun List<Intervention>.toArsDisplayModel(): List<ArsInterventionDisplayModel> =
    this.map { ArsInterventionDisplayModel(it.id, it.creationTime ?: "", it.recordState ?: "", it.title ?: "", it.place) }
