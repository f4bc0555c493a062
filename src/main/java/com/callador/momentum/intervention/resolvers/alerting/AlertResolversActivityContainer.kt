/*
 * Hosts the alert resolvers screen for one intervention: a navigation host plus a user status
 * header built from the intervention id in the launching intent. onCreate inflates the layout
 * first, because the toolbar and the header container only exist once the content view is set.
 * Then it sets up the toolbar, attaches the header and registers back handling. The system back
 * press and the toolbar Up button both go through one callback, which steps back in the navigation
 * graph and closes the activity when nothing is left to pop. start puts the id where
 * getInterventionId reads it.
 */
package com.callador.momentum.intervention.resolvers.alerting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController

import com.callador.momentum.R
import com.callador.momentum.databinding.ActivityAlertResolversContainerBinding
import com.callador.momentum.generic.custom_views.activity.HandlingInsetsSpaceActivity
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.attachFragment
import com.callador.momentum.generic.extensions.getIntFromIntentExtras
import com.callador.momentum.intervention.user_status.intervention_header.InterventionUserStatusHeaderFragment

class AlertResolversActivityContainer : HandlingInsetsSpaceActivity() {

    private lateinit var binding: ActivityAlertResolversContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_alert_resolvers_container)

        configureToolbar()
        initUserStatus()
        // The callback is bound to this activity's lifecycle and enabled from creation, so it
        // receives back presses while the activity is started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initUserStatus() {
        attachFragment(
            R.id.containerUserStatus,
            InterventionUserStatusHeaderFragment.newInstance(getInterventionId()))
    }

    /**
     * This field is initialized during construction, before onCreate runs. So it already exists
     * when onCreate registers it, even though it is declared after onCreate.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // popBackStack returns false at the start destination. With one screen above the
                // start, the press pops it and the activity stays; on the start screen, the
                // activity finishes.
                val didSuccessfullyPopBackStack = findNavController(R.id.navHost)
                    .popBackStack()
                if (!didSuccessfullyPopBackStack) {
                    finish()
                }
            }
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Routing Up through the dispatcher makes it follow the same pop-or-finish path as
            // system back.
            onBackPressedDispatcher.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun getInterventionId(): Int {
        return getIntFromIntentExtras(ArgumentsKeys.INTERVENTION_ID)
    }

    companion object {
        fun start(context: Context, interventionId: Int) {
            val bundle = Bundle()
            // This uses the same ArgumentsKeys entry that getInterventionId reads from the intent
            // extras.
            bundle.putInt(ArgumentsKeys.INTERVENTION_ID.key, interventionId)

            val intent = Intent(context, AlertResolversActivityContainer::class.java)
            intent.putExtras(bundle)

            context.startActivity(intent)
        }
    }
}
