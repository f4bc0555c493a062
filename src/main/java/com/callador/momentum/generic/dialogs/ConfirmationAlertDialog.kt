/*
 * Shows non-cancelable confirmation dialogs that run caller callbacks when a button is pressed.
 * One overload offers only OK; the other adds Cancel with its own callback.
 */
package com.callador.momentum.generic.dialogs

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.callador.momentum.R

object ConfirmationAlertDialog {
    fun show(context : Context, title : String?, message : String?, onPositiveButtonClicked : () -> Unit) {
        // With cancelling disabled, back presses and outside taps do not close the dialog, so it
        // closes through the button that runs the callback.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ ->
                onPositiveButtonClicked()
            }.create().show()
    }

    /**
     * Use this overload when declining needs handling; the negative callback runs only when Cancel
     * is pressed.
     */
    fun show(context : Context, title : String?, message : String?, onPositiveButtonClicked : () -> Unit, onNegativeButtonClicked : () -> Unit) {
        AlertDialog.Builder(context)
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
