/*
 * Reads and stores the tone chosen for a NotificationToneType through
 * SettingsNotificationsTonesUseCase, and previews tones with one MediaPlayer held in mediaPlayer.
 * Picking a named tone plays it and then stores it, while picking the default stops playback and
 * stores the default. The player is only stopped on pause and is released when a new preview
 * replaces it or the view model is cleared. create obtains the instance through ViewModelProvider
 * scoped to the fragment, so the same instance is returned while that scope lives.
 */
package com.callador.momentum.settings.sub_menu.notifications.tones.view_model

import android.app.Application
import android.media.MediaPlayer

import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.settings.notifications.tones.enums.NotificationToneType
import ch.callador.core.settings.notifications.tones.use_case.SettingsNotificationsTonesUseCase

import com.callador.momentum.settings.sub_menu.notifications.tones.view_model.factory.SettingsNotificationsTonesViewModelFactory

class SettingsNotificationsTonesViewModel(
    application: Application,
    private val settingsNotificationsTonesUseCase: SettingsNotificationsTonesUseCase
) : AndroidViewModel(application) {

    private var mediaPlayer: MediaPlayer? = null

    fun onPause() {
        stopSound()
    }

    fun getSelectedTone(toneType: NotificationToneType): String? {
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
        // Releasing the previous player frees its resources before a new one is created, since
        // stopping alone keeps them held.
        mediaPlayer?.release()
        mediaPlayer = null

        // Tones are looked up by name among the raw resources
        val context = getApplication<Application>()
        // The tone name has to match the name of a raw resource file in this package.
        val resId = context.resources.getIdentifier(toneName, "raw", context.packageName)
        mediaPlayer = MediaPlayer.create(context, resId)
        mediaPlayer!!.start()
    }

    private fun stopSound() {
        // stop is called only while a preview is playing, and the stopped player stays held until
        // the next playSound or onCleared.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer!!.stop()
        }
    }

    override fun onCleared() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onCleared()
    }

    companion object {

        fun create(fragment: Fragment, application: Application): SettingsNotificationsTonesViewModel {
            val factory = SettingsNotificationsTonesViewModelFactory(application)
            // The provider reuses an existing instance for this fragment, so the factory builds a
            // new one only on the first request.
            return ViewModelProvider(fragment, factory).get(SettingsNotificationsTonesViewModel::class.java)
        }
    }
}
