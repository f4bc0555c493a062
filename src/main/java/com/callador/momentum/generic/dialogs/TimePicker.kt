/*
 * Opens a 24-hour time picker that starts at 00:00 and passes the chosen hour and minute to the
 * callback.
 */
package com.callador.momentum.generic.dialogs

import android.app.TimePickerDialog
import android.content.Context

object TimePicker {
    fun show(context: Context, onTimeSet : (hour : Int, minute : Int) -> Unit) {
        TimePickerDialog(context, TimePickerDialog.OnTimeSetListener { _, hour, minute -> onTimeSet(hour, minute) } , 0  , 0, true).show()
    }
}
