/*
 * Builds a package-scheme URI from the context's package name for the app-details settings action.
 * NEW_TASK lets a context that is not an activity start it.
 */
package ch.callador.core.generic.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object AppSettings {

    /** Opens the system settings page of this app. */
    fun open(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
