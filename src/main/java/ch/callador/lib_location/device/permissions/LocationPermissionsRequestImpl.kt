/*
 * Requests location permissions from either an Activity or a Fragment and passes the request code
 * through, so the caller can match the result in its permission callback. Foreground requests ask
 * only for fine location, and background requests pick their permission set from the running API
 * level.
 */
package ch.callador.lib_location.device.permissions

import android.Manifest
import android.app.Activity
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import ch.callador.core.generic.permissions.location.LocationPermissionsRequest

class LocationPermissionsRequestImpl : LocationPermissionsRequest {

    override fun requestForegroundLocationPermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestCode)
    }
    /**
     * Uses the Fragment's own request method so the result comes back to that fragment and not to
     * its activity.
     */
    override fun requestForegroundLocationPermission(fragment: Fragment, requestCode: Int) {
        fragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestCode)
    }

    /**
     * From API 30 background location is requested on its own, on API 29 it is requested together
     * with fine location in one request, and below 29 the foreground request is used in its place.
     */
    override fun requestBackgroundLocationPermission(activity: Activity, requestCode: Int) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), requestCode)
            }
            Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> {
                activity.requestPermissions(arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION), requestCode
                )
            }
            else -> {
                // Le version uniquemente sotto al 29 richiedono solo Manifest.permission.ACCESS_FINE_LOCATION
                requestForegroundLocationPermission(activity, requestCode)
            }
        }
    }
    /**
     * Follows the Activity version branch for branch, but the result goes to the fragment's own
     * permission callback.
     */
    override fun requestBackgroundLocationPermission(fragment: Fragment, requestCode: Int) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                fragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), requestCode)
            }
            Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> {
                fragment.requestPermissions(arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION), requestCode
                )
            }
            else -> {
                // Le version uniquemente sotto al 29 richiedono solo Manifest.permission.ACCESS_FINE_LOCATION
                requestForegroundLocationPermission(fragment, requestCode)
            }
        }
    }
}
