/*
 * Checks and requests the device location service through the Android Context: the status reflects
 * only the GPS provider, and activation opens the system location settings screen for the user.
 */
package ch.callador.lib_device.location_service

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

import ch.callador.core.generic.device.location_service.DeviceLocationService

class DeviceLocationServiceImpl(
    private val context: Context
) : DeviceLocationService {

    override fun isEnabled(): Boolean {
        // The cast is nullable, so if no LocationManager is returned the status is false.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    override fun requestActivation() {
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

}
