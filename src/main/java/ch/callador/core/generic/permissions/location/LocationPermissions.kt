/*
 * Declares foreground and background location checks in granted and not-granted forms, plus one
 * combined not-granted check.
 */
package ch.callador.core.generic.permissions.location

@Suppress("KDocMissingDocumentation")
interface LocationPermissions {
    fun isLocationPermissionNotGranted(): Boolean
    fun isForegroundLocationPermissionNotGranted(): Boolean
    fun isBackgroundLocationPermissionNotGranted(): Boolean
    fun isForegroundLocationPermissionGranted(): Boolean
    fun isBackgroundLocationPermissionGranted(): Boolean
}
