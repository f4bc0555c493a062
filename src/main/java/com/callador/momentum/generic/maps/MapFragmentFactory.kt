package com.callador.momentum.generic.maps

import ch.callador.core.configuration.enums.MapType
import ch.callador.core.configuration.use_case.map.ConfigurationMapTypeUseCase
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.lib_maps.MapFragment
import ch.callador.lib_maps.enums.MapFragmentType
import ch.callador.lib_maps.factory.MapFragmentFactory as LibMapFragmentFactory

/**
 * Allow the instantiation of the right [MapFragment]
 * given the global configuration
 *
 */
class MapFragmentFactory(
    private val configurationMapTypeUseCase: ConfigurationMapTypeUseCase,
    private val locationService: GpsService
) {

    /**
     * Create the [MapFragment] given the configuration
     */
    fun create(): MapFragment =
        LibMapFragmentFactory.create(
            getMapType(),
            locationService
        )

    /**
     * Convert between configuration's [MapType]
     * and [MapFragmentType]
     */
    private fun getMapType(): MapFragmentType =
        when (configurationMapTypeUseCase.getMapType()) {
            // This when has no else branch, so every MapType value must be mapped here for it to
            // compile. UNKNOWN is sent to Google Maps rather than failing.
            MapType.GOOGLE_MAPS -> MapFragmentType.GOOGLE_MAPS
            MapType.SWISSTOPO -> MapFragmentType.SWISSTOPO
            MapType.UNKNOWN -> MapFragmentType.GOOGLE_MAPS // Fallback to default
        }
}
