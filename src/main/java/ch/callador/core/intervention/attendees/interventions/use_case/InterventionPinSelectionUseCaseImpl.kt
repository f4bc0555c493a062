/*
 * Holds the pin selection flag in LiveData starting at false, and posts each change so that it
 * reaches observers on the main thread.
 */
package ch.callador.core.intervention.attendees.interventions.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class InterventionPinSelectionUseCaseImpl : InterventionPinSelectionUseCase {

    private val _isSelected = MutableLiveData(false)
    override fun isSelected(): LiveData<Boolean> = _isSelected

    override fun select() {
        _isSelected.postValue(true)
    }

    override fun deselect() {
        _isSelected.postValue(false)
    }

    override fun invertStatus() {
        // The value is never null here because it starts as false and only booleans are ever
        // posted.
        _isSelected.postValue(!_isSelected.value!!)
    }

}
