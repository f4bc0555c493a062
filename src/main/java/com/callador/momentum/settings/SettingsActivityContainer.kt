/*
 * Hosts the settings navigation graph under a toolbar. System back and the toolbar home button
 * both go through one callback. That callback pops the navHost back stack and closes the activity
 * once nothing is left to pop.
 */
package com.callador.momentum.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.callador.momentum.R
import com.callador.momentum.databinding.ActivitySettingsContainerBinding
import com.callador.momentum.generic.custom_views.activity.HandlingInsetsSpaceActivity

class SettingsActivityContainer : HandlingInsetsSpaceActivity() {

    companion object {
        fun start(context: Context) {
            Intent(context, SettingsActivityContainer::class.java).also {
                context.startActivity(it)
            }
        }
    }
    
    private lateinit var binding: ActivitySettingsContainerBinding


    /**
     * Enabled from creation, so while registered it replaces the default back behaviour instead of
     * only observing it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val navigationResult = findNavController(R.id.navHost).popBackStack()

            // popBackStack returns false when no destination can be popped; finishing here then
            // leaves the activity instead of doing nothing.
            if (!navigationResult) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_container)

        configureToolbar()

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return if (item.itemId == android.R.id.home) {
            // Dispatching instead of popping directly makes the toolbar home button behave exactly
            // like system back.
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
