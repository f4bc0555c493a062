/*
 * Binding adapters that fill TextViews and buttons from bound values: text looked up by resource
 * name, coordinates, tone names, reformatted dates and timestamps, certificate expiry text and
 * change markers. Other adapters set the text color from a color string, or choose black or white
 * text from how light the background color is. Each adapter writes only to the view it receives
 * and keeps no state between calls.
 */
package com.callador.momentum.generic.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.format.DateFormat
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import ch.callador.core.generic.data_class.StringPair
import ch.callador.core.generic.extensions.capitalized
import ch.callador.core.generic.extensions.toColor
import ch.callador.core.generic.util.SwissCoordinates
import ch.callador.core.intervention.attendees.display_model.AttendeeLocationDisplayModel
import com.callador.momentum.R
import com.callador.momentum.generic.extensions.byResourceName
import com.callador.momentum.generic.extensions.showRedPoint
import com.callador.momentum.generic.utils.ColorsUtils
import com.google.android.material.button.MaterialButton
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

object TextViewBinding {

    @JvmStatic
    @BindingAdapter("app:textByResourceName")
    fun setText(textView: TextView, resourceName: String?) {
        // A null resource name clears the text. Otherwise the name is resolved against the view's
        // context.
        if (resourceName == null) {
            textView.text = ""
        } else {
            val context = textView.context
            textView.text = resourceName.byResourceName(context)
        }
    }

    @JvmStatic
    @BindingAdapter("android:text")
    fun setText(textView: TextView, location: AttendeeLocationDisplayModel?) {
        if (location == null) {
            textView.text = ""
        } else {
            // SwissCoordinates turns the latitude and longitude into one description string. A
            // null location clears the text.
            val coordinatesText = SwissCoordinates.coordinatesAsStringDescription(location.latitude,location.longitude)
            textView.text = coordinatesText
        }
    }


    @JvmStatic
    @BindingAdapter("app:textByResourceName")
    fun setText(textView: MaterialButton, resourceName: String?) {
        // Same behavior as the TextView version, declared separately for MaterialButton targets.
        if (resourceName == null) {
            textView.text = ""
        } else {
            val context = textView.context
            textView.text = resourceName.byResourceName(context)
        }
    }



    @JvmStatic
    @BindingAdapter("app:toneName")
    fun setToneName(
        textView: TextView,
        toneName: String
    ) {
        // A blank tone name shows the literal Default. That text is not read from resources.
        if (toneName.isBlank()) {
            textView.text = "Default"
        } else {
            textView.text = toneName.capitalized()
        }
    }
    @JvmStatic
    @BindingAdapter(value = ["android:text", "fromDateFormat", "toDateFormat"], requireAll = true)
    fun setDateString(
        textView: TextView,
        textDate: String?,
        fromDateFormat: String,
        toDateFormat: String
    ) {
        textDate?.let {
            // Null or blank text leaves the current text unchanged. Text that doesn't match
            // fromDateFormat clears it.
            if(it.isNotBlank()) {
                // Parsed with Joda in the device's default time zone, then copied into a Calendar
                // so that Android's DateFormat can render it with toDateFormat.
                val yourDateEditText = try {
                    DateTimeFormat.forPattern(fromDateFormat)
                        .withZone(DateTimeZone.getDefault())
                        .parseDateTime(textDate)
                } catch (e: IllegalArgumentException) {
                    textView.text = ""
                    return@let
                }
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = yourDateEditText.millis
                val date = DateFormat.format(toDateFormat, calendar).toString()
                textView.text = date
            }
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["timeInMillis", "dateFormat"], requireAll = true)
    fun convertTimeInMillisToString(
        textView: TextView,
        timeInMillis: Long,
        dateFormat: String
    ) {
        // Zero or negative timestamps show a dash: for example, 0 gives -. Any positive
        // millisecond count is formatted in the device's local time.
        if(timeInMillis > 0) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeInMillis
            textView.text = DateFormat.format(dateFormat, calendar).toString()
        } else {
            textView.text = "-"
        }
    }



    @JvmStatic
    @BindingAdapter("android:textColor")
    fun setTextColor(textView: TextView, color: String?) {
        textView.setTextColor(color.toColor(defaultColor = Color.BLACK))
    }


    @JvmStatic
    @BindingAdapter("app:textWithRedPoint")
    fun setTextAndShowARedPointIfIsChanged(textView: TextView, pairText: StringPair?) {
        // A changed value shows the red point, and an unchanged one clears all compound drawables.
        // A null pair compares null with null, so the drawables are cleared and the text is set to
        // null.
        if(pairText?.value != pairText?.oldValue) {
            textView.showRedPoint()
        } else {
            textView.setCompoundDrawables(null, null , null,null)
        }
        textView.text = pairText?.value
    }


    @JvmStatic
    @BindingAdapter("app:textForRedPointVisibility")
    fun setTextForShowARedPointIfIsChanged(textView: TextView, pairText: StringPair?) {
        // Only ever adds the red point. Unchanged values leave the existing drawables and the text
        // as they are.
        if(pairText?.value != pairText?.oldValue) {
            textView.showRedPoint()
        }
    }


    @JvmStatic
    @BindingAdapter("app:textForCertificateExpiration")
    fun setTextForCertificateExpiration(textView: TextView, certificateExpiration: String?) {
        certificateExpiration?.let {
            try {
                // Reads yyyy-MM-dd, rewrites it as dd-MM-yyyy, and inserts it into the
                // uiHome_text_expiration string through String.format.
                val certificateDateString = SimpleDateFormat("dd-MM-yyyy", Locale.ITALIAN).format(
                    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(certificateExpiration)
                    )
                val textToChange = textView.context.resources.getString(R.string.uiHome_text_expiration)
                val formatted = String.format(textToChange, certificateDateString)
                textView.text = formatted
                textView.isVisible = true
            } catch (e: ParseException) {
                // An unparsable date hides the view, the same as a null value does.
                textView.text = ""
                textView.isVisible = false
            }
        }?: kotlin.run {
            textView.text = ""
            textView.isVisible = false
        }
    }

    @JvmStatic
    @BindingAdapter("app:backgroundColorWithAdaptiveTextColor")
    fun setBackgroundColorWithAdaptiveTextColor(textView: TextView, color: String?){
        val intColor = color.toColor(defaultColor = Color.TRANSPARENT)
        // Black text on light backgrounds and white on dark ones. The background itself is set
        // from the same converted color, with TRANSPARENT as the default.
        if (ColorsUtils.isLightColor(intColor)) {
            textView.setTextColor(Color.BLACK)
        } else {
            textView.setTextColor(Color.WHITE)
        }
        textView.setBackgroundColor(intColor)
    }


    @JvmStatic
    @BindingAdapter("android:backgroundTint")
    fun setBackgroundColorTintWithAdaptiveTextColor(textView: TextView, @ColorInt backgroundTint: Int){
        // Takes an already-resolved color int, so no string conversion happens, and the tint list
        // is built from that single color.
        if (ColorsUtils.isLightColor(backgroundTint)) {
            textView.setTextColor(Color.BLACK)
        } else {
            textView.setTextColor(Color.WHITE)
        }
        textView.backgroundTintList = ColorStateList.valueOf(backgroundTint)
    }
}
