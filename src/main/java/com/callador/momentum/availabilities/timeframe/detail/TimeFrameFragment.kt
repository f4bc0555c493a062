/*
 * Shows one timeframe for creating, editing or viewing. It derives its mode from the hosting
 * activity's intent extras: no timeframe means new, a timeframe means edit, and a timeframe whose
 * readOnly is true means view-only. onCreateView builds the binding, attaches a TimeFrameViewModel
 * chosen by that mode, then wires the buttons and embeds a TimeSlotFragment in the same mode. Save
 * and delete only call the view model. The fragment then reacts to its LiveData: loading toggles a
 * blocking loader, saved or deleted events finish the activity, and any error event shows a
 * generic dialog.
 */
package com.callador.momentum.availabilities.timeframe.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.callador.core.availabilities.timeframe.model.TimeFrameForEditing
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.availabilities.timeframe.detail.events.TimeFrameEvents
import com.callador.momentum.availabilities.timeframe.detail.view_model.TimeFrameViewModel
import com.callador.momentum.availabilities.timeframe.router.TimeFrameRouter
import com.callador.momentum.availabilities.timeslot.TimeSlotFragment
import com.callador.momentum.databinding.FragmentTimeframeBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.dialogs.AlertDialog
import com.callador.momentum.generic.dialogs.ConfirmationAlertDialog
import com.callador.momentum.generic.dialogs.GenericErrorAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.finishActivity
import com.callador.momentum.generic.extensions.getSerializableFromIntentExtras
import com.callador.momentum.generic.extensions.getStringFromIntentExtras
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader

/**
 * This fragment is used to manage a timeframe (edit, add or view it)
 * it will contain the list of time slot that belong to this timeframe
 */
class TimeFrameFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentTimeframeBinding
    private lateinit var timeFrameRouter: TimeFrameRouter

    /**
     * Read-only is tested before edit because a read-only timeframe also passes isEdit. For
     * example, readOnly = true gives the view title, not the edit title.
     */
    override fun getToolbarTitle() = when {
        isReadOnly() -> getString(R.string.view_time_frame)
        isEdit() -> getString(R.string.edit_time_frame)
        else -> getString(R.string.new_time_frame)
    }

    /**
     * Returns null, so this screen supplies no analytics view type.
     */
    override fun getAnalyticsViewType(): ScreenViewType? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimeframeBinding.inflate(inflater, container, false)
        // The layout receives the mode before the view is returned, so its bindings can use it
        // from the first frame.
        binding.readOnly = isReadOnly()
        // LiveData used in layout expressions only updates once a lifecycle owner is set.
        binding.lifecycleOwner = viewLifecycleOwner
        timeFrameRouter = TimeFrameRouter()
        initViewModel()
        initButtons()
        initTimeFrameCard()

        return binding.root
    }

    private fun initViewModel() {
        // Edit mode requires TIMEFRAME_ID next to the timeframe, because the !! throws without it.
        // If createForEdit returns null, the screen falls back to creation mode.
        binding.viewModel = when (val timeFrame = getTimeFrame()) {
            null -> TimeFrameViewModel.createForCreation(
                application = BootStrap.instance(),
                fragment = this
            )
            else -> TimeFrameViewModel.createForEdit(
                application = BootStrap.instance(),
                fragment = this,
                timeFrameId = getTimeFrameId()!!,
                timeFrame = timeFrame
            ) ?: TimeFrameViewModel.createForCreation(
                application = BootStrap.instance(),
                fragment = this
            )
        }

        // These observers read binding.viewModel, so they must come after it is assigned; with a
        // null view model the safe calls would register nothing.
        observeBlockingLoadingState()
        observeEvents()
        observeErrors()
    }

    private fun observeBlockingLoadingState() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // the loader follows every change of the flag.
        binding.viewModel?.isBlockingLoading?.observe(viewLifecycleOwner) { loading ->
            when {
                loading -> startBlockingLoader()
                else -> stopBlockingLoader()
            }
        }
    }

    private fun observeEvents() {
        binding.viewModel?.viewEvent?.observe(viewLifecycleOwner) { event ->
            event.getIfNotHandled()?.let {
                when (it) {
                    // Saved and deleted both close the whole hosting activity, so no back-press
                    // confirmation is shown after them.
                    TimeFrameEvents.TIME_FRAME_SAVED,
                    TimeFrameEvents.TIME_FRAME_DELETED -> finishActivity()
                }
            }
        }
    }

    private fun observeErrors() {
        binding.viewModel?.errorEvent?.observe(viewLifecycleOwner) { event ->
            event.getIfNotHandled()?.let {
                // The error's content is ignored: every error shows the same generic dialog.
                GenericErrorAlertDialog.show(context = requireContext())
            }
        }
    }

    private fun initButtons() {
        initGroupsButton()
        initAreasButton()
        initDeleteButton()
        initSaveButton()
        initGeolocationSwitch()
        initGeolocationInfo()
    }

    private fun initGroupsButton() {
        binding.btnGroups.setOnClickListener {
            // Uses the router created in onCreateView before initButtons ran.
            timeFrameRouter.navigateFromTimeFrameToGroups(requireContext())
        }
    }

    private fun initAreasButton() {
        binding.btnAreas.setOnClickListener {
            timeFrameRouter.navigateFromTimeFrameToAreas(requireContext())
        }
    }

    private fun initGeolocationSwitch() {
        // In read-only mode taps are blocked. Otherwise the listener forwards the switch's new
        // checked state after the tap. setOnClickListener makes the view clickable, so this comes
        // after it.
        binding.geolocationSwitch.setOnClickListener {
            binding.viewModel?.setGeolocationValue(binding.geolocationSwitch.isChecked)
        }
        binding.geolocationSwitch.isClickable = !isReadOnly()
    }

    private fun initGeolocationInfo() {
        binding.btnGeolocationInfo.setOnClickListener {
            // The dialog text comes from the view model at tap time, so it reflects the current
            // state.
            binding.viewModel!!.let {
                AlertDialog.show(
                    context = requireContext(),
                    title = getString(R.string.availabilities_geolocation_button_info_title),
                    message = it.getGeolocationInfoDescription(),
                    button = getString(R.string.globals_ok)
                )
            }
        }
    }

    private fun initDeleteButton() {
        // The delete button shows whenever a timeframe extra exists, including read-only ones, and
        // is gone for new timeframes.
        when (isEdit()) {

            true -> {
                binding.btnDelete.visibility = View.VISIBLE
                binding.btnDelete.setOnClickListener {
                    ConfirmationAlertDialog.show(
                        context = requireContext(),
                        title = getString(R.string.delete_availability_title),
                        message = getString(R.string.delete_availability_message),
                        onPositiveButtonClicked = { binding.viewModel?.delete(getTimeFrameId()!!) },
                        onNegativeButtonClicked = {}
                    )
                }
            }

            else -> {
                binding.btnDelete.visibility = View.GONE
            }
        }
    }

    private fun initSaveButton() {
        binding.btnSave.setOnClickListener {
            // The fragment does not wait on save. It reacts only through the observed view and
            // error events.
            binding.viewModel?.save()
        }
    }

    private fun initTimeFrameCard() {
        // The slot list gets the same read-only flag, so its editing follows this screen's mode.
        replaceFragment(
            containerId = R.id.containerTimeSlot,
            fragment = TimeSlotFragment.newInstance(isReadOnly())
        )
    }

    private fun isEdit(): Boolean {
        // Like isReadOnly and getTimeFrameId, this reads the activity's extras on every call
        // instead of caching the mode.
        return getTimeFrame() != null
    }

    private fun isReadOnly(): Boolean {
        val timeFrame = getTimeFrame()
        return timeFrame?.readOnly ?: false
    }

    private fun getTimeFrameId(): String? {
        return getStringFromIntentExtras(ArgumentsKeys.TIMEFRAME_ID)
    }

    private fun getTimeFrame(): TimeFrameForEditing? {
        return getSerializableFromIntentExtras(ArgumentsKeys.TIMEFRAME)
    }
}
