package com.callador.momentum.generic.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.callador.momentum.availabilities.timeslot.display_model.TimeDisplayModel
import com.callador.momentum.availabilities.timeslot.display_model.TimeSlotDisplayModel

/**
 * Binding adapters used in XML to display time slots and times in a [TextView].
 * Nothing is set when the bound model is null.
 */

@Suppress("unused")
object TimeSlotsBinding {
    /**
     * Two overloads share android:text; data binding picks one by the type of the bound
     * expression.
     */
    @BindingAdapter("android:text")
    @JvmStatic
    fun setText(textView: TextView, timeSlotDisplayModel: TimeSlotDisplayModel?) {
        timeSlotDisplayModel?.let {
            // Start and end times are joined with a right arrow, for example "09:00 → 10:00".
            val day: String = "${timeSlotDisplayModel.startTime} \u2192 ${timeSlotDisplayModel.endTime}"
            textView.text = day
        }
    }

    @BindingAdapter("android:text")
    @JvmStatic
    fun setText(textView: TextView, timeDisplayModel: TimeDisplayModel?) {
        timeDisplayModel?.let {
            textView.text = timeDisplayModel.time
        }
    }


}
