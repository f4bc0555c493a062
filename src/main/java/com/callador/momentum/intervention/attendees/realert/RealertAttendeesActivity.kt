/*
 * Shows the attendees of one intervention so the user can pick some and alert them again. The
 * intervention id comes from the launching Intent, written by start, and goes to the view model,
 * the user status header, each fetch and each realert. User input (refresh, select all, row
 * checks, submit) is forwarded to RealertAttendeesViewModel, and its LiveData is rendered: loading
 * flags, the attendee list, the checked count, a success event and errors. The view model must be
 * bound before observers are attached and data is fetched.
 */
package com.callador.momentum.intervention.attendees.realert

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.callador.momentum.R
import com.callador.momentum.databinding.ActivityRealertAttendeesBinding
import com.callador.momentum.generic.custom_views.activity.HandlingInsetsSpaceActivity
import com.callador.momentum.generic.dialogs.ConfirmationAlertDialog
import com.callador.momentum.generic.dialogs.GenericErrorAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.attachFragment
import com.callador.momentum.generic.extensions.getIntFromIntentExtras
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader
import com.callador.momentum.generic.utils.PhoneUtils
import com.callador.momentum.intervention.attendees.list.attendees.adapter.AttendeesAdapter
import com.callador.momentum.intervention.attendees.realert.events.RealertEvents
import com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel
import com.callador.momentum.intervention.user_status.intervention_header.InterventionUserStatusHeaderFragment

class RealertAttendeesActivity : HandlingInsetsSpaceActivity() {

    private lateinit var binding: ActivityRealertAttendeesBinding
    /**
     * Null until the first attendee list arrives; after that the same adapter is updated in place.
     */
    private var adapterAttendees: AttendeesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_realert_attendees)
        binding.lifecycleOwner = this

        // Listeners set here only read binding.viewModel when clicked, so they can be installed
        // before the view model exists.
        initViews()
        initViewModel()
        initUserStatus()
        // Runs after initViewModel because fetchData calls through binding.viewModel?, which would
        // silently do nothing while it is still null.
        fetchData()
    }

    private fun initViews() {
        configureToolbar()
        initSwipeToRefresh()
        initSelectAllCheckbox()
        initRealert()
    }

    private fun initRealert() {
        binding.btnRealertAttendees.setOnClickListener {
            binding.viewModel?.realert(this, getInterventionId())
        }
    }

    private fun configureToolbar() {
        val myToolbar = binding.toolbarLayout.toolbar
        setSupportActionBar(myToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title goes into a separate TextView inside the toolbar layout; if that view is
        // missing, the call is skipped.
        getActionBarTextView()?.text = getString(R.string.attendees_realert_title)
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchData()
        }
    }

    private fun fetchData() {
        binding.viewModel?.fetchBy(getInterventionId())
    }

    /**
     * A click listener runs after the box has toggled, so isChecked already holds the new state
     * that decides between checking and unchecking all.
     */
    private fun initSelectAllCheckbox() {
        binding.checkBoxSelectAll.setOnClickListener {
            if (binding.checkBoxSelectAll.isChecked) {
                binding.viewModel?.checkAttendees()
            } else {
                binding.viewModel?.uncheckAttendees()
            }
        }
    }

    private fun initViewModel() {
        binding.viewModel = RealertAttendeesViewModel.create(
            this,
            getInterventionId()
        )
        // Observers are registered only after the assignment above; otherwise every
        // binding.viewModel? lookup would be null and nothing would be observed.
        observeLoadingState()
        observeBlockingLoadingState()
        observeAttendees()
        observeRealertCompletedDialog()
        observeErrors()
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(this) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
    }

    private fun observeBlockingLoadingState() {
        binding.viewModel?.isBlockingLoading?.observe(this) { isLoading ->
            if (isLoading) {
                startBlockingLoader()
            } else {
                stopBlockingLoader()
            }
        }
    }

    private fun observeAttendees() {
        // Each emission either feeds the existing adapter or creates it once and attaches it to
        // the RecyclerView.
        binding.viewModel?.attendees?.observe(this) { attendeesList ->
            // initialize or update adapter
            adapterAttendees?.let {
                it.update(attendeesList)
            } ?: run {
                adapterAttendees = AttendeesAdapter(attendeesList, true, false).also {
                    binding.recyclerViewAttendees.adapter = it
                }
            }
            // Handle callbacks
            adapterAttendees?.onCallPhoneNumber = {
                PhoneUtils.dial(
                    this,
                    it
                )
            }

            // Checks are reported to the view model by uniqueId, so the adapter does not keep the
            // selection itself.
            adapterAttendees?.onAttendeeChecked = {
                binding.viewModel?.checkAttendee(it.uniqueId)
            }

            adapterAttendees?.onAttendeeUnchecked = {
                binding.viewModel?.uncheckAttendee(it.uniqueId)
            }

        }

        // The submit label gains the count only when it is positive, e.g. 3 checked gives the
        // label followed by " (3)", while 0 leaves the plain label.
        binding.viewModel?.checkedAttendeesCount?.observe(this) {
            var titleButton = getString(R.string.attendees_realert_submit)
            if (it > 0) {
                titleButton += " ($it)"
            }
            binding.btnRealertAttendees.text = titleButton
        }
    }

    private fun observeRealertCompletedDialog() {
        binding.viewModel?.viewEvent?.observe(this) {
            // ifNotHandled gives a RealertEvents value or null; only REALERT_SUCCEEDED opens the
            // dialog, and null does nothing.
            when (it.ifNotHandled) {
                RealertEvents.REALERT_SUCCEEDED -> openRealertCompletedDialog()
                null -> {
                }
            }
        }
    }

    private fun openRealertCompletedDialog() {
        // The dialog only informs the user; its callback does nothing and the screen stays open.
        ConfirmationAlertDialog.show(
            this,
            getString(R.string.attendees_realert_completed_dialog_title),
            getString(R.string.attendees_realert_completed_dialog_message)
        ) {
            // noop
        }
    }

    private fun observeErrors() {
        binding.viewModel?.errorEvent?.observe(this) { event ->
            if (event.ifNotHandled != null) {
                GenericErrorAlertDialog.show(this)
            }
        }
    }

    private fun initUserStatus() {
        attachFragment(
            R.id.containerUserStatus,
            InterventionUserStatusHeaderFragment.newInstance(getInterventionId())
        )
    }

    /**
     * Reads the int stored under ArgumentsKeys.INTERVENTION_ID, the same key that start writes.
     */
    private fun getInterventionId() = getIntFromIntentExtras(ArgumentsKeys.INTERVENTION_ID)

    private fun getActionBarTextView(): TextView? {
        return findViewById(R.id.toolbarTextView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the up arrow enabled in configureToolbar; it acts like the system back
        // action.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Entry point for opening this screen: the id is packed into a Bundle under the key that
         * getInterventionId reads, then the activity is launched from the given context.
         */
        fun start(
            context: Context,
            interventionId: Int
        ) {
            val bundle = Bundle().apply {
                putInt(ArgumentsKeys.INTERVENTION_ID.key, interventionId)
            }
            Intent(context, RealertAttendeesActivity::class.java).apply {
                putExtras(bundle)
                context.startActivity(this)
            }
        }
    }
}
