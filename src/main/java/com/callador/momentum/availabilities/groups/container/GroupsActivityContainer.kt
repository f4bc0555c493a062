/*
 * Hosts the groups navigation host under a toolbar and binds a GroupsViewModel to the layout. The
 * system back button and the toolbar home button both go through one back callback. When the
 * navigation stack has something to pop, back pops it. At the root, a confirmation dialog appears
 * instead, and confirming cancels the group selection on the view model and closes the activity.
 */
package com.callador.momentum.availabilities.groups.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController

import com.callador.momentum.R
import com.callador.momentum.availabilities.groups.view_model.GroupsViewModel
import com.callador.momentum.databinding.ActivityGroupsContainerBinding
import com.callador.momentum.generic.custom_views.activity.HandlingInsetsSpaceActivity
import com.callador.momentum.generic.dialogs.ConfirmationAlertDialog
import com.callador.momentum.generic.extensions.isOnRoot

class GroupsActivityContainer : HandlingInsetsSpaceActivity() {

    private lateinit var binding: ActivityGroupsContainerBinding

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, GroupsActivityContainer::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be set here first, because configureToolbar and initViewModel both
        // read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_groups_container)
        configureToolbar()
        initViewModel()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
    }

    /**
     * The callback is enabled from the start, so it takes every back press while the activity is
     * at least started.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (findNavController(R.id.navHost).isOnRoot()) {
                showClosingAlert()
            } else {
                findNavController(R.id.navHost).popBackStack()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Sends the up button through the dispatcher so that it runs the same
                // pop-or-confirm logic as the system back button.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Declining the dialog does nothing, so the user stays on the root screen with the selection
     * unchanged.
     */
    private fun showClosingAlert() {
        ConfirmationAlertDialog.show(
            this,
            title = getString(R.string.globals_attention),
            message = getString(R.string.exit_edit_availability_message),
            onPositiveButtonClicked = {
                binding.viewModel?.cancelGroupSelection()
                finish()
            },
            onNegativeButtonClicked = {}
        )
    }

    private fun initViewModel() {
        // Stored on the binding so that the layout and the closing dialog use the same view model
        // instance.
        binding.viewModel = GroupsViewModel.getOrCreateFrom(this)
    }
}
