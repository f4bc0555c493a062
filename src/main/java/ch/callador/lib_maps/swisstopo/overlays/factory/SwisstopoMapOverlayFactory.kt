/*
 * Turns an overlay type into a raster map layer backed by the geo.admin WMS service. build maps
 * each type to a WMS layer id and lets isSwisstopoSingleTile pick the config: a single image sized
 * to the view, or a fixed grid of tiles. The chosen config is wrapped by
 * Tiled2dMapRasterLayerInterface with the view's loaders.
 */
package ch.callador.lib_maps.swisstopo.overlays.factory

import android.util.Size
import ch.admin.geo.openswissmaps.view.SwisstopoMapView
import ch.callador.lib_maps.enums.MapOverlayType
import ch.callador.lib_maps.swisstopo.overlays.extensions.isSwisstopoSingleTile
import ch.callador.lib_maps.swisstopo.overlays.generic.WMSSingleTileConfig
import ch.callador.lib_maps.swisstopo.overlays.generic.WMSTileConfig
import io.openmobilemaps.mapscore.shared.map.LayerInterface
import io.openmobilemaps.mapscore.shared.map.layers.tiled.raster.Tiled2dMapRasterLayerInterface

object SwisstopoMapOverlayFactory {
    fun build(mapView: SwisstopoMapView, overlayType: MapOverlayType): LayerInterface = when (overlayType) {
        MapOverlayType.AIR_OBSTACLES -> makeWMSGeoAdminLayer(mapView, "ch.bazl.luftfahrthindernis", overlayType.isSwisstopoSingleTile)
    }

    private fun makeWMSGeoAdminLayer(
        mapView: SwisstopoMapView,
        layerId: String,
        singleTile: Boolean,
    ): LayerInterface {
        // Camera rect, zoom and view size are read once here, so the single-tile layer keeps the
        // area that was visible at build time.
        val tiledMapLayerConfig = if (singleTile) {
            WMSSingleTileConfig.build(
                mapView.context,
                layerId,
                mapView.getCamera().getVisibleRect(),
                mapView.getCamera().getZoom(),
                Size(mapView.width, mapView.height)
            )
        } else {
            WMSTileConfig(layerId)
        }
        return Tiled2dMapRasterLayerInterface.create(tiledMapLayerConfig, mapView.loaders).asLayerInterface()
    }
}
