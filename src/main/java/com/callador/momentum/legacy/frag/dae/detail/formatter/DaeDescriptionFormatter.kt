/*
 * Turns one POI location into styled Spanned text.
 */
package com.callador.momentum.legacy.frag.dae.detail.formatter

import android.text.Spanned
import com.callador.momentum.legacy.model.TypePoi

interface DaeDescriptionFormatter {
    fun format(poi: TypePoi.PoiLocation): Spanned
}
