/*
 * Supplies the body of a map marker's info window, showing a fixed location title and the
 * coordinates given at construction.
 */
package com.callador.momentum.intervention.attendees.map.info_window

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.androidmapsextensions.GoogleMap
import com.androidmapsextensions.Marker
import com.callador.momentum.R
import com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel

class LocationInfoWindow(
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    private val coordinates: InterventionDetailCoordinatesDisplayModel
) : GoogleMap.InfoWindowAdapter {

    /**
     * Returning null makes the map draw its default frame and take the content from
     * getInfoContents.
     */
    override fun getInfoWindow(marker: Marker): View? =
        //not in use
        null

    override fun getInfoContents(marker: Marker): View {
        // Each call inflates a fresh view with no parent; the marker is not read, so all markers
        // using this adapter show the same coordinates.
        val root = layoutInflater.inflate(R.layout.info_window_location, null)

        root.findViewById<TextView>(R.id.title).text = context.getString(R.string.intervention_location)
        root.findViewById<TextView>(R.id.snippet).text = coordinates.toString()

        return root
    }

}
