/*
 * Exposes the same tone settings as the repository, but selected by a NotificationToneType
 * argument instead of separate methods for each event, alongside the mute-bypass flag and the
 * do-not-disturb volume.
 */
package ch.callador.core.settings.notifications.tones.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.settings.notifications.tones.enums.NotificationToneType

interface SettingsNotificationsTonesUseCase {

    fun getTone(toneType: NotificationToneType): String?

    fun setTone(toneType: NotificationToneType, name: String)

    fun getToneLiveData(toneType: NotificationToneType): LiveData<String>

    fun setToneDefault(toneType: NotificationToneType)

    fun canBypassMute(): Boolean

    fun setBypassMute(bypassMute: Boolean)

    fun canBypassMuteLiveData(): LiveData<Boolean>

    fun getDndVolume(): Int

    fun setDndVolume(volume: Int)
}
