/*
 * Builds a formatted description of a location from its phone, site notes, timetable and access
 * notes, adding a bold-labelled line for each field that is present and converting the assembled
 * HTML to a Spanned for display.
 */
package com.callador.momentum.legacy.frag.dae.detail.formatter

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.callador.momentum.R
import com.callador.momentum.legacy.model.TypePoi
import com.callador.momentum.legacy.utils.PolUtils

/**
 * Provides the default description formatting.
 */
class DefaultDaeDescriptionFormatter(private val context: Context) : DaeDescriptionFormatter {
    override fun format(poi: TypePoi.PoiLocation): Spanned {
        var description = ""
        // Null and empty values are both skipped, so a location with no filled fields yields an
        // empty Spanned; each kept field ends with <br> so fields stack as separate lines.
        poi.phone?.takeIf { it.isNotEmpty() }?.let {
            description += "${PolUtils.b(context.getString(R.string.uiHomeDaeDetail_text_phone))}${poi.phone}<br>"
        }
        poi.siteNotes?.takeIf { it.isNotEmpty() }?.let {
            description += "${PolUtils.b(context.getString(R.string.uiHomeDaeDetail_text_sitenotes))}${poi.siteNotes}<br>"
        }
        poi.timetableNotes?.takeIf { it.isNotEmpty() }?.let {
            description += "${PolUtils.b(context.getString(R.string.uiHomeDaeDetail_text_timetable))}${poi.timetableNotes}<br>"
        }
        poi.accessNotes?.takeIf { it.isNotEmpty() }?.let {
            description += "${PolUtils.b(context.getString(R.string.uiHomeDaeDetail_text_access_notes))}${poi.accessNotes}<br>"
        }

        // Runs after every field is appended so CRLF breaks inside the note texts also render as
        // line breaks; a lone \n is not replaced.
        description = description.replace("\r\n", "<br>")

        return HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
