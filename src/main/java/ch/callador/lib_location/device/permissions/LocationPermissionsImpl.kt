/*
 * Checks the fine and background location permissions through ContextCompat. Before Android Q
 * background is mapped to fine location, so callers ask the same question on every API level.
 */
package ch.callador.lib_location.device.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import ch.callador.core.generic.permissions.location.LocationPermissions

class LocationPermissionsImpl(private val context: Context) : LocationPermissions {

    /**
     * True only when neither is granted. Before Q both checks read fine location, so this is
     * simply its absence; from Q on, fine granted with background refused gives false.
     */
    override fun isLocationPermissionNotGranted(): Boolean =
        !isForegroundLocationPermissionGranted() && !isBackgroundLocationPermissionGranted()

    override fun isForegroundLocationPermissionNotGranted(): Boolean = !isForegroundLocationPermissionGranted()

    override fun isBackgroundLocationPermissionNotGranted(): Boolean = !isBackgroundLocationPermissionGranted()

    /**
     * Coarse location on its own does not count as granted here.
     */
    override fun isForegroundLocationPermissionGranted(): Boolean = isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Before Android Q fine location also covers background use.
     */
    override fun isBackgroundLocationPermissionGranted(): Boolean = isGranted(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Manifest.permission.ACCESS_BACKGROUND_LOCATION
        else Manifest.permission.ACCESS_FINE_LOCATION
    )

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
