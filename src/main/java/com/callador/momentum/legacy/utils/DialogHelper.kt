/*
 * Shows a two-button alert built from the given title and message, where only the positive button
 * runs the onConfirm callback.
 */
package com.callador.momentum.legacy.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.callador.momentum.R

class DialogHelper {
    companion object {
        fun openAlert(from: Context, title: String, message: String, onConfirm: () -> Unit) {

            with(AlertDialog.Builder(from)) {
                setMessage(message)
                setTitle(title)

                setPositiveButton(R.string.globals_confirm) { _, _ ->
                    onConfirm()
                }
                // The cancel button only closes the dialog and never calls onConfirm.
                setNegativeButton(R.string.globals_cancel) { _, _ ->
                }
                // The with block returns the AlertDialog from create(), and show() is called on
                // that dialog.
                create()
            }.show()
        }
    }
}
