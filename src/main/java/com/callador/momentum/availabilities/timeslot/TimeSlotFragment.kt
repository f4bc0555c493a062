/*
 * Shows a time slot editor with start and end time buttons, an all-day switch, a row of week days
 * and a recap list, all driven by a TimeSlotViewModel. onCreateView inflates the binding, stores
 * the read-only flag on it, wires the click listeners and then attaches the view model and its two
 * observers. Clicks go to the view model, whose live data rebuilds the list adapters. The
 * read-only flag comes from the fragment arguments set in newInstance.
 */
package com.callador.momentum.availabilities.timeslot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.callador.momentum.availabilities.timeslot.adapter.TimeSlotRecapAdapter
import com.callador.momentum.availabilities.timeslot.adapter.WeekDaysAdapter
import com.callador.momentum.availabilities.timeslot.view_model.TimeSlotViewModel
import com.callador.momentum.databinding.FragmentTimeslotBinding
import com.callador.momentum.generic.dialogs.TimePicker
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getBooleanFromArguments

class TimeSlotFragment : Fragment() {

    private lateinit var binding: FragmentTimeslotBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentTimeslotBinding.inflate(layoutInflater, container, false).also {
        binding = it
    }.apply {
        isReadOnly = this@TimeSlotFragment.isReadOnly()
        lifecycleOwner = viewLifecycleOwner
        // Listeners are wired before the view model exists; they call it through ?. so a tap that
        // arrives before initViewModel has run is ignored.
        initViews()
        initViewModel()
    }.root

    private fun FragmentTimeslotBinding.initViews() {
        initButtons()
        initAllDaySwitch()
    }

    private fun FragmentTimeslotBinding.initButtons() {
        startTime.btnTime.setOnClickListener {
            TimePicker.show(requireContext()) { hour, minute -> viewModel?.setStartTime(hour, minute) }
        }
        endTime.btnTime.setOnClickListener {
            TimePicker.show(requireContext()) { hour, minute -> viewModel?.setEndTime(hour, minute) }
        }
    }

    private fun FragmentTimeslotBinding.initAllDaySwitch() {
        allDaySwitch.setOnClickListener {
            // isChecked is read inside the click listener, after the click has toggled the switch,
            // so the view model gets the new state.
            viewModel?.onAllDaySwitch(allDaySwitch.isChecked)
        }
    }

    private fun FragmentTimeslotBinding.initViewModel() {
        viewModel = TimeSlotViewModel.create(requireContext(), this@TimeSlotFragment)
        observeWeekDays()
        observeRecap()
    }

    private fun FragmentTimeslotBinding.observeWeekDays() {
        viewModel?.weekDays?.observe(viewLifecycleOwner) {
            // Each emission builds a fresh adapter carrying the read-only flag and replaces the
            // old one.
            val adapter = WeekDaysAdapter(it, this@TimeSlotFragment.isReadOnly())
            adapter.onWeekDayClick = { weekDay ->
                viewModel?.onWeekDayClick(weekDay)
            }
            daysRecyclerView.adapter = adapter
        }
    }

    private fun FragmentTimeslotBinding.observeRecap() {
        viewModel?.recap?.observe(viewLifecycleOwner) {
            recapRecyclerView.adapter = TimeSlotRecapAdapter(it)
        }
    }

    private fun isReadOnly() = getBooleanFromArguments(ArgumentsKeys.IS_READ_ONLY)

    companion object {
        // The flag is kept in the arguments bundle, which is restored when the fragment is
        // recreated, rather than in a field.
        fun newInstance(isReadOnly: Boolean) = TimeSlotFragment().apply {
            arguments = bundleOf(
                ArgumentsKeys.IS_READ_ONLY.key to isReadOnly
            )
        }
    }

}
