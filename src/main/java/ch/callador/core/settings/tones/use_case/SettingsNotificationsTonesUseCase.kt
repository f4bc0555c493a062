/*
 * Reads, observes, sets or resets the tone for one notification kind, chosen by a
 * NotificationToneType argument rather than by separate per-kind methods.
 */
package ch.callador.core.settings.tones.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.settings.tones.enums.NotificationToneType

interface SettingsNotificationsTonesUseCase {
    fun getTone(toneType: NotificationToneType): String
    fun setToneDefault(toneType: NotificationToneType)
    fun getToneLiveData(toneType: NotificationToneType): LiveData<String>
    fun setTone(toneType: NotificationToneType, name: String)
}
