/*
 * Wraps a MediaPlayer that loops one bundled MP3 from assets. The player is prepared synchronously
 * at construction, so start can play at once.
 */
package com.callador.momentum.heart_rate.basic.player

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer

class HeartRatePlayer(context: Context, private val player: MediaPlayer) {


    init {
        initPlayer(context)
        initAudioManager(context)
    }

    private lateinit var audioManager: AudioManager

    private fun initPlayer(context: Context) {
        val audio: AssetFileDescriptor = getAudioFromAssets(context)
        player.setDataSource(audio.fileDescriptor, audio.startOffset, audio.length)
        // Looping keeps the beat going until stop is called.
        player.isLooping = true
        player.prepare()
    }

    private fun getAudioFromAssets(context: Context) = context.assets.openFd("bitrate110bpm.mp3")


    private fun initAudioManager(context: Context) {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    fun start() {
        player.start()
    }

    fun stop() {
        // A MediaPlayer can't start again after stop until it is prepared once more, so prepare
        // runs here to leave it ready.
        player.stop()
        player.prepare()
    }

    fun isPlaying() = player.isPlaying


}
