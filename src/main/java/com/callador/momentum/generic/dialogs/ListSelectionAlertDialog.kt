/*
 * Shows a list dialog and passes the zero-based index of the tapped entry to the caller; tapping
 * an entry also closes the dialog.
 */
package com.callador.momentum.generic.dialogs

import android.content.Context

import androidx.appcompat.app.AlertDialog

object ListSelectionAlertDialog {
    fun show(context : Context, title : String? = null, items : List<String>, onItemSelected : (Int) -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(items.toTypedArray()) { _, itemIndex ->
                onItemSelected(itemIndex)
            }
            .create().show()
    }
}
