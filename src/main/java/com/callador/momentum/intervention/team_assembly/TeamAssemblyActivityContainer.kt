/*
 * Hosts the team assembly flow. A static launcher puts an intervention id and a next attendee
 * status into the intent extras. The activity then inflates a layout with a navigation host, sets
 * up the toolbar and attaches a user status header fragment for that id. It also registers a back
 * handler. The system back button and the toolbar up arrow both go through the back dispatcher, so
 * they share one rule: pop the navigation back stack, and finish the activity only when nothing is
 * left to pop.
 */
package com.callador.momentum.intervention.team_assembly

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import com.callador.momentum.R
import com.callador.momentum.databinding.ActivityTeamAssemblyContainerBinding
import com.callador.momentum.generic.custom_views.activity.HandlingInsetsSpaceActivity
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.attachFragment
import com.callador.momentum.generic.extensions.getIntFromIntentExtras
import com.callador.momentum.intervention.user_status.intervention_header.InterventionUserStatusHeaderFragment

class TeamAssemblyActivityContainer : HandlingInsetsSpaceActivity() {

    companion object {
        /**
         * The extras keys must match what getInterventionId reads here; nextUserStatus is stored
         * as a Serializable, so whoever reads it must cast it back.
         */
        fun start(context: Context, interventionId: Int, nextUserStatus: AttendeesStatus) {
            val bundle = Bundle()
            bundle.putInt(ArgumentsKeys.INTERVENTION_ID.key, interventionId)
            bundle.putSerializable(ArgumentsKeys.NEXT_USER_STATUS.key, nextUserStatus)
            val intent = Intent(context, TeamAssemblyActivityContainer::class.java)
            intent.putExtras(bundle)

            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityTeamAssemblyContainerBinding

    /**
     * The callback is created enabled, so once it is registered in onCreate it handles every back
     * press for this activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // popBackStack returns false when the navigation host has no entry to pop; only in
            // that case does the activity close.
            if (!findNavController(R.id.navHost).popBackStack())
                finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_assembly_container)

        configureToolbar()
        initUserStatus()
        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle instead of leaving it attached forever.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initUserStatus() {
        attachFragment(R.id.containerUserStatus, InterventionUserStatusHeaderFragment.newInstance(getInterventionId()))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sending the up arrow through the dispatcher makes it act like system back: it pops
        // fragments first and finishes the activity last.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun getInterventionId() = getIntFromIntentExtras(ArgumentsKeys.INTERVENTION_ID)

}
