/*
 * Hosts the time-frame areas navigation graph in an activity with a toolbar and a view model built
 * for the group passed in the launching intent. start puts the group into the intent extras, and
 * onCreate reads it back to create the view model, so the activity must be launched with that
 * extra. Back presses, including the toolbar home button, all go through one callback. Inside the
 * graph it pops the back stack. At the root it asks for confirmation and, if accepted, cancels the
 * area selection and closes.
 */
package com.callador.momentum.engagement_management.timeframe.areas.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import ch.callador.core.engagement_management.groups.model.Group
import com.callador.momentum.R
import com.callador.momentum.databinding.ActivityTimeframeAreasContainerBinding
import com.callador.momentum.engagement_management.timeframe.areas.view_model.TimeFrameAreasViewModel
import com.callador.momentum.generic.dialogs.ConfirmationAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getSerializableFromIntentExtras
import com.callador.momentum.generic.extensions.isOnRoot

class TimeFrameAreasActivityContainer : AppCompatActivity() {

    private lateinit var binding: ActivityTimeframeAreasContainerBinding

    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) { // Default == enabled
            override fun handleOnBackPressed() {
                // When isOnRoot is true there is nothing left to pop, so leaving means closing the
                // activity and needs confirmation.
                if (findNavController(R.id.navHost).isOnRoot()) {
                    showClosingAlert()
                } else {
                    // Default action: navigate back
                    findNavController(R.id.navHost).popBackStack()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_timeframe_areas_container)
        configureToolbar()
        initViewModel()

        // Passing this as the lifecycle owner keeps the callback active only while the activity is
        // started and removes it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Sends the Up button through the dispatcher so it reaches the same callback as
                // system back instead of the default Up handling.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showClosingAlert() {
        ConfirmationAlertDialog.show(this,
            getString(R.string.globals_attention),
            getString(R.string.exit_edit_time_frame_message),
            { // Resolve
                // The safe call skips the cancellation if no view model was set on the binding,
                // but the activity still finishes.
                binding.viewModel?.cancelAreaSelection()
                finish()
            }, { // Cancel
            })
    }

    private fun initViewModel() {
        // Must run after setContentView, because binding is assigned there. The view model is kept
        // on the binding so the layout and the closing dialog share it.
        binding.viewModel = TimeFrameAreasViewModel.getOrCreateFrom(this, getParentGroup())
    }

    private fun getParentGroup(): Group {
        // Throws NullPointerException if the extra is missing and ClassCastException if it is not
        // a Group, so launching without start fails here.
        return getSerializableFromIntentExtras(ArgumentsKeys.GROUP)!! as Group
    }

    companion object {
        fun start(context: Context, group: Group) {
            // Uses the same ArgumentsKeys.GROUP key that getParentGroup reads back.
            val args = bundleOf(ArgumentsKeys.GROUP.key to group)

            val intent = Intent(context, TimeFrameAreasActivityContainer::class.java).apply {
                putExtras(args)
            }
            context.startActivity(intent)
        }
    }
}
