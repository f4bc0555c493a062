/*
 * Moves or animates a GoogleMap camera to one point or to a set of points. A single point keeps
 * the current zoom, tilt and bearing unless defaultZoom forces zoom 16. Several points are fitted
 * into their bounding box with 100 px of padding. Exceptions from the camera calls are printed
 * instead of being thrown, so the camera simply stays where it was.
 */
package ch.callador.lib_maps.google_maps.utils

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

object GoogleMapsCameraUtil {

    private const val ZOOM_LEVEL = 16f
    private const val MAP_PADDING = 100

    fun centerMapOnPoint(map: GoogleMap, latLng: LatLng, animated: Boolean, defaultZoom: Boolean) {
        // Seeding the builder from the current camera means that only the target changes, for
        // example zoom 12 stays 12 when defaultZoom is false.
        val cameraPositionBuilder = CameraPosition.Builder()
            .target(latLng)
            .zoom(map.cameraPosition.zoom)
            .tilt(map.cameraPosition.tilt)
            .bearing(map.cameraPosition.bearing)

        if (defaultZoom) {
            cameraPositionBuilder.zoom(ZOOM_LEVEL)
        }

        try {
            if (animated) {
                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPositionBuilder.build()))
            } else {
                map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPositionBuilder.build()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun centerMapOnPoints(map: GoogleMap, points: List<LatLng>, animated: Boolean, defaultZoom: Boolean) {
        when {
            // An empty list leaves the camera untouched.
            points.isEmpty() -> {}
            // defaultZoom only has an effect here; with two or more points the zoom comes from the
            // bounds.
            points.size == 1 -> centerMapOnPoint(map, points[0], animated, defaultZoom)
            else -> {
                val builder = LatLngBounds.Builder()
                for (latLng in points) {
                    builder.include(latLng)
                }
                val bounds = builder.build()

                // newLatLngBounds without a width and height can fail while the map has no layout
                // size yet; that case ends up in the catch below.
                try {
                    if (animated) {
                        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, MAP_PADDING))
                    } else {
                        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, MAP_PADDING))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
