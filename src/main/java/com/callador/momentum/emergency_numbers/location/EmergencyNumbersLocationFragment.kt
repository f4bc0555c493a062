/*
 * Shows the device's current position in two forms, decimal WGS84 degrees and Swiss LV03 text,
 * refreshing on each emission of the location service's LiveData. onCreateView must set binding
 * and locationPermissions before observeLocation, because every observer callback reads both. Each
 * emission picks one of three displays: a no-GPS message when permission is missing, a searching
 * message when the location is null, or the formatted coordinates.
 */
package com.callador.momentum.emergency_numbers.location

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.callador.core.generic.permissions.location.LocationPermissions
import ch.callador.core.generic.util.SwissCoordinates
import ch.callador.lib_location.service.InAppLocationService
import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction

import com.callador.momentum.R
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentEmergencyNumbersLocationBinding
import com.callador.momentum.service_locator.ServiceLocatorProduction

import java.text.DecimalFormat

class EmergencyNumbersLocationFragment : AnalyticsBaseFragment() {

    private lateinit var binding: FragmentEmergencyNumbersLocationBinding

    private lateinit var locationPermissions: LocationPermissions

    /**
     * Resolved when the fragment is constructed, before any view exists.
     */
    private val locationService: InAppLocationService =
        ServiceLocatorProduction.getInAppLocationService()

    companion object {
        fun newInstance() =
            EmergencyNumbersLocationFragment()
    }

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.EMERGENCY_NUMBERS_LOCATION

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentEmergencyNumbersLocationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Must be assigned before observeLocation, because formatLocation reads it on every
        // emission.
        locationPermissions =
            ServiceLocatorLocationProduction.getLocationPermissions(requireContext())

        observeLocation()

        return binding.root
    }


    private fun observeLocation() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again when it is re-created.
        locationService.getLocationAsLiveData().observe(viewLifecycleOwner) { location ->
            formatLocation(location)
        }
    }

    private fun formatLocation(location: Location?) {
        // Permission is checked first on every emission, so even a non-null location stays hidden
        // without it. With permission granted, a null location means the position is still being
        // searched for.
        if (locationPermissions.isLocationPermissionNotGranted()) {
            showGpsNotEnabledMessage()
        } else if (location != null) {
            showLocation(location)
        } else {
            showSearchingMessage()
        }
    }

    private fun showGpsNotEnabledMessage() {
        // GPS deaktiviert
        binding.callFragTextViewCoordinateWGS.text = getString(R.string.uiCall_text_noGps)
        binding.callFragTextViewCoordinateCH1093.text = getString(R.string.uiCall_text_noGps)
    }

    private fun showSearchingMessage() {
        // Standort wird gesucht
        binding.callFragTextViewCoordinateWGS.text =
            getString(R.string.uiCall_text_searching)
        binding.callFragTextViewCoordinateCH1093.text =
            getString(R.string.uiCall_text_searching)
    }

    private fun showLocation(location: Location) {
        // Always six decimals and at least one integer digit, so 46.9 becomes 46.900000. The
        // separator follows the default locale.
        val decimalFormat = DecimalFormat("#0.000000")
        val latitude = location.latitude
        val longitude = location.longitude

        // For example, 46.948 and 7.4474 give "46.948000  /  7.447400".
        binding.callFragTextViewCoordinateWGS.text =
            decimalFormat.format(latitude) + "  /  " + decimalFormat.format(longitude)

        // Altitude is passed as well, with " / " as the separator.
        val coordinates = SwissCoordinates.wgs84ToLv03AsString(latitude, longitude, location.altitude, " / ", true)
        binding.callFragTextViewCoordinateCH1093.text =
            coordinates
    }
}
