/*
 * Hosts the geolocation settings flow in its own activity, with a support toolbar and a nested
 * NavHost. System back presses and the toolbar's home button both go through one dispatcher
 * callback. That callback pops the nested back stack, and finishes the activity once there is
 * nothing left to pop. start launches the activity from any context with a plain explicit intent.
 */
package com.callador.momentum.settings.sub_menu.geolocation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.callador.momentum.R
import com.callador.momentum.databinding.ActivitySettingsGeolocationContainerBinding
import com.callador.momentum.generic.custom_views.activity.HandlingInsetsSpaceActivity

class SettingsGeolocationActivityContainer : HandlingInsetsSpaceActivity() {

    // Pops the nested navigation first; closes the activity once nothing is left to pop
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (navController.popBackStack().not())
                this@SettingsGeolocationActivityContainer.finish()
        }
    }
    /**
     * The controller is looked up on each access rather than stored, because the navHost view
     * exists only after setContentView runs in onCreate.
     */
    private val navController: NavController
        get() = findNavController(R.id.navHost)

    private lateinit var binding: ActivitySettingsGeolocationContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_settings_geolocation_container)

        configureToolbar()
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Sends the up button through the dispatcher so it takes the same pop-or-finish
                // path as a system back press, and reports the item as handled.
                onBackPressedDispatcher.onBackPressed(); true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SettingsGeolocationActivityContainer::class.java)
            context.startActivity(intent)
        }
    }
}
