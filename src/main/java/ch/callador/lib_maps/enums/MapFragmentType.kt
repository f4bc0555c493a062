package ch.callador.lib_maps.enums

/**
 * Represent the different MapFragment implementation
 */
enum class MapFragmentType {
    /**
     * MapFragmentFactory.create maps each value with an exhaustive when, so a new value must get a
     * branch there.
     */
    GOOGLE_MAPS, SWISSTOPO
}
