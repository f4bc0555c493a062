/*
 * Hosts the interventions navigation graph for one intervention opened from an intent, and routes
 * back and up presses through it. onCreate sets the layout and toolbar, then builds the nav
 * controller before registering the back callback, because the callback reads navController. On a
 * fresh start the preview for the id in the intent extras is opened. Back pops screens until none
 * are left and then closes the activity, while up on the root screen restarts MainActivity
 * instead.
 */
package com.callador.momentum.intervention.detail

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import com.callador.momentum.R
import com.callador.momentum.databinding.ActivityInterventionDetailBinding
import com.callador.momentum.generic.custom_views.activity.HandlingInsetsSpaceActivity
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getIntFromIntentExtras
import com.callador.momentum.generic.extensions.isOnRoot
import com.callador.momentum.intervention.router.InterventionRouter
import com.callador.momentum.legacy.activity.main.MainActivity

class InterventionDetailActivity : HandlingInsetsSpaceActivity() {
    private lateinit var binding: ActivityInterventionDetailBinding
    private lateinit var navController: NavController
    private var rootDestination: NavDestination? = null

    /**
     * The callback is enabled from creation. popBackStack returns false when there was nothing to
     * pop, and only then does the activity finish.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!navController.popBackStack()) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intervention_detail)
        setSupportActionBar(binding.includeToolbar.toolbar)
        initNavController(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun initNavController(savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(this, R.id.navHost)
        navController.setGraph(R.navigation.navigation_interventions)
        // The graph's start screen is replaced by the preview for the intervention id from the
        // launching intent. A recreated activity keeps the screens its nav controller restored.
        if (savedInstanceState == null) goToInterventionDetail()
        rootDestination = navController.currentDestination
    }

    private fun goToInterventionDetail() = InterventionRouter(navController).navigateFromListToPreview(getInterventionId())

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up on the root screen leaves the detail flow for a new main screen. Elsewhere up acts as
        // a single back step. In both cases the item counts as handled.
        if (item.itemId == android.R.id.home) {
            if (navController.isOnRoot()) {
                launchMainActivity()
            } else {
                navController.popBackStack()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun launchMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the task that MainActivity starts in before it
        // launches, so back from the main screen does not lead here; finish also ends this
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun getInterventionId() = getIntFromIntentExtras(ArgumentsKeys.NOTIFICATION_TOPIC_ID)
}
