/*
 * Backs the tone picker: it reads and stores the chosen tone for each notification kind through
 * the tones use case, and plays a preview of each picked tone. At most one MediaPlayer is live at
 * a time, because every start, reset, pause and teardown goes through stopSound first.
 */
package ch.callador.core.settings.tones

import android.content.Context
import android.media.MediaPlayer
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.service_locator.ServiceLocator
import ch.callador.core.settings.tones.enums.NotificationToneType
import ch.callador.core.settings.tones.factory.SettingsNotificationsTonesViewModelFactory
import ch.callador.core.settings.tones.use_case.SettingsNotificationsTonesUseCase

class SettingsNotificationsTonesViewModel(
    private val context: Context,
    private val settingsNotificationsTonesUseCase: SettingsNotificationsTonesUseCase
) : ViewModel() {

    /**
     * Null whenever no preview is loaded; only playSound sets it and only stopSound clears it.
     */
    private var mediaPlayer: MediaPlayer? = null

    fun onPause() {
        stopSound()
    }

    fun getSelectedTone(toneType: NotificationToneType): String {
        return settingsNotificationsTonesUseCase.getTone(toneType)
    }

    fun defaultSoundSelected(toneType: NotificationToneType) {
        stopSound()
        settingsNotificationsTonesUseCase.setToneDefault(toneType)
    }

    fun soundSelected(toneType: NotificationToneType, toneName: String) {
        playSound(toneName)
        settingsNotificationsTonesUseCase.setTone(toneType, toneName)
    }

    private fun playSound(toneName: String) {
        stopSound()

        // The tone name is looked up as a raw resource of this app's package, so a stored name
        // must match a file under res/raw.
        val resourceId = context.resources.getIdentifier(toneName, "raw", context.packageName)

        this@SettingsNotificationsTonesViewModel.mediaPlayer = MediaPlayer.create(context, resourceId)
        mediaPlayer!!.start()
    }

    private fun stopSound() {
        if (mediaPlayer?.isPlaying == true) {
            // stop is called only while the player is playing, but release runs in either state;
            // the field is then nulled so a later call cannot touch a released player.
            mediaPlayer!!.stop()
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onCleared() {
        stopSound()
        super.onCleared()
    }

    companion object {
        fun create(fragment: Fragment, serviceLocator: ServiceLocator): SettingsNotificationsTonesViewModel {

            // The ViewModel keeps this context, and the application context does not tie it to the
            // fragment's activity.
            val context = fragment.requireContext().applicationContext

            val factory = SettingsNotificationsTonesViewModelFactory(
                context,
                serviceLocator
            )
            return ViewModelProvider(
                fragment,
                factory
            ).get(SettingsNotificationsTonesViewModel::class.java)
        }
    }

}
