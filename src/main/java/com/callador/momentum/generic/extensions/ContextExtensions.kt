/*
 * Checks whether a service class is running by matching its name against the running services that
 * the ActivityManager reports.
 */
package com.callador.momentum.generic.extensions

import android.app.ActivityManager
import android.content.Context

fun <T> Context.isServiceRunning(service: Class<T>): Boolean {
    return (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Integer.MAX_VALUE)
        .any { it.service.className == service.name }
}
