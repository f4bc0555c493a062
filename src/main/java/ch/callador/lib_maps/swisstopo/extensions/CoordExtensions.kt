/*
 * Extension that converts a Coord from its own coordinate system to EPSG:4326 and returns it as an
 * Android Location with an empty provider.
 */
package ch.callador.lib_maps.swisstopo.extensions

import android.location.Location

import io.openmobilemaps.mapscore.shared.map.coordinates.Coord
import io.openmobilemaps.mapscore.shared.map.coordinates.CoordinateConversionHelperInterface
import io.openmobilemaps.mapscore.shared.map.coordinates.CoordinateSystemIdentifiers

fun Coord.toLocation(): Location {
    val coord4326 = CoordinateConversionHelperInterface.independentInstance()
        .convert(CoordinateSystemIdentifiers.EPSG4326(), this)
    return Location("").also {
        // In the converted EPSG:4326 Coord, y holds the latitude and x the longitude.
        it.latitude = coord4326.y
        it.longitude = coord4326.x
    }
}
