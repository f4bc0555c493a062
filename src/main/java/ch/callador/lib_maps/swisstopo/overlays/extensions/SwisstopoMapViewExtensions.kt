/*
 * Inserts a layer above a given one, or falls back to addLayer when no anchor layer is passed.
 */
package ch.callador.lib_maps.swisstopo.overlays.extensions

import ch.admin.geo.openswissmaps.view.SwisstopoMapView
import io.openmobilemaps.mapscore.shared.map.LayerInterface

internal fun SwisstopoMapView.insertLayerAbove(layer: LayerInterface, above: LayerInterface?) {
    if (above != null) {
        insertLayerAbove(layer, above)
    } else {
        addLayer(layer)
    }
}
