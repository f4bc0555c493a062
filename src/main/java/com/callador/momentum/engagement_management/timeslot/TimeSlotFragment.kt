/*
 * Shows the time-slot editing screen by binding a layout to a TimeSlotViewModel. Start and end
 * time pickers, the all-day switch and week-day clicks pass user input into the view model through
 * binding.viewModel. Week-day and recap LiveData flow back as freshly built recycler adapters.
 * initViews can run before initViewModel because the listeners read binding.viewModel only when
 * clicked.
 */
package com.callador.momentum.engagement_management.timeslot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentEngagementTimeslotBinding
import com.callador.momentum.engagement_management.timeslot.adapter.TimeSlotRecapAdapter
import com.callador.momentum.engagement_management.timeslot.adapter.WeekDaysAdapter
import com.callador.momentum.engagement_management.timeslot.view_model.TimeSlotViewModel
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.dialogs.TimePicker

class TimeSlotFragment : FragmentHandleToolbar() {
    override fun getToolbarTitle(): String = getString(R.string.time_title)

    override fun getAnalyticsViewType(): ScreenViewType? = null

    lateinit var binding: FragmentEngagementTimeslotBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentEngagementTimeslotBinding.inflate(layoutInflater, container, false).apply {
                // Tying the binding to the view lifecycle lets layout expressions observe LiveData
                // and stop when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }
        initViews()
        initViewModel()
        return binding.root
    }


    private fun initViews() {
        initButtons()
        initAllDaySwitch()
    }

    private fun initButtons() {
        binding.btnStartTime.setOnClickListener {
            // The picker callback delivers hour and minute. The safe call drops them if no view
            // model is bound.
            TimePicker.show(requireContext()) { h, m -> binding.viewModel?.setStartTime(h, m) }
        }
        binding.btnEndTime.setOnClickListener {
            TimePicker.show(requireContext()) { h, m -> binding.viewModel?.setEndTime(h, m) }
        }
    }

    private fun initAllDaySwitch() {
        binding.allDaySwitch.setOnClickListener {
            // isChecked is read inside the click listener, so the view model receives the switch's
            // state after the click.
            binding.viewModel?.onAllDaySwitch(binding.allDaySwitch.isChecked)
        }
    }

    private fun initViewModel() {
        binding.viewModel = TimeSlotViewModel.create(requireContext(), this)
        observeWeekDays()
        observeRecap()
    }

    private fun observeWeekDays() {
        binding.viewModel?.weekDays?.observe(viewLifecycleOwner) {
            // Each emission replaces the whole adapter instead of updating it, so the click
            // callback is reattached every time.
            binding.daysRecyclerView.adapter = WeekDaysAdapter(it)
                .apply {
                    this.onWeekDayClick = {
                        binding.viewModel?.onWeekDayClick(it)
                    }
                }
        }
    }

    private fun observeRecap() {
        binding.viewModel?.recap?.observe(viewLifecycleOwner) {
            binding.recapRecyclerView.adapter = TimeSlotRecapAdapter(it)
        }
    }
}
