/*
 * Describes a one-tile raster layer that fetches a single WMS GetMap image for a fixed rectangle.
 * build turns the visible rect, zoom and view size into the request URL and a single zoom level
 * whose tile spans the whole rect. The private constructor then hands those values to the map
 * engine through the Tiled2dMapLayerConfig overrides.
 */
package ch.callador.lib_maps.swisstopo.overlays.generic

import android.content.Context
import android.util.Size
import io.openmobilemaps.mapscore.shared.map.coordinates.RectCoord
import io.openmobilemaps.mapscore.shared.map.layers.tiled.Tiled2dMapLayerConfig
import io.openmobilemaps.mapscore.shared.map.layers.tiled.Tiled2dMapVectorSettings
import io.openmobilemaps.mapscore.shared.map.layers.tiled.Tiled2dMapZoomInfo
import io.openmobilemaps.mapscore.shared.map.layers.tiled.Tiled2dMapZoomLevelInfo

class WMSSingleTileConfig private constructor(
    private val layerId: String,
    private val bounds: RectCoord,
    private val tileUrl: String,
    zoomLevelInfo: Tiled2dMapZoomLevelInfo
): Tiled2dMapLayerConfig() {
    /**
     * The one level serves as both the real and the virtual zoom list.
     */
    private val zoomLevelInfos: ArrayList<Tiled2dMapZoomLevelInfo> = arrayListOf(zoomLevelInfo)

    override fun getBounds(): RectCoord = bounds

    override fun getZoomLevelInfos(): ArrayList<Tiled2dMapZoomLevelInfo> = zoomLevelInfos

    override fun getVirtualZoomLevelInfos(): ArrayList<Tiled2dMapZoomLevelInfo> = zoomLevelInfos

    override fun getCoordinateSystemIdentifier(): Int = bounds.topLeft.systemIdentifier

    /**
     * Every tile request gets the same URL, since the grid has exactly one tile.
     */
    override fun getTileUrl(x: Int, y: Int, t: Int, zoom: Int): String {
        return tileUrl
    }

    override fun getZoomInfo(): Tiled2dMapZoomInfo = Tiled2dMapZoomInfo(1f, 0, 0, true, true, true, true)

    override fun getLayerName(): String = layerId

    override fun getVectorSettings(): Tiled2dMapVectorSettings? = null

    companion object {
        @JvmStatic
        fun build(
            context: Context,
            layerId: String,
            bounds: RectCoord,
            zoom: Double,
            size: Size
        ): Tiled2dMapLayerConfig {
            // WMS 1.3.0 BBOX as minX,minY,maxX,maxY, taking top-left as the north-west corner:
            // topLeft (2600000, 1200000) and bottomRight (2610000, 1190000) give
            // 2600000.0,1190000.0,2610000.0,1200000.0.
            val boundingBox = "${bounds.topLeft.x},${bounds.bottomRight.y},${bounds.bottomRight.x},${bounds.topLeft.y}"
            // WIDTH/HEIGHT are pixels divided by density as whole numbers, e.g. 1080 px at 2.75 gives 392.
            val url = "https://wms.geo.admin.ch/?service=WMS&version=1.3.0&request=GetMap&layers=$layerId" +
                    "&styles=&format=image/png&transparent=true&CRS=EPSG:${bounds.topLeft.systemIdentifier}&WIDTH=${(size.width / context.resources.displayMetrics.density).toInt()}&HEIGHT=${(size.height / context.resources.displayMetrics.density).toInt()}&BBOX=$boundingBox"
            // One tile as wide as the rect, in a 1 by 1 grid with level id 0, so the 10000-unit
            // example above is covered by a single request.
            val tileWidth = bounds.bottomRight.x - bounds.topLeft.x
            val zoomInfo = Tiled2dMapZoomLevelInfo(
                zoom,
                tileWidth.toFloat(),
                1,
                1,
                1,
                0,
                bounds
            )
            println("*** WMSSingleTileConfig: build: bounds: zoom: $zoom, tileWidth:$tileWidth, url: $url")
            return WMSSingleTileConfig(layerId, bounds, url, zoomInfo)
        }
    }

}
