/*
 * Routes each tone call to the matching repository method for that event by switching on
 * NotificationToneType, and passes the mute-bypass and do-not-disturb volume calls straight
 * through. It holds no state of its own; every read and write goes to the injected repository.
 */
package ch.callador.core.settings.notifications.tones.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.settings.notifications.tones.enums.NotificationToneType
import ch.callador.core.settings.notifications.tones.enums.NotificationToneType.*
import ch.callador.core.settings.notifications.tones.repository.SettingsNotificationsTonesRepository

/**
 * The repository is the only dependency and the only place values are stored.
 */
class SettingsNotificationsTonesUseCaseImpl(
    private val settingsNotificationsTonesRepository: SettingsNotificationsTonesRepository
) : SettingsNotificationsTonesUseCase {

    /**
     * The when is used as an expression, so it must cover every enum entry; adding a
     * NotificationToneType forces a new branch here and in the three other tone methods. For
     * example, NEW_NEWS reads getNewNewsTone.
     */
    override fun getTone(toneType: NotificationToneType): String? =
        when(toneType) {
            INTERVENTION_CREATED -> settingsNotificationsTonesRepository.getInterventionCreatedTone()
            INTERVENTION_UPDATED -> settingsNotificationsTonesRepository.getInterventionUpdatedTone()
            INTERVENTION_CANCELLED -> settingsNotificationsTonesRepository.getInterventionCancelledTone()
            NEW_NEWS -> settingsNotificationsTonesRepository.getNewNewsTone()
            NEW_DOCUMENT -> settingsNotificationsTonesRepository.getNewDocumentTone()
        }

    /**
     * Expression body, so the Unit result of the chosen setter is returned.
     */
    override fun setTone(toneType: NotificationToneType, name: String) =
        when(toneType) {
            INTERVENTION_CREATED -> settingsNotificationsTonesRepository.setInterventionCreatedTone(name)
            INTERVENTION_UPDATED -> settingsNotificationsTonesRepository.setInterventionUpdatedTone(name)
            INTERVENTION_CANCELLED -> settingsNotificationsTonesRepository.setInterventionCancelledTone(name)
            NEW_NEWS -> settingsNotificationsTonesRepository.setNewNewsTone(name)
            NEW_DOCUMENT -> settingsNotificationsTonesRepository.setNewDocumentTone(name)
        }


    /**
     * Returns the repository's LiveData object as is, with no mapping, so observers see exactly
     * what the repository publishes.
     */
    override fun getToneLiveData(toneType: NotificationToneType): LiveData<String> =
        when(toneType) {
            INTERVENTION_CREATED -> settingsNotificationsTonesRepository.getInterventionCreatedToneLiveData()
            INTERVENTION_UPDATED -> settingsNotificationsTonesRepository.getInterventionUpdatedToneLiveData()
            INTERVENTION_CANCELLED -> settingsNotificationsTonesRepository.getInterventionCancelledToneLiveData()
            NEW_NEWS -> settingsNotificationsTonesRepository.getNewNewsToneLiveData()
            NEW_DOCUMENT -> settingsNotificationsTonesRepository.getNewDocumentToneLiveData()
        }

    /**
     * Which value counts as the default is left to the repository's per-tone reset method.
     */
    override fun setToneDefault(toneType: NotificationToneType) =
        when(toneType) {
            INTERVENTION_CREATED -> settingsNotificationsTonesRepository.setInterventionCreatedToneDefault()
            INTERVENTION_UPDATED -> settingsNotificationsTonesRepository.setInterventionUpdatedToneDefault()
            INTERVENTION_CANCELLED -> settingsNotificationsTonesRepository.setInterventionCancelledToneDefault()
            NEW_NEWS -> settingsNotificationsTonesRepository.setNewNewsToneDefault()
            NEW_DOCUMENT -> settingsNotificationsTonesRepository.setNewDocumentToneDefault()
        }

    override fun canBypassMute(): Boolean = settingsNotificationsTonesRepository.canBypassMute()

    override fun canBypassMuteLiveData(): LiveData<Boolean> = settingsNotificationsTonesRepository.canBypassMuteLiveData()

    override fun setBypassMute(bypassMute: Boolean) {
        settingsNotificationsTonesRepository.setBypassMute(bypassMute)
    }

    override fun getDndVolume(): Int = settingsNotificationsTonesRepository.getDndVolume()

    /**
     * Passes the volume unchanged; no clamping happens here, so any range check must happen before
     * this call or inside the repository.
     */
    override fun setDndVolume(volume: Int) {
        settingsNotificationsTonesRepository.setDndVolume(volume)
    }
}
