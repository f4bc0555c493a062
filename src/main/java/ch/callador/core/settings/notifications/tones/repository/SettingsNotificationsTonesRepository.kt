/*
 * Declares storage for notification tone choices, with one group of get, set, observe and
 * reset-to-default methods for each event kind, plus a mute-bypass flag and a do-not-disturb
 * volume. The plain getters return nullable String, while the LiveData streams are typed as
 * non-null String.
 */
package ch.callador.core.settings.notifications.tones.repository

import androidx.lifecycle.LiveData

interface SettingsNotificationsTonesRepository {

    /**
     * Nullable, unlike the LiveData of the same tone, so callers must handle an unset value.
     */
    fun getInterventionCreatedTone(): String?

    fun setInterventionCreatedTone(name: String)

    fun getInterventionCreatedToneLiveData(): LiveData<String>

    /**
     * Declares no parameter, so the default value is chosen by the implementation.
     */
    fun setInterventionCreatedToneDefault()

    fun getInterventionUpdatedTone(): String?

    fun setInterventionUpdatedTone(name: String)

    fun getInterventionUpdatedToneLiveData(): LiveData<String>

    fun setInterventionUpdatedToneDefault()

    fun getInterventionCancelledTone(): String?

    fun setInterventionCancelledTone(name: String)

    fun getInterventionCancelledToneLiveData(): LiveData<String>

    fun setInterventionCancelledToneDefault()

    fun getNewDocumentTone(): String?

    fun setNewDocumentTone(name: String)

    fun getNewDocumentToneLiveData(): LiveData<String>

    fun setNewDocumentToneDefault()

    fun getNewNewsTone(): String?

    fun setNewNewsTone(name: String)

    fun getNewNewsToneLiveData(): LiveData<String>

    fun setNewNewsToneDefault()

    fun canBypassMute(): Boolean

    fun setBypassMute(bypassMute: Boolean)

    /**
     * Plain Int with no declared range; this interface enforces no bounds.
     */
    fun getDndVolume(): Int

    fun setDndVolume(volume: Int)

    /**
     * Observable counterpart of canBypassMute for code that must react to changes.
     */
    fun canBypassMuteLiveData(): LiveData<Boolean>
}
