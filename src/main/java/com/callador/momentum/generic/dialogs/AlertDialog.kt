/*
 * Shows a non-cancelable informational dialog with a single button that only dismisses it.
 */
package com.callador.momentum.generic.dialogs

import android.content.Context

import com.callador.momentum.R

object AlertDialog {
    fun show(context : Context, title : String?, message : String?, button: String? = null) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)

        // A null, empty or whitespace-only label falls back to the localized OK string, so button
        // = "  " still shows OK.
        if (button.isNullOrBlank()) {
            builder.setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ -> }
        } else{
            builder.setPositiveButton(button) { _, _ -> }
        }

        builder.create().show()
    }
}
