/*
 * Converts strings into a string-resource name or into milliseconds.
 */
package com.callador.momentum.generic.extensions

import android.content.Context

/**
 * Example: "<Daily goal>" becomes the key "Daily_goal". getIdentifier returns 0 when no such
 * string exists, and then the receiver itself is returned unchanged.
 */
fun String.byResourceName(context: Context) : String {

    val key = this.replace(" ", "_")
            .replace("<", "")
            .replace(">", "")

    val id = context.resources.getIdentifier(key, "string", context.packageName)

    return if (id > 0) {
        context.getString(id)
    } else {
        this
    }
}

/**
 * Parses "H:M", so "01:30" gives (3600+1800)*1000 = 5,400,000. Any part after the second colon is
 * ignored, and input that cannot be parsed gives 0.
 */
fun String.inMilliseconds() : Long = try {

    val hours   = this.split(":")[0].toInt()
    val minutes = this.split(":")[1].toInt()

    (hours * 60 * 60 + minutes * 60) * 1000L

} catch (e: Exception) {
    0
}
