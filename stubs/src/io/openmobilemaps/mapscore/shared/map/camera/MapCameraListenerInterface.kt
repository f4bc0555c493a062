// Stand-in for the map engine's camera listener.
package io.openmobilemaps.mapscore.shared.map.camera

import io.openmobilemaps.mapscore.shared.graphics.common.Vec3D
import io.openmobilemaps.mapscore.shared.map.coordinates.Coord
import io.openmobilemaps.mapscore.shared.map.coordinates.RectCoord

interface MapCameraListenerInterface {
    fun onVisibleBoundsChanged(visibleBounds: RectCoord, zoom: Double)
    fun onMapInteraction()
    fun onRotationChanged(angle: Float)
    fun onCameraChange(
        viewMatrix: ArrayList<Float>, projectionMatrix: ArrayList<Float>, origin: Vec3D, verticalFov: Float, horizontalFov: Float,
        width: Float, height: Float, focusPointAltitude: Float, focusPointPosition: Coord, zoom: Float
    )
}
