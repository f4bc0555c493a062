/*
 * Sends the user to where notification permission can be granted: either the app's own
 * notification settings screen, or the runtime POST_NOTIFICATIONS request, which is asked for only
 * on Android 13 (TIRAMISU) and newer.
 */
package ch.callador.lib_device.notifications.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.fragment.app.Fragment

import ch.callador.core.generic.permissions.notifications.NotificationsPermissionsRequest

/**
 * @inheritDoc
 */
class NotificationsPermissionsRequestImpl : NotificationsPermissionsRequest {

    override fun openSettings(activity: Activity) = openDeviceSettings(activity)

    override fun showPermissionsPopup(fragment: Fragment, requestCode: Int) {
        // Below TIRAMISU this call does nothing, because POST_NOTIFICATIONS is not a runtime
        // permission there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) showPermissionRequestPopup(fragment, requestCode)
    }


    /**
     * The package extra points the settings screen at this app's own notification page.
     */
    private fun openDeviceSettings(context: Context) = context.startActivity(
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    )

    private fun showPermissionRequestPopup(fragment: Fragment, requestCode: Int) {
        // The result arrives in the fragment's onRequestPermissionsResult with the same
        // requestCode.
        fragment.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), requestCode)
    }

}
