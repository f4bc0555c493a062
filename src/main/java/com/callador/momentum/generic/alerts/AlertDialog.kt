/*
 * Shows a non-cancelable alert with one button that only closes it; a null or blank button label
 * falls back to the shared OK string.
 */
package com.callador.momentum.generic.alerts

import android.content.Context
import com.callador.momentum.R

object AlertDialog {
    fun show(context: Context, title: String?, message: String?, button: String?) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
        if (button.isNullOrBlank()) {
            builder.setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ ->

            }
        } else {
            builder.setPositiveButton(button) { _, _ ->

            }
        }
        builder.create().show()
    }
}
