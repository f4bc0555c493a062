/*
 * Shows a non-cancelable error dialog titled with the localized attention string, with one OK
 * button that only dismisses it. One overload takes ready text, the other a string resource id
 * that it resolves through the context; otherwise both build the same dialog.
 */
package com.callador.momentum.generic.dialogs

import android.content.Context

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

import com.callador.momentum.R

object ErrorAlertDialog {

    fun show(context : Context, message : String) {
        AlertDialog.Builder(context)
                .setTitle(R.string.globals_attention)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ -> }
                .create().show()
    }

    /**
     * messageResourceId must name an existing string resource, otherwise getString throws
     * Resources.NotFoundException.
     */
    fun show(context : Context, @StringRes messageResourceId : Int) {
        AlertDialog.Builder(context)
                .setTitle(R.string.globals_attention)
                .setMessage(context.getString(messageResourceId))
                .setCancelable(false)
                .setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ -> }
                .create().show()
    }
}
