/*
 * Declares one boolean check of notification permission state.
 */
package ch.callador.core.generic.permissions.notifications

@Suppress("KDocMissingDocumentation")
interface NotificationsPermissions {
    fun isPermissionGranted(): Boolean
}
