/*
 * Shows the state of the device location service and the app's location permission level, and
 * keeps the screen current by polling its view model every REFRESH_TIME milliseconds while the
 * view exists, plus once on each resume. Clicks on the permission button go step by step:
 * foreground permission first, then background permission. onRequestPermissionsResult either
 * continues that chain or opens the app settings. The lateinit permission helpers and the binding
 * are set in onCreateView, and the click handlers, permission results and polling all use them
 * afterwards.
 */
package com.callador.momentum.settings.sub_menu.geolocation.permissions

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ch.callador.core.generic.permissions.location.LocationPermissions
import ch.callador.core.generic.permissions.location.LocationPermissionsRequest
import ch.callador.core.generic.util.AppSettings
import ch.callador.lib_device.ServiceLocatorDeviceProduction
import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction

import com.callador.momentum.databinding.FragmentSettingsGeolocationPermissionsBinding
import com.callador.momentum.settings.sub_menu.geolocation.permissions.view_model.SettingsGeolocationPermissionsViewModel

class SettingsGeolocationPermissionsFragment : Fragment() {

    private lateinit var locationPermissions: LocationPermissions
    private lateinit var locationPermissionsRequest: LocationPermissionsRequest

    private lateinit var binding: FragmentSettingsGeolocationPermissionsBinding

    companion object {
        /**
         * These codes are compared only in onRequestPermissionsResult, to tell the three request
         * flows apart.
         */
        private const val FOREGROUND_LOCATION_PERMISSION_REQUEST_CODE = 54854
        private const val BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE = 974
        private const val BACKGROUND_LOCATION_PERMISSION_AFTER_FOREGROUND_REQUEST_REQUEST_CODE = 6543

        /**
         * Polling interval in milliseconds; at 500, refreshSettings runs about twice a second.
         */
        private const val REFRESH_TIME = 500L

        fun newInstance() = SettingsGeolocationPermissionsFragment()
    }

    /**
     * The handler is bound to the main looper, so the polling task and every refresh run on the UI
     * thread.
     */
    val refreshSettingHandler = Handler(Looper.getMainLooper())

    // Refreshes the settings and reschedules itself every REFRESH_TIME ms
    private val refreshSettingTask = object : Runnable {
        override fun run() {
            refreshSettings()
            refreshSettingHandler.postDelayed(this, REFRESH_TIME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsGeolocationPermissionsBinding.inflate(
            inflater,
            container,
            false
        )
        // Lets data binding observe the view model's LiveData only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        this.locationPermissions = ServiceLocatorLocationProduction.getLocationPermissions(requireContext())
        this.locationPermissionsRequest = ServiceLocatorLocationProduction.getLocationPermissionsRequest()

        // The permission helpers must be assigned before handleClicks, because the listeners read
        // them. The post in startPolling runs only after this method returns, so the first poll
        // already finds the view model on the binding.
        initViewModel()
        handleClicks()
        startPolling()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The task reschedules itself, so without this removal it would keep calling
        // requireContext and the binding after the view is gone.
        stopPolling()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes right away when the fragment comes back to the foreground, instead of waiting
        // up to REFRESH_TIME for the next poll.
        refreshSettings()
    }

    private fun initViewModel() {
        binding.viewModel =
            SettingsGeolocationPermissionsViewModel.create(
                this.requireActivity().application,
                this
            )
    }

    private fun handleClicks() {
        binding.btnGeolocationPermissionsSettings.setOnClickListener {
            // Foreground permission is requested first. Background permission is requested only
            // once foreground is held. If both are already granted, the click does nothing.
            if (locationPermissions.isLocationPermissionNotGranted()) {
                locationPermissionsRequest.requestForegroundLocationPermission(
                    this,
                    FOREGROUND_LOCATION_PERMISSION_REQUEST_CODE
                )
            } else if (locationPermissions.isBackgroundLocationPermissionNotGranted()) {
                locationPermissionsRequest.requestBackgroundLocationPermission(
                    this,
                    BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE
                )
            }
        }

        binding.btnGpsSettings.setOnClickListener {
            ServiceLocatorDeviceProduction.getDeviceLocationServiceActivationUseCase(requireContext()).request()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults:
        IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // After a foreground grant, the background request is chained at once under a third
            // code. That code falls into the else branch, so refusing it there does not open the
            // app settings.
            FOREGROUND_LOCATION_PERMISSION_REQUEST_CODE -> if (locationPermissions.isForegroundLocationPermissionGranted() &&
                locationPermissions.isBackgroundLocationPermissionNotGranted()) {
                locationPermissionsRequest.requestBackgroundLocationPermission(
                    this,
                    BACKGROUND_LOCATION_PERMISSION_AFTER_FOREGROUND_REQUEST_REQUEST_CODE
                )
            }

            // If a directly requested background permission is still not granted, AppSettings.open
            // is called with the current context.
            BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE -> if (locationPermissions.isBackgroundLocationPermissionNotGranted()) {
                AppSettings.open(requireContext())
            }

            else -> {}
        }
    }

    private fun startPolling() {
        // Uses post rather than postDelayed, so the first refresh runs on the next turn of the
        // main loop and later ones every REFRESH_TIME.
        refreshSettingHandler.post(refreshSettingTask)
    }

    private fun stopPolling() {
        refreshSettingHandler.removeCallbacks(refreshSettingTask)
    }

    private fun refreshSettings() {
        // The ?. skips the update while binding.viewModel is still null.
        binding.viewModel?.update(requireContext())
    }
}
