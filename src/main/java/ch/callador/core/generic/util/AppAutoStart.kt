/*
 * Finds a device maker's auto-start or background-start settings screen and opens it. A fixed list
 * of package and activity pairs is turned into explicit intents, and the first one the package
 * manager resolves is chosen. needToBeHandled and requestActivation each repeat that lookup, so an
 * app installed or removed in between changes the result.
 */
package ch.callador.core.generic.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/** Auto-start settings that some device makers add; only devices that have one need it handled. */
object AppAutoStart {

    /**
     * Order matters, because when several pairs resolve the earliest one is used. A package may
     * appear twice with different activities.
     */
    private val components = listOf(
        "com.miui.securitycenter" to "com.miui.permcenter.autostart.AutoStartManagementActivity",
        "com.letv.android.letvsafe" to "com.letv.android.letvsafe.AutobootManageActivity",
        "com.huawei.systemmanager" to "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
        "com.huawei.systemmanager" to "com.huawei.systemmanager.optimize.process.ProtectActivity",
        "com.coloros.safecenter" to "com.coloros.safecenter.permission.startup.StartupAppListActivity",
        "com.coloros.safecenter" to "com.coloros.safecenter.startupapp.StartupAppListActivity",
        "com.oppo.safe" to "com.oppo.safe.permission.startup.StartupAppListActivity",
        "com.iqoo.secure" to "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity",
        "com.vivo.permissionmanager" to "com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
        "com.samsung.android.lool" to "com.samsung.android.sm.ui.battery.BatteryActivity",
        "com.asus.mobilemanager" to "com.asus.mobilemanager.entry.FunctionActivity"
    )

    /**
     * NEW_TASK is added because the context may not be an activity. When nothing resolves, the
     * result is null.
     */
    private fun intent(context: Context): Intent? = components
        .map { Intent().setComponent(ComponentName(it.first, it.second)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        .firstOrNull { context.packageManager.resolveActivity(it, PackageManager.MATCH_DEFAULT_ONLY) != null }

    fun needToBeHandled(context: Context): Boolean = intent(context) != null

    /**
     * Does nothing when no screen resolves, so it can be called without checking needToBeHandled
     * first.
     */
    fun requestActivation(context: Context) {
        intent(context)?.let { context.startActivity(it) }
    }
}
