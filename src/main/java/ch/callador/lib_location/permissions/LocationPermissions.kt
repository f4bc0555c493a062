/*
 * Checks location permissions: fine location always, plus background location from Android 10 (Q)
 * onward. The general check passes when either the foreground or the background check passes. The
 * negated helper just inverts that result.
 */
package ch.callador.lib_location.permissions

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat

class LocationPermissions {

    companion object
    {
        fun isLocationPermissionGranted(context: Context): Boolean
        {
            return isForegroundLocationPermissionGranted(context) || isBackgroundLocationPermissionGranted(context)
        }

        fun isLocationPermissionNotGranted(context: Context): Boolean
        {
            return !isLocationPermissionGranted(context)
        }

        private fun isForegroundLocationPermissionGranted(context: Context): Boolean
        {
            return ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }

        fun isBackgroundLocationPermissionGranted(context: Context): Boolean
        {
            // Before Q there is no separate background permission, so fine location counts as
            // background access. For example, on API 28 with fine location granted, this returns
            // true.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                ActivityCompat.checkSelfPermission(context, ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
            else
                ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
    }
}
