// Stand-in for the map engine's camera listener.
package io.ralmetra.mapscore.shared.map.camera

import io.ralmetra.mapscore.shared.graphics.common.Vec3D
import io.ralmetra.mapscore.shared.map.coordinates.Coord
import io.ralmetra.mapscore.shared.map.coordinates.RectCoord

interface MapCameraListenerInterface {
    fun onVisibleBoundsChanged(visibleBounds: RectCoord, zoom: Double)
    fun onMapInteraction()
    fun onRotationChanged(angle: Float)
    fun onCameraChange(
        viewMatrix: ArrayList<Float>, projectionMatrix: ArrayList<Float>, origin: Vec3D, verticalFov: Float, horizontalFov: Float,
        width: Float, height: Float, focusPointAltitude: Float, focusPointPosition: Coord, zoom: Float
    )
}
