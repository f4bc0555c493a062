/*
 * Describes a fixed WMS tile grid over the Swiss LV95 extent (EPSG:2056) for the map engine's
 * raster layer. The constructor fills 29 zoom levels, each giving a tile width in layer units and
 * how many tiles cover the extent. getTileUrl then turns a tile's column, row and level id into a
 * 512 by 512 GetMap request for that tile's box. Real and virtual zoom lists are the same object.
 */
package ch.callador.lib_maps.swisstopo.overlays.generic

import io.openmobilemaps.mapscore.shared.map.coordinates.Coord
import io.openmobilemaps.mapscore.shared.map.coordinates.CoordinateConversionHelperInterface
import io.openmobilemaps.mapscore.shared.map.coordinates.CoordinateSystemIdentifiers
import io.openmobilemaps.mapscore.shared.map.coordinates.RectCoord
import io.openmobilemaps.mapscore.shared.map.layers.tiled.Tiled2dMapLayerConfig
import io.openmobilemaps.mapscore.shared.map.layers.tiled.Tiled2dMapVectorSettings
import io.openmobilemaps.mapscore.shared.map.layers.tiled.Tiled2dMapZoomInfo
import io.openmobilemaps.mapscore.shared.map.layers.tiled.Tiled2dMapZoomLevelInfo

class WMSTileConfig(private val layerId: String): Tiled2dMapLayerConfig() {

    /**
     * The same identifier tags the bounds, the conversion target and the CRS parameter of every
     * URL.
     */
    private val coordinateSystemIdentifier: Int = CoordinateSystemIdentifiers.EPSG2056()

    /**
     * Top-left is (xMin, yMax) and bottom-right (xMax, yMin), so x grows to the right and y
     * shrinks downward from the top-left; getTileUrl relies on this order.
     */
    private val bounds: RectCoord = RectCoord(
        Coord(coordinateSystemIdentifier, xMin, yMax, 0.0),
        Coord(coordinateSystemIdentifier, xMax, yMin, 0.0)
    )
    private lateinit var zoomLevelInfos: ArrayList<Tiled2dMapZoomLevelInfo>

    /**
     * Must stay below the bounds initializer: property initializers and init blocks run in
     * declaration order, and getZoomLevelInfo reads bounds.
     */
    init {
        initZoomLevelInfos()
    }

    /**
     * Levels 0 to 28, coarse to fine. Tile counts are chosen to cover the 480000 by 320000 extent:
     * at level 17, 19 tiles of 25600 span 486400 and 13 span 332800.
     */
    private fun initZoomLevelInfos() {
        zoomLevelInfos = arrayListOf(
            getZoomLevelInfo(14285714.2857, 1024.0F * 1000, 1, 1, 0),
            getZoomLevelInfo(13392857.1429, 960.0F * 1000, 1, 1, 1),
            getZoomLevelInfo(12500000.0, 896.0F * 1000, 1, 1, 2),
            getZoomLevelInfo(11607142.8571, 832.0F * 1000, 1, 1, 3),
            getZoomLevelInfo(10714285.7143, 768.0F * 1000, 1, 1, 4),
            getZoomLevelInfo(9821428.57143, 704.0F * 1000, 1, 1, 5),
            getZoomLevelInfo(8928571.42857, 640.0F * 1000, 1, 1, 6),
            getZoomLevelInfo(8035714.28571, 576.0F * 1000, 1, 1, 7),
            getZoomLevelInfo(7142857.14286, 512.0F * 1000, 1, 1, 8),
            getZoomLevelInfo(6250000.0, 448.0F * 1000, 2, 1, 9),
            getZoomLevelInfo(5357142.85714, 384.0F * 1000, 2, 1, 10),
            getZoomLevelInfo(4464285.71429, 320.0F * 1000, 2, 1, 11),
            getZoomLevelInfo(3571428.57143, 256.0F * 1000, 2, 2, 12),
            getZoomLevelInfo(2678571.42857, 192.0F * 1000, 3, 2, 13),
            getZoomLevelInfo(2321428.57143, 166.4F * 1000, 3, 2, 14),
            getZoomLevelInfo(1785714.28571, 128.0F * 1000, 4, 3, 15),
            getZoomLevelInfo(892857.142857, 64.0F * 1000, 8, 5, 16),
            getZoomLevelInfo(357142.857143, 25.6F * 1000, 19, 13, 17),
            getZoomLevelInfo(178571.428571, 12.8F * 1000, 38, 25, 18),
            getZoomLevelInfo(71428.5714286, 5.12F * 1000, 94, 63, 19),
            getZoomLevelInfo(35714.2857143, 2.56F * 1000, 188, 125, 20),
            getZoomLevelInfo(17857.1428571, 1.28F * 1000, 375, 250, 21),
            getZoomLevelInfo(8928.57142857, 0.64F * 1000, 750, 500, 22),
            getZoomLevelInfo(7142.85714286, 0.512F * 1000,938, 625, 23),
            getZoomLevelInfo(5357.14285714, 0.384F * 1000,1250, 834, 24),
            getZoomLevelInfo(3571.42857143, 0.256F * 1000,1875, 1250, 25),
            getZoomLevelInfo(1785.71428571, 0.128F * 1000,3750, 2500, 26),
            getZoomLevelInfo(892.857142857, 0.064F * 1000,7500, 5000, 27),
            getZoomLevelInfo(357.142857143, 25.6F,18750, 12500, 28),
        )
    }

