/*
 * Maps each NotificationToneType onto the matching per-kind member of the tones repository, so
 * callers pass a kind instead of choosing among twenty members. It keeps no state of its own, and
 * every call goes straight through to the repository.
 */
package ch.callador.core.settings.tones.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.settings.tones.enums.NotificationToneType
import ch.callador.core.settings.tones.repository.SettingsNotificationsTonesRepository

class SettingsNotificationsTonesUseCaseImpl(
    private val settingsNotificationsTonesRepository: SettingsNotificationsTonesRepository
) : SettingsNotificationsTonesUseCase {

    /**
     * This when is used as an expression, so it must cover every enum constant; adding a kind
     * fails to compile until a branch is added here. For example, NEW_DOCUMENT returns the
     * repository's newDocumentTone.
     */
    override fun getTone(toneType: NotificationToneType): String {
        return when(toneType) {
            NotificationToneType.INTERVENTION_CREATE -> settingsNotificationsTonesRepository.interventionCreationTone
            NotificationToneType.INTERVENTION_UPDATE -> settingsNotificationsTonesRepository.interventionUpdateTone
            NotificationToneType.INTERVENTION_CANCEL -> settingsNotificationsTonesRepository.interventionCancelTone
            NotificationToneType.NEW_NEWS -> settingsNotificationsTonesRepository.newNewsTone
            NotificationToneType.NEW_DOCUMENT -> settingsNotificationsTonesRepository.newDocumentTone
        }
    }

    /**
     * Returns the repository's LiveData for the kind as is; the mapping mirrors getTone, so
     * INTERVENTION_CANCEL gives interventionCancelToneLiveData.
     */
    override fun getToneLiveData(toneType: NotificationToneType): LiveData<String> {
        return when(toneType) {
            NotificationToneType.INTERVENTION_CREATE -> settingsNotificationsTonesRepository.interventionCreationToneLiveData
            NotificationToneType.INTERVENTION_UPDATE -> settingsNotificationsTonesRepository.interventionUpdateToneLiveData
            NotificationToneType.INTERVENTION_CANCEL -> settingsNotificationsTonesRepository.interventionCancelToneLiveData
            NotificationToneType.NEW_NEWS -> settingsNotificationsTonesRepository.newNewsToneLiveData
            NotificationToneType.NEW_DOCUMENT -> settingsNotificationsTonesRepository.newDocumentToneLiveData
        }
    }

    /**
     * This when is a statement, so a new enum constant needs a branch here as well as in the
     * getters; for example, setTone(NEW_NEWS, name) ends in setNewNewsTone(name).
     */
    override fun setTone(toneType: NotificationToneType, name: String) {
        when(toneType) {
            NotificationToneType.INTERVENTION_CREATE -> settingsNotificationsTonesRepository.setInterventionCreationTone(name)
            NotificationToneType.INTERVENTION_UPDATE -> settingsNotificationsTonesRepository.setInterventionUpdateTone(name)
            NotificationToneType.INTERVENTION_CANCEL -> settingsNotificationsTonesRepository.setInterventionCancelTone(name)
            NotificationToneType.NEW_NEWS -> settingsNotificationsTonesRepository.setNewNewsTone(name)
            NotificationToneType.NEW_DOCUMENT -> settingsNotificationsTonesRepository.setNewDocumentTone(name)
        }
    }

    /**
     * Resets only the chosen kind and leaves the default name to the repository; for example,
     * INTERVENTION_UPDATE calls setInterventionUpdateToneDefault.
     */
    override fun setToneDefault(toneType: NotificationToneType) {
        when(toneType) {
            NotificationToneType.INTERVENTION_CREATE -> settingsNotificationsTonesRepository.setInterventionCreationToneDefault()
            NotificationToneType.INTERVENTION_UPDATE -> settingsNotificationsTonesRepository.setInterventionUpdateToneDefault()
            NotificationToneType.INTERVENTION_CANCEL -> settingsNotificationsTonesRepository.setInterventionCancelToneDefault()
            NotificationToneType.NEW_NEWS -> settingsNotificationsTonesRepository.setNewNewsToneDefault()
            NotificationToneType.NEW_DOCUMENT -> settingsNotificationsTonesRepository.setNewDocumentToneDefault()
        }
    }

}
