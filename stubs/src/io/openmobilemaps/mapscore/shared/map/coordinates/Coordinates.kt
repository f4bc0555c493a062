// Stand-in for the map engine's coordinate types and WGS84 <-> Swiss LV95 conversion (swisstopo approximate formulas).
package io.openmobilemaps.mapscore.shared.map.coordinates

data class Coord(val systemIdentifier: Int, val x: Double, val y: Double, val z: Double)

data class RectCoord(val topLeft: Coord, val bottomRight: Coord)

object CoordinateSystemIdentifiers {
    @JvmStatic fun EPSG4326() = 4326
    @JvmStatic fun EPSG2056() = 2056
}

class CoordinateConversionHelperInterface private constructor() {

    /**
     * Only EPSG:4326 and EPSG:2056 are handled and other pairs throw, whereas the Open Mobile Maps
     * helper also converts between its other registered systems.
     */
    fun convert(to: Int, coordinate: Coord): Coord = when {
        coordinate.systemIdentifier == to -> coordinate
        to == 2056 && coordinate.systemIdentifier == 4326 -> {
            val p = (coordinate.y * 3600 - 169028.66) / 10000
            val l = (coordinate.x * 3600 - 26782.5) / 10000
            Coord(to,
                2600072.37 + 211455.93 * l - 10938.51 * l * p - 0.36 * l * p * p - 44.54 * l * l * l,
                1200147.07 + 308807.95 * p + 3745.25 * l * l + 76.63 * p * p - 194.56 * l * l * p + 119.79 * p * p * p,
                coordinate.z)
        }
        to == 4326 && coordinate.systemIdentifier == 2056 -> {
            val y = (coordinate.x - 2600000) / 1000000
            val x = (coordinate.y - 1200000) / 1000000
            val l = 2.6779094 + 4.728982 * y + 0.791484 * y * x + 0.1306 * y * x * x - 0.0436 * y * y * y
            val p = 16.9023892 + 3.238272 * x - 0.270978 * y * y - 0.002528 * x * x - 0.0447 * y * y * x - 0.0140 * x * x * x
            Coord(to, l * 100 / 36, p * 100 / 36, coordinate.z)
        }
        else -> throw IllegalArgumentException("No conversion from EPSG:${coordinate.systemIdentifier} to EPSG:$to")
    }

    companion object {
        private val instance = CoordinateConversionHelperInterface()

        @JvmStatic fun independentInstance() = instance
    }
}
