/*
 * Shows a non-cancelable confirmation dialog and runs the caller's lambda for the button pressed,
 * after which the dialog closes.
 */
package com.callador.momentum.generic.alerts

import android.content.Context
import com.callador.momentum.R

object ConfirmationAlertDialog {
    /**
     * Single-button form: the OK button runs onPositiveButtonClicked, and with cancel disabled the
     * user can leave only through that button.
     */
    fun show(context: Context, title: String?, message: String?, onPositiveButtonClicked: () -> Unit) {
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ ->
                onPositiveButtonClicked()
            }.create().show()
    }

    /**
     * Two-button form that adds Cancel, which runs onNegativeButtonClicked; the labels come from
     * the globals_ok and globals_cancel strings.
     */
    fun show(context: Context, title: String?, message: String?, onPositiveButtonClicked: () -> Unit, onNegativeButtonClicked: () -> Unit) {
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ ->
                onPositiveButtonClicked()
            }
            .setNegativeButton(context.resources.getString(R.string.globals_cancel)) { _, _ ->
                onNegativeButtonClicked()
            }.create().show()
    }
}
