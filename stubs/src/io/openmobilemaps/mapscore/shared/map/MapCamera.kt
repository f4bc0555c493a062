// Stand-in for the map engine's layer and camera types: the camera keeps centre and zoom (scale denominator) for a view, in EPSG:2056.
package io.openmobilemaps.mapscore.shared.map

import android.view.View
import io.openmobilemaps.mapscore.shared.map.camera.MapCameraListenerInterface
import io.openmobilemaps.mapscore.shared.map.coordinates.Coord
import io.openmobilemaps.mapscore.shared.map.coordinates.CoordinateConversionHelperInterface
import io.openmobilemaps.mapscore.shared.map.coordinates.RectCoord

interface LayerInterface

class MapCameraInterface(private val view: View) {
    private val listeners = mutableListOf<MapCameraListenerInterface>()
    private var zoom = 4_000_000.0
    var centerPosition = Coord(2056, 2660000.0, 1190000.0, 0.0)
        private set

    fun addListener(listener: MapCameraListenerInterface) { listeners.add(listener) }

    fun moveToCenterPosition(centerPosition: Coord, animated: Boolean) = moveToCenterPositionZoom(centerPosition, zoom, animated)

    /**
     * animated is ignored: centre and zoom change at once and listeners hear of it straight away,
     * whereas Open Mobile Maps animates the move when it is true.
     */
    fun moveToCenterPositionZoom(centerPosition: Coord, zoom: Double, animated: Boolean) {
        this.centerPosition = CoordinateConversionHelperInterface.independentInstance().convert(2056, centerPosition)
        this.zoom = zoom
        val rect = getVisibleRect()
        listeners.toList().forEach { it.onVisibleBoundsChanged(rect, zoom) }
    }

    fun getZoom() = zoom

    fun getVisibleRect(): RectCoord {
        val metresPerPixel = zoom * 0.0254 / view.resources.displayMetrics.densityDpi
        val dx = view.width * metresPerPixel / 2
        val dy = view.height * metresPerPixel / 2
        val c = centerPosition
        return RectCoord(Coord(2056, c.x - dx, c.y + dy, 0.0), Coord(2056, c.x + dx, c.y - dy, 0.0))
    }
}
