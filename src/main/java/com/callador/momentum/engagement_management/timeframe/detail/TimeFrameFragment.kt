/*
 * Shows the form for creating or editing one time frame, with a non-null TIMEFRAME extra meaning
 * editing. onCreateView sets up the binding and router first, because the view model setup reaches
 * through the binding and the buttons use the router. The view model's LiveData drives a blocking
 * loader and closes the host activity on a save or delete event. It also shows a generic error
 * dialog for each error event. Buttons either navigate through TimeFrameRouter or call save and
 * delete on the view model.
 */
package com.callador.momentum.engagement_management.timeframe.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ch.callador.core.engagement_management.timeframe.model.TimeFrameForEditing
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentEngagementTimeframeBinding
import com.callador.momentum.engagement_management.timeframe.detail.events.TimeFrameEvents
import com.callador.momentum.engagement_management.timeframe.detail.view_model.TimeFrameViewModel
import com.callador.momentum.engagement_management.timeframe.router.TimeFrameRouter
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.dialogs.ConfirmationAlertDialog
import com.callador.momentum.generic.dialogs.GenericErrorAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.finishActivity
import com.callador.momentum.generic.extensions.getSerializableFromIntentExtras
import com.callador.momentum.generic.extensions.getStringFromIntentExtras
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader

class TimeFrameFragment: FragmentHandleToolbar() {

    // Lateinit
    lateinit var binding: FragmentEngagementTimeframeBinding
    private lateinit var timeFrameRouter: TimeFrameRouter

    // Overrides
    override fun getToolbarTitle(): String = getString(if (isEdit) R.string.edit_time_frame else R.string.new_time_frame)
    override fun getAnalyticsViewType(): ScreenViewType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEngagementTimeframeBinding.inflate(inflater, container, false)
        // This ties data-binding LiveData updates to the view's lifecycle rather than the
        // fragment's, which outlives the view.
        binding.lifecycleOwner = viewLifecycleOwner
        // A new router is made each time the view is created, from this fragment's navigation
        // controller.
        timeFrameRouter = TimeFrameRouter(findNavController())
        initViewModel()
        initButtons()
        return binding.root
    }

    // ViewModel
    private fun initViewModel() {
        // The value is read once into a local so the smart cast to non-null holds, since the
        // getter reads the extras again on each call.
        val editing = timeFrame
        binding.viewModel = when {
            editing != null -> {
                // This assumes TIMEFRAME_ID is present whenever TIMEFRAME is, and the !! throws
                // otherwise. If createForEdit returns null, the form falls back to creation, while
                // isEdit still reports editing for the title and delete button.
                TimeFrameViewModel.createForEdit(this, timeFrameId!!, editing)
                    ?: TimeFrameViewModel.createForCreation(this)
            }
            else -> TimeFrameViewModel.createForCreation(this)
        }
        // These calls must run after the view model is assigned; with a null view model, the safe
        // calls register nothing.
        observeBlockingLoadingState()
        observeEvents()
        observeErrors()
    }

    private fun observeBlockingLoadingState() {
        binding.viewModel?.isBlockingLoading?.observe(viewLifecycleOwner) {
            // A true value starts the blocking loader and a false value stops it.
            if (it) startBlockingLoader()
            else stopBlockingLoader()
        }
    }

    private fun observeEvents() {
        binding.viewModel?.viewEvent?.observe(viewLifecycleOwner) {
            // Only TIME_FRAME_DELETED and TIME_FRAME_SAVED close the host activity; any other
            // value, including null, is ignored.
            when(it.ifNotHandled) {
                TimeFrameEvents.TIME_FRAME_DELETED,
                TimeFrameEvents.TIME_FRAME_SAVED -> finishActivity()
                else -> {}
            }
        }
    }

    private fun observeErrors() {
        binding.viewModel?.errorEvent?.observe(viewLifecycleOwner) {
            // The error value itself is not used, so any non-null one shows the same generic
            // dialog.
            it.ifNotHandled?.let {
                GenericErrorAlertDialog.show(requireContext())
            }
        }
    }

    // Buttons
    private fun initButtons() {
        initTimeSlotButton()
        initGroupsButton()
        initAreasButton()
        initDeleteButton()
        initSaveButton()
    }

    private fun initTimeSlotButton() {
        binding.btnTimeSlots.setOnClickListener { timeFrameRouter.navigateToTimeSlot() }
    }

    private fun initGroupsButton() {
        binding.btnGroups.setOnClickListener { timeFrameRouter.navigateFromTimeFrameToGroups() }
    }

    private fun initAreasButton() {
        binding.btnAreas.setOnClickListener {
            binding.viewModel?.let {
                // With no selected group, the tap does nothing.
                it.selectedGroup?.let { selectedGroup ->
                    timeFrameRouter.navigateFromTimeFrameToAreas(
                        requireContext(), selectedGroup
                    )
                }
            }
        }
    }

    private fun initDeleteButton() {
        // Deleting exists only in edit mode; for a new time frame the button is hidden.
        if (isEdit) {
            binding.btnDelete.visibility = View.VISIBLE
            binding.btnDelete.setOnClickListener {
                ConfirmationAlertDialog.show(
                    requireContext(),
                    getString(R.string.delete_time_frame_title),
                    getString(R.string.delete_time_frame_message),
                    {
                        // This runs only after the user confirms, and the id is forced non-null as
                        // in initViewModel.
                        binding.viewModel?.delete(
                            timeFrameId!!
                        )
                    },
                    {}
                )
            }
        } else {
            binding.btnDelete.visibility = View.GONE
        }
    }

    private fun initSaveButton() {
        binding.btnSave.setOnClickListener {
            // If the binding has no view model, the tap does nothing.
            binding.viewModel?.save()
        }
    }

    // Helpers
    private val isEdit get() = timeFrame != null
    val timeFrameId get() = this.getStringFromIntentExtras(ArgumentsKeys.TIMEFRAME_ID)
    /**
     * The value is recomputed on every access, so isEdit and getToolbarTitle read the extras again
     * each time.
     */
    private val timeFrame get() = this.getSerializableFromIntentExtras<TimeFrameForEditing>(ArgumentsKeys.TIMEFRAME)
}
