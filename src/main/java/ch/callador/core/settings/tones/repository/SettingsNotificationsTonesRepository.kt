/*
 * Stores a tone name for each of five notification kinds. Every kind has the same four members: a
 * setter, the current name, a reset to the default, and a LiveData for observing the name. The use
 * case picks among them by enum value.
 */
package ch.callador.core.settings.tones.repository

import androidx.lifecycle.LiveData

interface SettingsNotificationsTonesRepository {
    fun setInterventionCreationTone(name: String)
    val interventionCreationTone: String
    fun setInterventionCreationToneDefault()

    val interventionCreationToneLiveData: LiveData<String>

    fun setInterventionUpdateTone(name: String)
    val interventionUpdateTone: String
    fun setInterventionUpdateToneDefault()

    val interventionUpdateToneLiveData: LiveData<String>



    fun setInterventionCancelTone(name: String)
    val interventionCancelTone: String
    fun setInterventionCancelToneDefault()

    val interventionCancelToneLiveData: LiveData<String>



    fun setNewDocumentTone(name: String)
    val newDocumentTone: String
    fun setNewDocumentToneDefault()

    val newDocumentToneLiveData: LiveData<String>



    fun setNewNewsTone(name: String)
    val newNewsTone: String
    fun setNewNewsToneDefault()

    val newNewsToneLiveData: LiveData<String>
}
