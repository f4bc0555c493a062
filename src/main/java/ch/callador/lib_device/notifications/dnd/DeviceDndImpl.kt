/*
 * Tells whether the app may bypass Do Not Disturb, reading notification policy access from
 * NotificationManager afresh on every call.
 */
package ch.callador.lib_device.notifications.dnd

import android.app.NotificationManager
import android.content.Context

import ch.callador.core.generic.device.notifications.DeviceDnd

class DeviceDndImpl(private val context: Context) : DeviceDnd {

    /**
     * The app may bypass Do Not Disturb once the user granted it notification policy access.
     */
    override fun canBypassDnd(): Boolean =
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).isNotificationPolicyAccessGranted
}
