// Stand-in for the map engine's raster tile layer: keeps its configuration and click handler; loads no tiles.
package io.openmobilemaps.mapscore.shared.map.layers.tiled.raster

import io.openmobilemaps.mapscore.shared.map.LayerInterface
import io.openmobilemaps.mapscore.shared.map.coordinates.Coord
import io.openmobilemaps.mapscore.shared.map.layers.tiled.Tiled2dMapLayerConfig

interface Tiled2dMapRasterLayerCallbackInterface {
    fun onClickConfirmed(coord: Coord): Boolean
    fun onLongPress(coord: Coord): Boolean
}

class Tiled2dMapRasterLayerInterface(val config: Tiled2dMapLayerConfig?) : LayerInterface {
    var callback: Tiled2dMapRasterLayerCallbackInterface? = null
        private set

    fun setCallbackHandler(handler: Tiled2dMapRasterLayerCallbackInterface) { callback = handler }

    fun asLayerInterface(): LayerInterface = this

    companion object {
        /**
         * loaderInterfaces is ignored, since no tiles are fetched; the real layer loads its tiles
         * through them.
         */
        @JvmStatic fun create(layerConfig: Tiled2dMapLayerConfig, loaderInterfaces: List<*>) = Tiled2dMapRasterLayerInterface(layerConfig)
    }
}
