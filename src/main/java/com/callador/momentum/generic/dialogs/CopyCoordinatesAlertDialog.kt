/*
 * Offers a two-entry list for copying a position to the clipboard, either converted to the Swiss
 * LV03 grid or as the raw WGS84 latitude and longitude.
 */
package com.callador.momentum.generic.dialogs

import android.content.Context

import ch.callador.core.generic.util.SwissCoordinates

import com.callador.momentum.R
import com.callador.momentum.generic.utils.Clipboard

object CopyCoordinatesAlertDialog {

    fun show(context : Context, latitude : Double, longitude : Double) {

        ListSelectionAlertDialog.show(
            context,
            items = listOf(
                context.getString(R.string.copy_coordinates_lv03),
                context.getString(R.string.copy_coordinates_wgs84)),
            onItemSelected = { itemIndex ->
                when (itemIndex) {
                    // The branch indexes follow the order of items above, so reordering that list
                    // would swap which format each entry copies.
                    0 -> {
                        val coordinates = SwissCoordinates.wgs84ToLv03AsString(latitude, longitude, " ")
                        Clipboard.copy(context, coordinates)
                    }
                    else -> {
                        // Any other index, here only 1, copies the two Double.toString values
                        // separated by a space, e.g. 46.5 and 7.25 give "46.5 7.25".
                        Clipboard.copy(context, "$latitude $longitude")
                    }
                }
            })
    }
}
