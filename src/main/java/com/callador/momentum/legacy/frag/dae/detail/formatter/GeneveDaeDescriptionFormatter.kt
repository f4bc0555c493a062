/*
 * Builds the location description for the Geneve package variant. It covers structure type, site
 * notes, timetable, access notes and model, in that order, each as a bold-labelled line when
 * non-empty, and converts the HTML to a Spanned. Unlike the default layout it shows no phone
 * number.
 */
package com.callador.momentum.legacy.frag.dae.detail.formatter

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.callador.momentum.R
import com.callador.momentum.legacy.model.TypePoi
import com.callador.momentum.legacy.utils.PolUtils

/**
 * Provides description formatting for the Genève flavor.
 */
class GeneveDaeDescriptionFormatter(private val context: Context) : DaeDescriptionFormatter {
    override fun format(poi: TypePoi.PoiLocation): Spanned {
        var description = ""
        // Append order sets the on-screen order. Field values are inserted without escaping, so
        // any markup they contain is interpreted by fromHtml.
        poi.structureType?.takeIf { it.isNotEmpty() }?.let {
            description += "${PolUtils.b(context.getString(R.string.uiHomeDaeDetail_structure_type))}${poi.structureType}<br>"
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
        poi.model?.takeIf { it.isNotEmpty() }?.let {
            description += "${PolUtils.b(context.getString(R.string.uiHomeDaeDetail_model))}${poi.model}<br>"
        }

        // Converts CRLF pairs inside the note texts into HTML line breaks; it runs only after all
        // fields are joined.
        description = description.replace("\r\n", "<br>")

        return HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
