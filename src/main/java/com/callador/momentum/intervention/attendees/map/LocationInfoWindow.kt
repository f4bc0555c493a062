/*
 * Fills a map marker's info window with a fixed location title and the coordinates' text. Because
 * getInfoWindow returns null, the map keeps its default window frame and uses getInfoContents for
 * the inside. The marker argument is ignored, so every marker gets the same contents.
 */
package com.callador.momentum.intervention.attendees.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import ch.callador.core.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel
import com.androidmapsextensions.GoogleMap
import com.androidmapsextensions.Marker
import com.callador.momentum.R

class LocationInfoWindow(
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    private val coordinates: InterventionDetailCoordinatesDisplayModel
) : GoogleMap.InfoWindowAdapter {

    override fun getInfoContents(marker: Marker?): View? {
        // The layout is inflated again on every call, with no parent.
        with(layoutInflater.inflate(R.layout.info_window_location, null)) {
            findViewById<TextView>(R.id.title).text = this@LocationInfoWindow.context.getString(R.string.intervention_location)
            findViewById<TextView>(R.id.snippet).text = coordinates.toString()

            return this
        }
    }

    override fun getInfoWindow(marker: Marker?): View? = null
}
