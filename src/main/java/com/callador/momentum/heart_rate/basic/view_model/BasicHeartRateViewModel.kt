/*
 * Holds the started state for the heart-rate screen and forwards start and stop to the player,
 * setting the state before the player call.
 */
package com.callador.momentum.heart_rate.basic.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged

import com.callador.momentum.heart_rate.basic.player.HeartRatePlayer
import com.callador.momentum.heart_rate.basic.view_model.factory.BasicHeartRateViewModelFactory

class BasicHeartRateViewModel(private val heartRatePlayer: HeartRatePlayer) : ViewModel() {

    companion object {
        /**
         * Builds the factory from the fragment's context; ViewModelProvider returns the existing
         * instance for that fragment if one was already made.
         */
        fun create(fragment: Fragment): BasicHeartRateViewModel {
            val factory =
                BasicHeartRateViewModelFactory(fragment.requireContext())

            return ViewModelProvider(
                fragment,
                factory
            ).get(BasicHeartRateViewModel::class.java)
        }
    }

    private val _isStarted = MutableLiveData(false)
    /**
     * Observers fire only on real transitions, so repeated stop calls don't rerun the view
     * updates.
     */
    val isStarted: LiveData<Boolean> = _isStarted.distinctUntilChanged()

    /**
     * postValue changes the value only once the main thread runs the posted update, and a null
     * value counts as not playing.
     */
    fun isPlaying() = _isStarted.value ?: false

    fun start() {
        _isStarted.postValue(true)
        heartRatePlayer.start()
    }

    fun stop() {
        _isStarted.postValue(false)
        heartRatePlayer.stop()
    }
}
