/*
 * Shows a non-cancelable dialog titled with the shared attention string, with a single OK button
 * that only dismisses it.
 */
package com.callador.momentum.generic.alerts

import android.content.Context
import androidx.annotation.StringRes
import com.callador.momentum.R

object ErrorAlertDialog {
    /**
     * Takes a string resource id and resolves it with the given context before showing it.
     */
    fun show(context: Context, @StringRes messageResourceId: Int) {
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(R.string.globals_attention)
            .setMessage(context.getString(messageResourceId))
            .setCancelable(false)
            .setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ ->
            }.create().show()
    }

    /**
     * Shows the given text unchanged.
     */
    fun show(context: Context, message: String) {
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(R.string.globals_attention)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ ->
            }.create().show()
    }
}
