/*
 * Shows the fixed generic error message in the same non-cancelable attention dialog used for other
 * errors, with an OK button that only dismisses it.
 */
package com.callador.momentum.generic.dialogs

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.callador.momentum.R

object GenericErrorAlertDialog {

    fun show(context : Context) {
        AlertDialog.Builder(context)
            .setTitle(R.string.globals_attention)
            .setMessage(context.getString(R.string.generic_error))
            .setCancelable(false)
            .setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ -> }
            .create().show()
    }
}
