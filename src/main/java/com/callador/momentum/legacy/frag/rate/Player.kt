/*
 * Wraps a MediaPlayer supplied by the caller so that it loops one bundled asset track, and adjusts
 * the music stream volume through AudioManager. The init block prepares the player synchronously
 * and looks up the audio service, so every method can be called right after construction.
 */
package com.callador.momentum.legacy.frag.rate

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer

class Player(context: Context, private val player: MediaPlayer) {
    private lateinit var audioManager: AudioManager

    init {
        initPlayer(context)
        initAudioManager(context)
    }

    private fun initPlayer(context: Context) {
        val afd = getAudioFromAssets(context)

        player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        player.isLooping = true
        // Synchronous prepare, so start works straight away.
        player.prepare()
    }

    private fun getAudioFromAssets(context: Context) =
        context.assets!!.openFd("bitrate110bpm.mp3")

    private fun initAudioManager(context: Context) {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    fun start() = player.start()

    fun stop() {
        player.stop()
        // A stopped MediaPlayer must be prepared again before start, so re-preparing here lets
        // start be called next.
        player.prepare()
    }

    fun isPlaying() = player.isPlaying

    fun getMaxVolume() = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    fun getCurrentVolume() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    /**
     * Flags 0 change the volume without showing the system volume UI.
     */
    fun changeVolume(volume: Int) = audioManager.setStreamVolume(
        AudioManager.STREAM_MUSIC,
        volume,
        0
    )
}
