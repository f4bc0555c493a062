/*
 * Implements MapFragment on top of GoogleMapsBaseFragment, whose map property is null until the
 * map is available and guards nearly every operation here. Drawing calls hand the map to
 * GoogleMapsMarkerUtil and keep the returned markers in per-kind collections, so they can be
 * removed later and so presses can be matched back to their kind. Callers register callbacks, then
 * call checkMapIsReady, and should draw or center only after onMapReady fires, since most calls
 * made while map is null return without effect.
 */
package ch.callador.lib_maps.google_maps

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.core.intervention.attendees.display_model.AttendeeDisplayModel
import ch.callador.lib_maps.MapFragment
import ch.callador.lib_maps.R
import ch.callador.lib_maps.display_model.PoiMarkerDisplayModel
import ch.callador.lib_maps.enums.MapOverlayType
import ch.callador.lib_maps.google_maps.base.GoogleMapsBaseFragment
import ch.callador.lib_maps.google_maps.utils.GoogleMapsCameraUtil
import ch.callador.lib_maps.google_maps.utils.GoogleMapsMarkerUtil
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * GoogleMapsFragment implementation.
 *
 */
class GoogleMapsFragment: GoogleMapsBaseFragment(), MapFragment {

    /**
     * Kept apart from the map because centerMapOnUser requires it to be true, and it is recorded
     * even when the map is not yet available.
     */
    private var userLocationEnabled: Boolean = false

    /**
     * At most one intervention marker exists; drawInterventionMarker removes the previous one
     * before storing the new one.
     */
    private var interventionMarker: Marker? = null
    /**
     * Markers accumulate across add calls and only the clear methods empty these lists, so adding
     * twice without clearing leaves duplicate markers on the map.
     */
    private val attendeesMarkers: MutableList<Marker> = mutableListOf()
    private val poiMarkers: MutableList<Marker> = mutableListOf()

    private var mapCallback: MapFragment.MapCallback? = null
    private var mapClickCallback: MapFragment.MapClickCallback? = null
    private var mapMarkerClickCallback: MapFragment.MapMarkerClickCallback? = null
    private var locationService: GpsService? = null
    /**
     * Kept so onDestroyView can cancel the readiness polling started by checkMapIsReady.
     */
    private var mapIsReadyChecker: Handler? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_google_maps, container, false)


    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the polling runnable, which otherwise keeps re-posting itself while map is null.
        mapIsReadyChecker?.removeCallbacksAndMessages(null)
    }

    override fun setMapCallback(mapCallback: MapFragment.MapCallback) {
        this.mapCallback = mapCallback
    }

    override fun setMapClickCallback(mapClickCallback: MapFragment.MapClickCallback) {
        this.mapClickCallback = mapClickCallback
    }

    override fun setMapMarkerClickCallback(mapMarkerClickCallback: MapFragment.MapMarkerClickCallback) {
        this.mapMarkerClickCallback = mapMarkerClickCallback
    }

    override fun checkMapIsReady() {
        // Polls every 50 ms until the map is available, then notifies the callback
        mapIsReadyChecker =
            Handler(Looper.getMainLooper()).apply {
                // A delay of 0 runs the first check on the next main-looper pass; the runnable
                // re-posts through the field, so the handler cancelled in onDestroyView is the one
                // holding it.
                postDelayed(
                    object : Runnable {
                        override fun run() {
                            if (map != null) {
                                // Polling ends here: onMapReady fires once per checkMapIsReady
                                // call and nothing more is posted.
                                mapCallback?.onMapReady()
                            } else {
                                mapIsReadyChecker?.postDelayed(this, 50)
                            }
                        }
                    },
                    0
                )
            }
    }

    override fun setGestureEnabled(enabled: Boolean) {
        map?.uiSettings?.setAllGesturesEnabled(enabled)
    }

    override fun setLocationService(locationService: GpsService) {
        this.locationService = locationService
    }

    override fun setUserLocationVisibility(visible: Boolean) {
        userLocationEnabled = visible
        map?.isMyLocationEnabled = visible
    }

    override fun drawInterventionMarker(latitude: Double, longitude: Double, isRough: Boolean, isSelected: Boolean) {
        // Without a map the previous intervention marker is left unchanged.
        map ?: return

        val point = LatLng(latitude, longitude)
        interventionMarker?.remove()
        interventionMarker = GoogleMapsMarkerUtil.addInterventionMarker(requireContext(), map!!, point, isRough, isSelected)
    }

    override fun addAttendeesMarkers(attendees: List<AttendeeDisplayModel>) {
        context ?: return
        map ?: return

        // Attendees with a null location get no marker and are skipped without notice.
        attendees.filter { it.location != null }.forEach {
            attendeesMarkers.add(GoogleMapsMarkerUtil.addResolverMarker(requireContext(), map!!, it))
        }
    }

    override fun addPoiMarkers(pois: List<PoiMarkerDisplayModel>) {
        context ?: return
        map ?: return

        pois.forEach {
            poiMarkers.add(GoogleMapsMarkerUtil.addPoiMarker(requireContext(), map!!, it))
        }
    }

    override fun clearAttendeesMarkers() {
        // With no map the list is left intact, so a later clear still removes these markers.
        map ?: return

        attendeesMarkers.forEach {
            it.remove()
        }
        attendeesMarkers.clear()
    }

    override fun clearPoiMarkers() {
        map ?: return

        poiMarkers.forEach {
            it.remove()
        }
        poiMarkers.clear()
    }

    override fun centerMapOn(
        latitude: Double,
        longitude: Double,
        animate: Boolean,
        defaultZoom: Boolean
    ) {
        map ?: return

        GoogleMapsCameraUtil.centerMapOnPoint(
            map!!,
            LatLng(latitude, longitude),
            animate,
            defaultZoom
        )
    }

    override fun centerMapOnUser() {
        map ?: return
        locationService ?: return

        // Centers only when a fix exists and the user location was made visible, animating and
        // passing false as the zoom flag; for example, after setUserLocationVisibility(false) this
        // call never moves the camera.
        if (locationService!!.hasLocation() && userLocationEnabled) {
            GoogleMapsCameraUtil.centerMapOnPoint(map!!, LatLng(locationService!!.getLocation()!!.latitude, locationService!!.getLocation()!!.longitude), true, false)
        }
    }

    /**
     * Forwards the press from the base class to the registered click callback, if one is set.
     */
    override fun onMapPressed(location: Location) {
        this.mapClickCallback?.onMapPressed(location)
    }

    override fun onMarkerPressed(marker: Marker) {
        if (marker != null) {
            // Matched by tag in fixed order: attendees, then POIs, then the intervention marker,
            // so if two kinds share a tag the earlier kind wins. The tag is cast to String, so
            // attendee and POI markers must carry String tags.
            if (attendeesMarkers.any { it.tag == marker.tag }) {
                mapMarkerClickCallback?.onAttendeePressed(marker.tag as String)
            } else if (poiMarkers.any { it.tag == marker.tag }) {
                mapMarkerClickCallback?.onPoiMarkerPressed(marker.tag as String)
            } else if (interventionMarker?.tag == marker.tag) {
                mapMarkerClickCallback?.onInterventionPressed()
            }
        }
    }

    override fun addOverlay(overlayType: MapOverlayType) {}

    override fun removeOverlay(overlay: MapOverlayType) {}
}
