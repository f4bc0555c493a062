/*
 * Reads and changes whether Android may automatically revoke this app's permissions when it goes
 * unused, and enabled is always the negation of disabled.
 */
package ch.callador.lib_device.unused_app

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.content.IntentCompat

import ch.callador.core.generic.device.unused_app.UnusedAppSetting

/**
 * @inheritDoc
 */
class UnusedAppSettingImpl(private val context: Context) : UnusedAppSetting {

    override fun isAutoRevokeEnabled() = !isAutoRevokeDisabled()

    /**
     * Before Android 11 (R) the platform check is unavailable, so the setting counts as disabled
     * and isAutoRevokeEnabled returns false.
     */
    override fun isAutoRevokeDisabled(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) context.packageManager.isAutoRevokeWhitelisted else true

    override fun requestToDisableAutoRevoke() {
        // IntentCompat builds the screen where the user manages unused-app restrictions for this
        // package.
        val intent: Intent = IntentCompat.createManageUnusedAppRestrictionsIntent(context, context.packageName)
        context.startActivity(intent)
    }
}
