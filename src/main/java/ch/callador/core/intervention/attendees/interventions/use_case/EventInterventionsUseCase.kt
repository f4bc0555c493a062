/*
 * Exposes the event's interventions as observable data for the UI layers.
 */
package ch.callador.core.intervention.attendees.interventions.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.intervention.attendees.model.EventIntervention

interface EventInterventionsUseCase {

    fun interventions(): LiveData<List<EventIntervention>>

}
