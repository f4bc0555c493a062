/*
 * Reports and requests the app's background data permission under Data Saver. isEnabled asks
 * ConnectivityManager only where needToBeHandledByOSVersion is true. requestToEnable opens the
 * system screen where the user can lift the restriction for this app.
 */
package ch.callador.lib_device.background_data

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import ch.callador.core.generic.device.background_data.DataBackgroundUsage

class DataBackgroundUsageImpl(private val context: Context) : DataBackgroundUsage {

    /**
     * Background data counts as enabled unless Data Saver restricts it for this app.
     */
    override fun isEnabled(): Boolean {
        // Before API 24 no per-app restriction exists, so the answer is true without any query.
        if (!needToBeHandledByOSVersion()) return true
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only RESTRICT_BACKGROUND_STATUS_ENABLED counts as blocked; DISABLED, and WHITELISTED
        // where Data Saver is on but the app is exempt, both return true.
        return connectivityManager.restrictBackgroundStatus != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
    }

    override fun requestToEnable() {
        // The package: URI points the settings screen at this app's own entry.
        context.startActivity(Intent(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS, Uri.parse("package:${context.packageName}")))
    }

    /** Data Saver and its per-app restriction exist from API 24 (N). */
    override fun needToBeHandledByOSVersion(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
}
