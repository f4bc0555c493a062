/*
 * Plays a push tone on the alarm stream at the volume stored for do-not-disturb, then puts the
 * stream volume back after the tone ends. play first schedules the reset, which records the
 * current volume, and only then raises the volume and starts the ringtone. The saved volume and
 * the pending reset are shared state, guarded by the object's lock and run on the main looper.
 */
package com.callador.momentum.legacy.push.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Handler
import android.os.Looper

import ch.callador.lib_storage.ServiceLocatorStorageProduction

import java.io.IOException

object PushNotificationSound {

    private const val STREAM = AudioManager.STREAM_ALARM

    /**
     * The reset is posted to the main thread whatever thread calls play.
     */
    private val resetHandler = Handler(Looper.getMainLooper())
    private var pendingReset: Runnable? = null
    /**
     * Holds the volume to restore while a reset is pending, and null otherwise.
     */
    private var originalVolume: Int? = null

    fun play(context: Context, soundUri: Uri) {
        val ringtone = getRingtone(context, soundUri)

        // If the ringtone cannot be created, the volume is left unchanged and nothing plays.
        ringtone?.let {
            scheduleResetStreamVolume(context, STREAM, soundUri)
            setStreamVolumeToOverriddenDndVolume(context)
            ringtone.play()
        }
    }

    private fun getRingtone(context: Context, soundUri: Uri): Ringtone? {
        return try {
            // Alarm usage lets the tone follow the alarm stream whose volume is set below; any
            // failure is printed and gives null.
            RingtoneManager.getRingtone(context, soundUri).also {
                it.audioAttributes =
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM)
                        .build()
            }
        } catch (e: Exception) {
            e.printStackTrace()

            null
        }
    }

    // Restores the current stream volume once the tone has finished playing
    private fun scheduleResetStreamVolume(context: Context, stream: Int, soundUri: Uri) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // One second is added to the tone length; for a 3000 ms tone the volume is restored after
        // 4000 ms, and for a tone whose length cannot be read, after 1000 ms.
        val ringtoneDuration = getRingtoneDuration(context, soundUri) + 1000
        synchronized(this) {
            // During a second play while a reset is still pending, the first saved volume is kept.
            // With a volume of 5 and a stored DND volume of 7, the stream is restored to 5, not 7.
            val streamVolume = originalVolume ?: audioManager.getStreamVolume(stream)
            originalVolume = streamVolume
            // Only the latest reset stays queued, so overlapping tones restore the volume once,
            // after the last one.
            pendingReset?.let { resetHandler.removeCallbacks(it) }

            val reset = Runnable {
                synchronized(this) {
                    audioManager.setStreamVolume(stream, streamVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
                    originalVolume = null
                    pendingReset = null
                }
            }
            pendingReset = reset
            resetHandler.postDelayed(reset, ringtoneDuration.toLong())
        }
    }

    /**
     * Gets the tone length by preparing a throwaway MediaPlayer, which is always released; only
     * IOException is mapped to 0.
     */
    private fun getRingtoneDuration(context: Context, soundUri: Uri): Int {
        val mp = MediaPlayer()
        return try {
            mp.setDataSource(context, soundUri)
            mp.prepare()
            mp.duration
        } catch (_: IOException) {
            0
        } finally {
            mp.release()
        }
    }

    private fun setStreamVolumeToOverriddenDndVolume(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setStreamVolume(STREAM, getDndVolumeSetting(context), AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
    }

    private fun getDndVolumeSetting(context: Context): Int =
        ServiceLocatorStorageProduction.getSettingsNotificationsTonesRepository(context)
            .getDndVolume()
}
