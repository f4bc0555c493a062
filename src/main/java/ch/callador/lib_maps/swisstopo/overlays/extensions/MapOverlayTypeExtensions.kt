/*
 * Tells the overlay factory to load an overlay type as one WMS image; air obstacles answers true.
 */
package ch.callador.lib_maps.swisstopo.overlays.extensions

import ch.callador.lib_maps.enums.MapOverlayType

val MapOverlayType.isSwisstopoSingleTile: Boolean
    get() = when (this) {
        MapOverlayType.AIR_OBSTACLES -> true
    }
