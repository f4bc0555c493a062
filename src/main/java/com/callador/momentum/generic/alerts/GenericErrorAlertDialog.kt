/*
 * Shows the fixed generic_error message under the attention title in a non-cancelable dialog whose
 * OK button only dismisses it; callers pass just a context.
 */
package com.callador.momentum.generic.alerts

import android.content.Context
import com.callador.momentum.R

object GenericErrorAlertDialog {
    fun show(context: Context) {
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(R.string.globals_attention)
            .setMessage(context.getString(R.string.generic_error))
            .setCancelable(false)
            .setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ ->
            }.create().show()
    }
}