    /**
     * The level's own rectangle starts at the layer's top-left and reaches numTilesX tiles right
     * and numTilesY tiles down, so it may overshoot the extent, as level 17 does by ending at x
     * 2906400 and y 1017200.
     */
    private fun getZoomLevelInfo(
        zoom: Double,
        tileWidthLayerSystemUnits: Float,
        numTilesX: Int,
        numTilesY: Int,
        zoomLevelIdentifier: Int
    ): Tiled2dMapZoomLevelInfo {
        val tileWidth = tileWidthLayerSystemUnits.toDouble()
        val bounds = RectCoord(
            bounds.topLeft,
            Coord(
                coordinateSystemIdentifier,
                bounds.topLeft.x + tileWidth * numTilesX,
                bounds.topLeft.y - tileWidth * numTilesY,
                0.0
            )
        )
        return Tiled2dMapZoomLevelInfo(
            zoom,
            tileWidthLayerSystemUnits,
            numTilesX,
            numTilesY,
            1,
            zoomLevelIdentifier,
            bounds
        )
    }

    override fun getBounds(): RectCoord = bounds

    override fun getCoordinateSystemIdentifier(): Int = coordinateSystemIdentifier

    /**
     * Unknown level ids throw. With level 15 (tile 128000), x = 1 and y = 2 give corners (2548000,
     * 1094000) and (2676000, 966000), so BBOX=2548000.0,966000.0,2676000.0,1094000.0.
     */
    override fun getTileUrl(x: Int, y: Int, t: Int, zoom: Int): String { println("WMSTileConfig: getTileUrl called for x: $x, y: $y, t: $t, zoom: $zoom")
        // Find the zoom level info
        val zoomLevelInfo = zoomLevelInfos.find { it.zoomLevelIdentifier == zoom }
            ?: throw IllegalArgumentException("Invalid zoom level: $zoom")

        // Calculate the tile bounds
        val coordinateConversionHelper = CoordinateConversionHelperInterface.independentInstance()
        val tileWidth = zoomLevelInfo.tileWidthLayerSystemUnits
        // Step signs follow the corner order of bounds: x steps positive and y steps negative
        // here, so row 0 is the top row.
        val isXMinLessThanXMax = bounds.topLeft.x < bounds.bottomRight.x
        val isYMinLessThanYMax = bounds.topLeft.y < bounds.bottomRight.y
        val dx = (if (isXMinLessThanXMax) tileWidth else -tileWidth).toDouble()
        val dy = (if (isYMinLessThanYMax) tileWidth else -tileWidth).toDouble()

        val x0 = bounds.topLeft.x + x * dx
        val y0 = bounds.topLeft.y + y * dy

        val worldCoordMin = Coord(bounds.topLeft.systemIdentifier, x0, y0, 0.0)
        val worldCoordMax = Coord(bounds.topLeft.systemIdentifier, worldCoordMin.x + dx, worldCoordMin.y + dy, 0.0)


        // Source and target systems are both EPSG:2056 here.
        val minCoord = coordinateConversionHelper.convert(coordinateSystemIdentifier, worldCoordMin)
        val maxCoord = coordinateConversionHelper.convert(coordinateSystemIdentifier, worldCoordMax)

        // Generate the WMS request URL for the calculated tile bounds
        val bbox = "BBOX=${minCoord.x},${maxCoord.y},${maxCoord.x},${minCoord.y}"
        // Pixel size is fixed at 512 by 512, whatever the level's tile width.
        val url = "https://wms.geo.admin.ch/?service=WMS&version=1.3.0&request=GetMap&layers=$layerId" +
                "&styles=&format=image/png&transparent=true&CRS=EPSG:$coordinateSystemIdentifier&WIDTH=512&HEIGHT=512&$bbox"
        println("WMSTileConfig: getTileUrl called for x: $x, y: $y, zoom: $zoom, url: $url")
        return url
    }

    override fun getVirtualZoomLevelInfos(): ArrayList<Tiled2dMapZoomLevelInfo> = zoomLevelInfos

    override fun getZoomLevelInfos(): ArrayList<Tiled2dMapZoomLevelInfo> = zoomLevelInfos

    /**
     * Differs from the single-tile config only in the fourth flag.
     */
    override fun getZoomInfo(): Tiled2dMapZoomInfo = Tiled2dMapZoomInfo(1f, 0, 0, false, true, true, true)

    override fun getLayerName(): String = layerId

    override fun getVectorSettings(): Tiled2dMapVectorSettings? = null

    companion object {
        /**
         * LV95 extent in metres: 480000 wide, 320000 high.
         */
        private const val xMin = 2420000.0
        private const val yMin = 1030000.0
        private const val xMax = 2900000.0
        private const val yMax = 1350000.0
    }
}
