package ch.callador.lib_maps.enums

/**
 * Represent the different overlays, that can be added to a MapFragment
 */
enum class MapOverlayType {
    /**
     * Only overlay kind, passed to addOverlay and removeOverlay.
     */
    AIR_OBSTACLES;
}
