/*
 * Declares foreground and background location permission requests, each overloaded for an Activity
 * or a Fragment caller, taking a caller-chosen request code.
 */
package ch.callador.core.generic.permissions.location

import android.app.Activity
import androidx.fragment.app.Fragment

@Suppress("KDocMissingDocumentation")
interface LocationPermissionsRequest {
    fun requestForegroundLocationPermission(activity: Activity, requestCode: Int)
    fun requestForegroundLocationPermission(fragment: Fragment, requestCode: Int)
    fun requestBackgroundLocationPermission(activity: Activity, requestCode: Int)
    fun requestBackgroundLocationPermission(fragment: Fragment, requestCode: Int)
}
