/*
 * Inflates a data-bound settings screen for continuous geolocation, attaches its view model and
 * turns the view model's events into starting or stopping the continuous location service. A click
 * on the switch passes its checked state to the view model. The view model stores that state and
 * posts an event back, and the observer here then calls the starter or the stopper with the
 * fragment's context. Errors posted by the view model show a generic alert dialog. The refresh
 * button calls the location refresher directly, without going through the view model.
 */
package com.callador.momentum.settings.sub_menu.geolocation.engagement_management

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.callador.momentum.databinding.FragmentSettingsEngagementManagementBinding
import com.callador.momentum.generic.dialogs.GenericErrorAlertDialog
import com.callador.momentum.service.continuous_current_location.service.ContinuousCurrentLocationRefresher
import com.callador.momentum.service.continuous_current_location.service.ContinuousCurrentLocationStarter
import com.callador.momentum.service.continuous_current_location.service.ContinuousCurrentLocationStopper
import com.callador.momentum.settings.main.view_model.events.SettingsEvents
import com.callador.momentum.settings.sub_menu.geolocation.engagement_management.view_model.SettingsEngagementManagementViewModel

class SettingsEngagementManagementFragment : Fragment() {

    private lateinit var binding: FragmentSettingsEngagementManagementBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsEngagementManagementBinding.inflate(inflater, container, false)
        // The layout's LiveData bindings follow the view's lifecycle, so they stop updating when
        // the view is destroyed even if the fragment instance is kept.
        binding.lifecycleOwner = this.viewLifecycleOwner
        initViewModel()
        initViews()
        return binding.root
    }

    private fun initViewModel() {
        binding.viewModel = SettingsEngagementManagementViewModel.create(this)
        observeErrors()
        observeEvents()
    }

    private fun observeErrors() {
        binding.viewModel?.let { viewModel ->
            viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
                event.getIfNotHandled()?.let {
                    GenericErrorAlertDialog.show(requireContext())
                }
            }
        }
    }

    /**
     * Suppresses the lint warning about location permission for the starter and stopper calls made
     * below.
     */
    @SuppressLint("MissingPermission")
    private fun observeEvents() {
        binding.viewModel?.let { viewModel ->
            viewModel.viewEvent.observe(viewLifecycleOwner) { event ->
                event.getIfNotHandled()?.let {
                    // This when is a statement, so any other SettingsEvents value falls through
                    // and nothing happens.
                    when (it) {
                        SettingsEvents.CONTINUOUS_GEOLOCATION_ACTIVATED -> {
                            ContinuousCurrentLocationStarter.start(requireContext())
                        }
                        SettingsEvents.CONTINUOUS_GEOLOCATION_DISABLED -> {
                            ContinuousCurrentLocationStopper.stop(requireContext())
                        }
                    }
                }
            }
        }
    }

    private fun initViews() {
        handleGeolocationActivation()
        handleRefreshPositionClick()
        handleSeeOnMapClick()
    }

    private fun handleGeolocationActivation() {
        binding.switchStatus.let { switch ->
            switch.setOnClickListener {
                binding.viewModel?.setIsContinuousGeolocationActive(switch.isChecked)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun handleRefreshPositionClick() {
        binding.btnRefreshLocation.setOnClickListener {
            // This call is made directly rather than through the view model, so its failures are
            // not reported through errorEvent.
            ContinuousCurrentLocationRefresher.refresh(requireContext())
        }
    }

    private fun handleSeeOnMapClick() {
        binding.btnMap.setOnClickListener {

        }
    }

    companion object {

        /**
         * Takes no arguments; all screen state comes from the view model.
         */
        fun newInstance(): SettingsEngagementManagementFragment {
            return SettingsEngagementManagementFragment()
        }
    }
}
