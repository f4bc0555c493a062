/*
 * Reads this package's version name, or an empty string when it is unset, and its version code as
 * a Long through PackageInfoCompat on every API level.
 */
package ch.callador.core.generic.util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

object AppVersion {

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun getVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}
