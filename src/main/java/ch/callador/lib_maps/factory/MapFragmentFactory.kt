package ch.callador.lib_maps.factory

import androidx.fragment.app.Fragment
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.lib_maps.MapFragment
import ch.callador.lib_maps.enums.MapFragmentType
import ch.callador.lib_maps.google_maps.GoogleMapsFragment
import ch.callador.lib_maps.swisstopo.SwisstopoFragment

/**
 * Factory that instances the appropriate MapFragment according to a [MapFragmentType]
 */
object MapFragmentFactory {

    /**
     * Instance a MapFragment
     *
     * @param type the type of the MapFragment
     * @param locationService the location service handed to the created MapFragment
     */
    fun create(type: MapFragmentType, locationService: GpsService): MapFragment {
        val fragment: Fragment = when (type) {
            MapFragmentType.GOOGLE_MAPS -> GoogleMapsFragment()
            MapFragmentType.SWISSTOPO -> SwisstopoFragment()
        }
        // The cast holds because both branches build classes implementing MapFragment. A branch
        // returning another Fragment would throw here.
        val mapFragment = fragment as MapFragment
        // Set before returning, so no caller ever receives a fragment without a location service.
        mapFragment.setLocationService(locationService)
        return mapFragment
    }
}
