/*
 * Hosts the area-selection navigation graph in a single activity with its own toolbar and an
 * AreasViewModel set on the layout binding. Both the system back press and the toolbar home button
 * go through onBackPressedCallback. Inside the graph, back pops one screen. At the root, back
 * opens a confirmation dialog, and confirming cancels the area selection and closes the activity.
 * start launches the activity from any Context.
 */
package com.callador.momentum.availabilities.areas.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController

import com.callador.momentum.R
import com.callador.momentum.availabilities.areas.view_model.AreasViewModel
import com.callador.momentum.databinding.ActivityAreasContainerBinding
import com.callador.momentum.generic.custom_views.activity.HandlingInsetsSpaceActivity
import com.callador.momentum.generic.dialogs.ConfirmationAlertDialog
import com.callador.momentum.generic.extensions.isOnRoot

class AreasActivityContainer : HandlingInsetsSpaceActivity() {

    private lateinit var binding: ActivityAreasContainerBinding


    companion object {

        fun start(context: Context) {

            val intent = Intent(context, AreasActivityContainer::class.java)

            context.startActivity(intent)
        }
    }


    /**
     * Created enabled so it replaces the default back handling; without it, back at the root would
     * close the activity with no confirmation.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) /* enable required*/ {

        override fun handleOnBackPressed() {

            if (navController().isOnRoot())
                showClosingAlert()
            else
                navController().popBackStack()
        }
    }
    /**
     * Looked up from the navHost view on every call, so it only works after setContentView has run
     * in onCreate.
     */
    private fun navController() = findNavController(R.id.navHost)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_areas_container)

        configureToolbar()
        // Must follow setContentView because it writes into binding.
        initViewModel()

        // Passing this as lifecycle owner removes the callback when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun configureToolbar() {

        setSupportActionBar(binding.includeToolbar.toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return if (item.itemId == android.R.id.home) {

            // Sends the toolbar home tap through the same callback as the system back press, so it
            // gets the same root confirmation.
            onBackPressedDispatcher.onBackPressed()

            true

        } else {

            super.onOptionsItemSelected(item)
        }
    }

    private fun showClosingAlert() {

        ConfirmationAlertDialog.show(
            this,
            getString(R.string.globals_attention),
            getString(R.string.exit_edit_availability_message),
            {
                // Confirm cancels the selection and then finishes; the empty lambda below only
                // dismisses. The null-safe call skips cancelling if no view model is set.
                binding.viewModel?.cancelAreaSelection()
                finish()
            },
            {}
        )
    }

    private fun initViewModel() {

        binding.viewModel = AreasViewModel.getOrCreateFrom(this)
    }
}
