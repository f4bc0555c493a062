/*
 * Tracks whether an intervention pin is selected, and lets callers set, clear or toggle it.
 */
package ch.callador.core.intervention.attendees.interventions.use_case

import androidx.lifecycle.LiveData

interface InterventionPinSelectionUseCase {

    fun isSelected(): LiveData<Boolean>

    fun select()

    fun deselect()

    fun invertStatus()

}
