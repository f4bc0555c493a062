/*
 * Hosts the time frame flow in a navigation host and guards leaving it. Back presses and the
 * toolbar Up button both go through one back callback. Below the navigation root, that callback
 * pops the stack; at the root, it asks for confirmation before finishing. The screen counts as
 * editing when the TIMEFRAME extra reads back non-null, which only the second start overload
 * supplies, and that choice selects the exit message.
 */
package com.callador.momentum.engagement_management.timeframe.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import ch.callador.core.engagement_management.timeframe.model.TimeFrameForEditing
import com.callador.momentum.R
import com.callador.momentum.databinding.ActivityTimeframeContainerBinding
import com.callador.momentum.generic.dialogs.ConfirmationAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getSerializableFromIntentExtras
import com.callador.momentum.generic.extensions.isOnRoot

class TimeFrameContainerActivity: AppCompatActivity() {

    private lateinit var binding: ActivityTimeframeContainerBinding

    // Listener
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The controller is looked up on each press rather than stored in a field, because the
            // nav host view exists only after setContentView runs in onCreate.
            if (this@TimeFrameContainerActivity.findNavController(R.id.navHost).isOnRoot()) {
                requestToCloseScreen()
            } else {
                // Below the root, a press steps back one destination without any dialog.
                this@TimeFrameContainerActivity.findNavController(R.id.navHost).popBackStack()
            }
        }
    }

    // Activity Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_timeframe_container)
        configureToolbar()
        // The callback is registered with this activity as owner, so it goes away with the
        // activity; since it is enabled from construction, it takes every back press.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    // Toolbar
    private fun configureToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Routing Up through the dispatcher makes it follow the same pop-or-confirm rule as
            // the system back button.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Helpers
    private fun requestToCloseScreen() {
        // Only the first action does anything, calling finish(); the second action is an empty
        // lambda.
        ConfirmationAlertDialog.show(
            this,
            getString(R.string.globals_attention),
            exitMessage,
            {
                finish()
            },
            {

            }
        )
    }

    /**
     * This is a getter, so the message is chosen again each time the dialog is built.
     */
    private val exitMessage get() =
        if (isEdit) getString(R.string.exit_edit_time_frame_message)
        else getString(R.string.exit_new_time_frame_message)

    private val isEdit get() = this.getSerializableFromIntentExtras<TimeFrameForEditing>(ArgumentsKeys.TIMEFRAME) != null

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, TimeFrameContainerActivity::class.java))
        }

        /**
         * This is the edit entry point, and it puts both values into the intent extras; the
         * overload without them opens the screen as new.
         */
        fun start(context: Context, timeFrameId: String, timeFrame: TimeFrameForEditing) {
            val bundle = Bundle().apply {
                putSerializable(ArgumentsKeys.TIMEFRAME_ID.key, timeFrameId )
                putSerializable(ArgumentsKeys.TIMEFRAME.key, timeFrame )
            }
            context.startActivity(
                Intent(context, TimeFrameContainerActivity::class.java).apply {
                    putExtras(bundle)
                }
            )
        }
    }
}
