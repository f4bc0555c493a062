/*
 * Reports notification permission by asking NotificationManagerCompat, built from the given
 * Context, whether notifications are enabled for the app.
 */
package ch.callador.lib_device.notifications.permissions

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import ch.callador.core.generic.permissions.notifications.NotificationsPermissions

/**
 * @inheritDoc
 */
class NotificationsPermissionsImpl(private val context: Context) : NotificationsPermissions {

    override fun isPermissionGranted() = NotificationManagerCompat.from(context)
        .areNotificationsEnabled()
}
