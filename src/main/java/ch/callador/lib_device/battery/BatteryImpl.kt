/*
 * Reads the power saver and battery optimisation state, and sends the user to the screen that
 * exempts this app.
 */
package ch.callador.lib_device.battery

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings

import ch.callador.core.generic.device.battery.Battery

class BatteryImpl(private val context: Context) : Battery {

    /**
     * This is a getter, so the PowerManager is fetched from the context on every access rather
     * than kept.
     */
    private val powerManager get() = context.getSystemService(Context.POWER_SERVICE) as PowerManager

    override fun isPowerSaveOn(): Boolean = powerManager.isPowerSaveMode

    override fun isUsageUnrestricted(): Boolean = powerManager.isIgnoringBatteryOptimizations(context.packageName)

    override fun requestToUnrestrictBatteryUsage() {
        // This action, with the app's package URI, asks the user directly to exempt this app from
        // battery optimisation.
        context.startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:${context.packageName}")))
    }
}
