package com.callador.momentum.generic.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

object ExternalApps {
    fun install(context: Context, packageName: String) = BrowserUtils.open(context, "market://details?id=$packageName")

    fun open(context: Context, packageName: String) {
        context.packageManager.getLaunchIntentForPackage(packageName)
            ?.let { context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) } ?: install(context, packageName)
    }

    fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0); true
    } catch (e: PackageManager.NameNotFoundException) { false }
}
