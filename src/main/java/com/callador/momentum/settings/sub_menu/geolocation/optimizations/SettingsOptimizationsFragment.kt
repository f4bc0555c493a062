/*
 * Shows the device optimization settings screen and keeps it current by polling. onCreateView
 * binds the layout, attaches a fragment-scoped view model and wires three buttons to device
 * request calls. It then starts a main-thread task that calls the view model's update every 500 ms
 * until onDestroyView removes it. onResume also refreshes once, so changes made in system screens
 * appear without waiting for the next tick.
 */
package com.callador.momentum.settings.sub_menu.geolocation.optimizations

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ch.callador.core.generic.util.AppAutoStart
import ch.callador.lib_device.ServiceLocatorDeviceProduction

import com.callador.momentum.databinding.FragmentSettingsGeolocationOptimizationsBinding
import com.callador.momentum.settings.sub_menu.geolocation.optimizations.view_model.SettingsOptimizationsViewModel

class SettingsOptimizationsFragment : Fragment() {

    companion object {
        private const val REFRESH_TIME = 500L
        fun newInstance() = SettingsOptimizationsFragment()
    }

    private lateinit var binding: FragmentSettingsGeolocationOptimizationsBinding

    /**
     * Bound to the main looper, so every refresh runs on the UI thread.
     */
    val refreshSettingHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingsGeolocationOptimizationsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // The view model has to be on the binding before polling starts, because each refresh
        // reads binding.viewModel. post only queues the first run, which happens after
        // onCreateView returns.
        initViewModel()
        handleClicks()
        startPolling()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the pending task here keeps it from reading the binding or calling
        // requireContext after the view is gone.
        stopPolling()
    }

    override fun onResume() {
        super.onResume()
        refreshSettings()
    }

    private fun initViewModel() {
        binding.viewModel = SettingsOptimizationsViewModel.create(this)
    }

    private fun handleClicks() {
        binding.btnBatteryOptimization.setOnClickListener {
            ServiceLocatorDeviceProduction.getUnrestrictedBatteryRequestUseCase(requireContext()).requestToUnrestrictBatteryUsage()
        }

        binding.btnDataBackgroundRestriction.setOnClickListener {
            ServiceLocatorDeviceProduction.getDataBackgroundUsageRequestUseCase(requireContext()).requestToEnable()
        }

        binding.btnAutoStart.setOnClickListener {
            AppAutoStart.requestActivation(requireContext())
        }
    }

    private fun startPolling() {
        refreshSettingHandler.post(refreshSettingTask)
    }

    private fun stopPolling() {
        refreshSettingHandler.removeCallbacks(refreshSettingTask)
    }

    private val refreshSettingTask = object : Runnable {
        override fun run() {
            // Runs one refresh and then reposts itself with a 500 ms delay, so it repeats about
            // twice a second until removeCallbacks is called.
            refreshSettings()
            refreshSettingHandler.postDelayed(this, REFRESH_TIME)
        }
    }

    private fun refreshSettings() {
        binding.viewModel?.update(requireContext())
    }
}
