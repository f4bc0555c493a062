/*
 * A screen with a start/stop button and heart and circle images. Tapping any of the three toggles
 * looping playback through Player, along with the image animations and the button caption. Each
 * onCreateView creates a fresh MediaPlayer and Player and then wires the listeners. Pausing stops
 * playback. Destroying stops it, releases the MediaPlayer and clears the reference.
 */
package com.callador.momentum.legacy.frag.rate

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentRateBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar

class RateFragment : FragmentHandleToolbar(), View.OnClickListener {

    private lateinit var binding: FragmentRateBinding
    private lateinit var player: Player
    private var mediaPlayer: MediaPlayer? = null

    override fun getToolbarTitle() = getString(R.string.tab_rate_title)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_rate, container, false
        )

        initMediaPlayer(requireContext())
        initViews()

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_empty, menu)
    }

    private fun initMediaPlayer(context: Context) {
        // onCreateView can run again for the same fragment instance, so the earlier MediaPlayer is
        // released before it is replaced.
        mediaPlayer?.release()
        val newMediaPlayer = MediaPlayer()
        mediaPlayer = newMediaPlayer
        // The Player constructor prepares the track synchronously while the view is being created.
        player = Player(context, newMediaPlayer)
    }

    private fun initViews() {
        addStartStopListener()
    }

    private fun addStartStopListener() {
        // All three views share one onClick, which ignores which view was tapped.
        binding.btnStartStop.setOnClickListener(this)
        binding.imgCircle.setOnClickListener(this)
        binding.imgHeart.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Toggles on the player's real state, so no separate playing flag needs to stay in sync.
        if (player.isPlaying()) {
            stop()
        } else {
            start()
        }
    }

    override fun onDestroy() {
        // Stops first, while the MediaPlayer is still usable, and only then releases it.
        stop()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onPause() {
        // Leaving the screen halts the sound and resets the caption and animations, so a return
        // starts from the stopped state.
        stop()
        super.onPause()
    }

    private fun start() {
        player.start()
        startAnimation()
        setButtonCaptionToStop()
    }

    private fun startAnimation() {
        var animation =
            AnimationUtils.loadAnimation(activity?.applicationContext, R.anim.heart_animation)
        binding.imgHeart.startAnimation(animation)

        // The same variable is reused for the circle's rotator animation.
        animation = AnimationUtils.loadAnimation(activity?.applicationContext, R.anim.rotator)
        binding.imgCircle.startAnimation(animation)
    }

    private fun setButtonCaptionToStop() {
        binding.btnStartStop.setText(resources.getString(R.string.uiRate_button_stop))
    }

    private fun stop() {
        player.stop()
        stopAnimation()
        setButtonCaptionToStart()
    }

    private fun stopAnimation() {
        binding.imgHeart.clearAnimation()
        binding.imgCircle.clearAnimation()
    }

    private fun setButtonCaptionToStart() {
        binding.btnStartStop.setText(resources.getString(R.string.uiRate_button_start))
    }

}
