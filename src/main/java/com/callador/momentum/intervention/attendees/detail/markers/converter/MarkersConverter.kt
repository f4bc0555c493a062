/*
 * Maps EventPoi items into PoiMarkerDisplayModel values for the map library, one marker per item,
 * in the same order.
 */
package com.callador.momentum.intervention.attendees.detail.markers.converter

import ch.callador.core.generic.util.SwissCoordinates
import ch.callador.core.intervention.markers.model.EventPoi
import ch.callador.lib_maps.display_model.PoiMarkerCoordinatesModel
import ch.callador.lib_maps.display_model.PoiMarkerDisplayModel

fun List<EventPoi>.toMarkersDisplayModel() = this.map { it.toMarkerDisplayModel() }

/**
 * Keeps the raw latitude and longitude alongside the text SwissCoordinates builds from them. id,
 * title, description, color and selected are passed through unchanged.
 */
fun EventPoi.toMarkerDisplayModel() =
    PoiMarkerDisplayModel(
        id,
        title,
        description,
        color,
        PoiMarkerCoordinatesModel(
            SwissCoordinates.coordinatesAsStringDescription(
                latitude,
                longitude
            ), latitude, longitude
        ),
        selected
    )
