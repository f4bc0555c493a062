/*
 * Hosts the intervention creation flow: it inflates a layout holding a toolbar and a navigation
 * host, and puts the user status header fragment into its own container. The intervention id is
 * read from the launching intent each time it is needed, so the intent must carry it, as start
 * does. The toolbar up arrow and the system back button share one callback that walks back through
 * the navigation graph before closing the activity.
 */
package com.callador.momentum.intervention.creation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController

import ch.callador.core.intervention.attendees.status.model.AttendeesStatus

import com.callador.momentum.R
import com.callador.momentum.databinding.ActivityInterventionCreationContainerBinding
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.attachFragment
import com.callador.momentum.generic.extensions.getIntFromIntentExtras
import com.callador.momentum.intervention.user_status.intervention_header.InterventionUserStatusHeaderFragment

class InterventionCreationActivityContainer : AppCompatActivity() {

    private lateinit var binding: ActivityInterventionCreationContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_intervention_creation_container
        )

        configureToolbar()
        // Runs after binding is set, because the header goes into a container of the inflated
        // layout.
        initUserStatus()

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initUserStatus() {
        attachFragment(R.id.containerUserStatus, InterventionUserStatusHeaderFragment.newInstance(interventionId))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Sends the up arrow through the same dispatcher, so it behaves exactly like the
            // system back button.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private val interventionId: Int
        get() = getIntFromIntentExtras(ArgumentsKeys.INTERVENTION_ID)

    // Pops the navigation back stack, or closes the activity when it is empty
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // popBackStack returns false when nothing is left to pop, such as on the graph's start
            // destination, and then the activity finishes instead.
            if (!findNavController(R.id.navHost).popBackStack()) {
                finish()
            }
        }
    }

    companion object {
        /**
         * Stores the id as an Int and the next status as a Serializable under the keys the
         * activity and its fragments read back.
         */
        fun start(context: Context, interventionId: Int, nextUserStatus: AttendeesStatus) {
            val bundle = Bundle().apply {
                putInt(ArgumentsKeys.INTERVENTION_ID.key, interventionId)
                putSerializable(ArgumentsKeys.NEXT_USER_STATUS.key, nextUserStatus)
            }

            val intent = Intent(context, InterventionCreationActivityContainer::class.java).apply {
                putExtras(bundle)
            }

            context.startActivity(intent)
        }
    }
}
