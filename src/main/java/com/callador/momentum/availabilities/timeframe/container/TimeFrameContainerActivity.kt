/*
 * Hosts the timeframe screens in the navHost navigation container and decides what a back press
 * does there. The parameterless start opens it for a new timeframe, and the other start puts an id
 * and a TimeFrameForEditing into the intent extras. isEdit and isReadOnly read that timeframe
 * extra back. The toolbar home button and the system back both reach onBackPressedCallback. Below
 * the root destination it pops the stack; at the root it either finishes or asks first, with a
 * message chosen by edit or new mode.
 */
package com.callador.momentum.availabilities.timeframe.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import ch.callador.core.availabilities.timeframe.model.TimeFrameForEditing
import com.callador.momentum.R
import com.callador.momentum.databinding.ActivityTimeframeContainerBinding
import com.callador.momentum.generic.custom_views.activity.HandlingInsetsSpaceActivity
import com.callador.momentum.generic.dialogs.ConfirmationAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getSerializableFromIntentExtras
import com.callador.momentum.generic.extensions.isOnRoot

/**
 * The root screen that will contain timeframe ui
 */
class TimeFrameContainerActivity : HandlingInsetsSpaceActivity() {

    private lateinit var binding: ActivityTimeframeContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView inflates the layout and returns its binding. It must run before
        // configureToolbar, which takes the toolbar from this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_timeframe_container)
        configureToolbar()
        // The callback is tied to this activity's lifecycle and is enabled from construction, so
        // every back press goes through handleOnBackPressed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Sends the up arrow through the dispatcher, so it is handled exactly like a
                // system back press.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun requestToCloseScreen() {
        // Only the positive button finishes the activity. The negative button does nothing, so the
        // user stays on the screen.
        ConfirmationAlertDialog.show(context = this,
            title = getString(R.string.globals_attention),
            message = getExitMessage(),
            onPositiveButtonClicked = { finish() },
            onNegativeButtonClicked = { })
    }

    private fun getExitMessage(): String {
        return when {
            isEdit() -> getString(R.string.exit_edit_availability_message)
            else -> getString(R.string.exit_new_availability_message)
        }
    }

    private fun isEdit(): Boolean {
        // Edit mode depends only on the timeframe extra being present, not on the id. The
        // parameterless start never sets it.
        return getSerializableFromIntentExtras<TimeFrameForEditing>(ArgumentsKeys.TIMEFRAME) != null
    }

    private fun isReadOnly(): Boolean {
        val timeFrame = getSerializableFromIntentExtras<TimeFrameForEditing>(ArgumentsKeys.TIMEFRAME)
        // With no timeframe extra this returns false, so a new timeframe is never read-only.
        return timeFrame?.readOnly ?: false
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                // For example, on a nested screen back returns to the previous one. At the root, a
                // read-only timeframe closes without a dialog and any other asks for confirmation.
                findNavController(R.id.navHost).isOnRoot() -> when {
                    isReadOnly() -> finish()
                    else -> requestToCloseScreen()
                }
                else -> findNavController(R.id.navHost).popBackStack()
            }
        }
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, TimeFrameContainerActivity::class.java)
            context.startActivity(intent)
        }

        fun start(context: Context, timeFrameId: String, timeFrame: TimeFrameForEditing) {
            val bundle = Bundle().apply {
                // The id is stored as a serializable String under TIMEFRAME_ID. The fragment reads
                // it with getStringFromIntentExtras.
                putSerializable(ArgumentsKeys.TIMEFRAME_ID.key, timeFrameId)
                putSerializable(ArgumentsKeys.TIMEFRAME.key, timeFrame)
            }

            val intent = Intent(context, TimeFrameContainerActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
