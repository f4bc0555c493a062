/*
 * Declares an observable source of one intervention's resource request, which may be null.
 */
package ch.callador.core.intervention.attendees.resource_request.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.intervention.attendees.model.AttendeeInterventionResourceRequest

interface InterventionResourceRequestUseCase {
    fun resourceRequestLiveData(): LiveData<AttendeeInterventionResourceRequest?>
}
