// Stand-in for the map engine's tiled layer configuration types.
package io.openmobilemaps.mapscore.shared.map.layers.tiled

import io.openmobilemaps.mapscore.shared.map.coordinates.RectCoord

abstract class Tiled2dMapLayerConfig {
    abstract fun getCoordinateSystemIdentifier(): Int
    abstract fun getTileUrl(x: Int, y: Int, t: Int, zoom: Int): String
    abstract fun getZoomLevelInfos(): ArrayList<Tiled2dMapZoomLevelInfo>
    abstract fun getVirtualZoomLevelInfos(): ArrayList<Tiled2dMapZoomLevelInfo>
    abstract fun getZoomInfo(): Tiled2dMapZoomInfo
    abstract fun getLayerName(): String
    abstract fun getVectorSettings(): Tiled2dMapVectorSettings?
    abstract fun getBounds(): RectCoord?
}

class Tiled2dMapVectorSettings

data class Tiled2dMapZoomInfo(
    val zoomLevelScaleFactor: Float, val numDrawPreviousLayers: Int, val numDrawPreviousOrLaterTLayers: Int,
    val adaptScaleToScreen: Boolean, val maskTile: Boolean, val underzoom: Boolean, val overzoom: Boolean
)

data class Tiled2dMapZoomLevelInfo(
    val zoom: Double, val tileWidthLayerSystemUnits: Float, val numTilesX: Int, val numTilesY: Int, val numTilesT: Int,
    val zoomLevelIdentifier: Int, val bounds: RectCoord
)
