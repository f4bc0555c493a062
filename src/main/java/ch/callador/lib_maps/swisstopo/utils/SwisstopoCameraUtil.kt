/*
 * Moves a map camera so that a WGS84 latitude/longitude point becomes the center of the view,
 * either without a zoom argument or with an explicit zoom, and with optional animation.
 */
package ch.callador.lib_maps.swisstopo.utils

import io.openmobilemaps.mapscore.shared.map.MapCameraInterface
import io.openmobilemaps.mapscore.shared.map.coordinates.Coord
import io.openmobilemaps.mapscore.shared.map.coordinates.CoordinateSystemIdentifiers

object SwisstopoCameraUtil {

    fun centerMapOnPoint(camera: MapCameraInterface, latitude: Double, longitude: Double, animate: Boolean) {
        // Coord takes x before y, so longitude goes first even though the parameters arrive
        // latitude first; altitude is fixed at 0.
        val coord = Coord(
            CoordinateSystemIdentifiers.EPSG4326(),
            longitude,
            latitude,
            0.0
        )

        camera.moveToCenterPosition(coord, animate)
    }

    fun centerMapOnPoint(camera: MapCameraInterface, latitude: Double, longitude: Double, zoom: Double, animate: Boolean) {
        val coord = Coord(
            CoordinateSystemIdentifiers.EPSG4326(),
            longitude,
            latitude,
            0.0
        )

        camera.moveToCenterPositionZoom(coord, zoom, animate)
    }

}
