/*
 * Shows a Swisstopo map inside a fragment and implements the MapFragment contract on it. Callers
 * register callbacks, add or remove overlays, and draw user, intervention, attendee and POI
 * markers. Markers live in four icon layers that initIconLayer creates lazily. Each layer's click
 * handler checks the tapped icon's identifier against ids recorded when markers were added, then
 * forwards the tap to mapMarkerClickCallback. onCreateView wires the map view and starts the
 * readiness and click listeners. Overlays are tracked in appliedOverlays so that single-tile ones
 * can be removed and re-added, debounced, after the camera's visible bounds change.
 */
package ch.callador.lib_maps.swisstopo

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import ch.admin.geo.openswissmaps.OpenSwissMaps
import ch.admin.geo.openswissmaps.view.SwisstopoMapView
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.core.intervention.attendees.display_model.AttendeeDisplayModel
import ch.callador.lib_maps.MapFragment
import ch.callador.lib_maps.R
import ch.callador.lib_maps.display_model.PoiMarkerDisplayModel
import ch.callador.lib_maps.enums.MapOverlayType
import ch.callador.lib_maps.swisstopo.extensions.toLocation
import ch.callador.lib_maps.swisstopo.overlays.extensions.insertLayerAbove
import ch.callador.lib_maps.swisstopo.overlays.extensions.isSwisstopoSingleTile
import ch.callador.lib_maps.swisstopo.overlays.factory.SwisstopoMapOverlayFactory
import ch.callador.lib_maps.swisstopo.utils.SwisstopoCameraUtil
import ch.callador.lib_maps.swisstopo.utils.SwisstopoMarkerUtil

import io.openmobilemaps.mapscore.map.view.MapViewState
import io.openmobilemaps.mapscore.shared.graphics.common.Vec3D
import io.openmobilemaps.mapscore.shared.map.LayerInterface
import io.openmobilemaps.mapscore.shared.map.camera.MapCameraListenerInterface
import io.openmobilemaps.mapscore.shared.map.coordinates.Coord
import io.openmobilemaps.mapscore.shared.map.coordinates.RectCoord
import io.openmobilemaps.mapscore.shared.map.layers.icon.IconInfoInterface
import io.openmobilemaps.mapscore.shared.map.layers.icon.IconLayerCallbackInterface
import io.openmobilemaps.mapscore.shared.map.layers.icon.IconLayerInterface
import io.openmobilemaps.mapscore.shared.map.layers.tiled.raster.Tiled2dMapRasterLayerCallbackInterface

import kotlinx.coroutines.launch

class SwisstopoFragment : Fragment(), MapFragment {

    /**
     * Identifier of the current intervention icon; the intervention layer's click handler reports
     * a tap only when the tapped icon's identifier equals it.
     */
    private var interventionMarkerId: String? = null
    private var userMarkerId: String? = null
    /**
     * Identifiers of every attendee icon added since the last clearAttendeesMarkers; the attendee
     * layer's click handler reports only taps whose identifier is in this list.
     */
    private val attendeesMarkersIds: MutableList<String> = mutableListOf()
    /**
     * Same role as attendeesMarkersIds, but for POI icons and clearPoiMarkers.
     */
    private val poiMarkersIds: MutableList<String> = mutableListOf()
    private var mapMarkerClickCallback: MapFragment.MapMarkerClickCallback? = null
    /**
     * Read by the location observer and by centerMapOnUser, so hiding the user location also stops
     * new user markers and stops centering on the user.
     */
    private var userLocationEnabled = true
    private var locationService: GpsService? = null
    /**
     * The redraw currently waiting on the handler; it is kept so that a newer bounds change can
     * cancel it before it runs.
     */
    private var refreshDebounceRunnable: Runnable? = null
    private val refreshDelayMillis = 400L
    /**
     * Main-looper handler, so debounced redraws run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    internal var mapView: SwisstopoMapView? = null
    internal var mapCallback: MapFragment.MapCallback? = null
    private var mapClickCallback: MapFragment.MapClickCallback? = null
    /**
     * Set once by the readiness listener and never reset; checkMapIsReady uses it to replay
     * onMapReady for a callback registered after initialization.
     */
    internal var mapIsReady = false

    /**
     * One entry per overlay type; calling addOverlay again for the same type overwrites the entry
     * with the newly built layer.
     */
    private val appliedOverlays = mutableMapOf<MapOverlayType, LayerInterface>()

    /**
     * Null until initIconLayer runs; onCreateView resets all four so a recreated view gets new
     * layers attached to its own map view.
     */
    private var userLayer: IconLayerInterface? = null
    private var interventionLayer: IconLayerInterface? = null
    private var attendeesLayer: IconLayerInterface? = null
    private var markersLayer: IconLayerInterface? = null

    /**
     * Bounds recorded when the last debounced redraw finished; a camera event with equal bounds
     * schedules nothing.
     */
    private var lastVisibleBoundsAtWhichASingleTileLayerHasBeenDrawn: RectCoord? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so it happens before onCreateView inflates the SwisstopoMapView.
        OpenSwissMaps.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_swisstopo, container, false)

        // Manually retrieve the Swisstopo map view.
        val mapView = view.findViewById<SwisstopoMapView>(R.id.map)

        // Assigned before the listener setup below, because both listeners read this.mapView and
        // skip their work when it is null.
        this.mapView = mapView
        userLayer = null
        interventionLayer = null
        attendeesLayer = null
        markersLayer = null
        // Binds the map view to the fragment's lifecycle, not to the view lifecycle used by the
        // readiness listener.
        mapView?.registerLifecycle(this.lifecycle)

        initMapReadinessListener()
        initMapClickListener()

        return view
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

    override fun addOverlay(overlayType: MapOverlayType) {
        val mapView = this.mapView ?: return
        // Each call builds a new layer through the factory. It is inserted directly above the base
        // layer, or above null when there is no base layer, whereas icon layers are appended with
        // addLayer.
        val layer = SwisstopoMapOverlayFactory.build(mapView, overlayType)
        val baseOverlay = mapView.baseLayer
        mapView.insertLayerAbove(layer, baseOverlay?.asLayerInterface())
        appliedOverlays[overlayType] = layer
    }

    override fun removeOverlay(overlay: MapOverlayType) {
        // A type that was never added returns here; otherwise the layer is removed from the map
        // first and then dropped from tracking.
        val layer = appliedOverlays[overlay] ?: return
        mapView?.removeLayer(layer)
        appliedOverlays.remove(overlay)
    }

    override fun checkMapIsReady() {
        // If the map is not initialized yet, nothing happens here, and the readiness listener
        // calls onMapReady later.
        if (!mapIsReady) return
        mapCallback?.onMapReady()
    }

    override fun setGestureEnabled(enabled: Boolean) {
        mapView?.setTouchEnabled(enabled)
    }

    override fun setLocationService(locationService: GpsService) {
        this.locationService = locationService
    }

    override fun setUserLocationVisibility(visible: Boolean) {
        // Before the fragment is attached, the call is ignored and userLocationEnabled keeps its
        // old value.
        if (context == null) return

        userLocationEnabled = visible

        if (!visible) {
            // Only the marker is cleared; the observer stays registered, but its
            // userLocationEnabled check suppresses new markers until visibility is turned back on.
            removeUserMarker()
            return
        }

        val locationLiveData = locationService?.getLocationAsLiveData()
        // Removing this owner's observers first keeps repeated calls with visible = true from
        // stacking several observers on the same LiveData.
        locationLiveData?.removeObservers(viewLifecycleOwner)
        locationLiveData?.observe(viewLifecycleOwner) { location ->
            if (location != null && userLocationEnabled) {
                addUserMarker(location.latitude, location.longitude)
            }
        }
    }

    private fun addUserMarker(latitude: Double, longitude: Double) {
        if (context == null) return

        initIconLayer()

        // The layer is cleared before each add, so every location update replaces the user icon
        // instead of adding another one.
        removeUserMarker()

        val userIcon = SwisstopoMarkerUtil.getUserIcon(requireContext(), latitude, longitude)
        userMarkerId = userIcon.identifier
        userLayer?.add(userIcon)
    }

    private fun removeUserMarker() {
        userLayer?.clear()
    }

    override fun drawInterventionMarker(
        latitude: Double,
        longitude: Double,
        isRough: Boolean,
        isSelected: Boolean
    ) {
        if (context == null) return

        initIconLayer()

        // Clearing first leaves at most one intervention icon; the id saved below is the one the
        // click handler matches against.
        removeInterventionMarker()

        val interventionMarker = SwisstopoMarkerUtil.getInterventionMarker(
            requireContext(),
            latitude,
            longitude,
            isRough,
            isSelected
        )

        interventionMarkerId = interventionMarker.identifier

        interventionLayer?.add(interventionMarker)
    }

    private fun removeInterventionMarker() {
        interventionLayer?.clear()
    }

    override fun addAttendeesMarkers(attendees: List<AttendeeDisplayModel>) {
        if (context == null) return

        initIconLayer()

        // Attendees without a location are skipped. Icons accumulate across calls and stay until
        // clearAttendeesMarkers clears both the layer and the id list.
        attendees
            .filter { it.location != null }
            .forEach { attendee ->
                val resolverMarker =
                    SwisstopoMarkerUtil.getResolverIcon(requireContext(), attendee)
                attendeesLayer?.add(resolverMarker)
                attendeesMarkersIds.add(resolverMarker.identifier)
            }
    }

    override fun clearAttendeesMarkers() {
        attendeesLayer?.clear()
        attendeesMarkersIds.clear()
    }

    override fun addPoiMarkers(pois: List<PoiMarkerDisplayModel>) {
        if (context == null) return

        initIconLayer()

        // Like addAttendeesMarkers, icons and ids accumulate until clearPoiMarkers.
        pois.forEach { poi ->
            val poiMarker = SwisstopoMarkerUtil.getPoiIcon(requireContext(), poi)
            markersLayer?.add(poiMarker)
            poiMarkersIds.add(poiMarker.identifier)
        }
    }

    override fun clearPoiMarkers() {
        markersLayer?.clear()
        poiMarkersIds.clear()
    }

    /**
     * Each layer is created and attached at most once per view. Every click handler looks only at
     * the first icon in the hit list and returns true even when nothing matches. A tap on an
     * attendee icon with id "a" finds "a" in attendeesMarkersIds and calls onAttendeePressed("a").
     * Long presses return false in every icon layer.
     */
    private fun initIconLayer() {
        if (userLayer == null) {
            val layer = IconLayerInterface.create()
            userLayer = layer
            mapView?.addLayer(layer.asLayerInterface())
        }

        if (interventionLayer == null) {
            val layer = IconLayerInterface.create()
            interventionLayer = layer
            mapView?.addLayer(layer.asLayerInterface())

            val callbackInterface = object : IconLayerCallbackInterface {
                override fun onClickConfirmed(icons: ArrayList<IconInfoInterface>): Boolean {
                    val radiogroupMarker = icons.firstOrNull() ?: return true
                    val markerId = radiogroupMarker.identifier ?: return true
                    if (interventionMarkerId != null && markerId == interventionMarkerId) {
                        mapMarkerClickCallback?.onInterventionPressed()
                    }

                    return true
                }

                override fun onLongPress(icons: ArrayList<IconInfoInterface>): Boolean {
                    return false
                }
            }
            interventionLayer?.setCallbackHandler(callbackInterface)
        }

        if (attendeesLayer == null) {
            val layer = IconLayerInterface.create()
            attendeesLayer = layer
            mapView?.addLayer(layer.asLayerInterface())

            val callbackInterface = object : IconLayerCallbackInterface {
                override fun onClickConfirmed(icons: ArrayList<IconInfoInterface>): Boolean {
                    val radiogroupMarker = icons.firstOrNull() ?: return true
                    val markerId = radiogroupMarker.identifier ?: return true

                    if (attendeesMarkersIds.contains(markerId)) {
                        mapMarkerClickCallback?.onAttendeePressed(markerId)
                    }

                    return true
                }

                override fun onLongPress(icons: ArrayList<IconInfoInterface>): Boolean {
                    return false
                }
            }
            attendeesLayer?.setCallbackHandler(callbackInterface)
        }

        if (markersLayer == null) {
            val layer = IconLayerInterface.create()
            markersLayer = layer
            mapView?.addLayer(layer.asLayerInterface())

            val callbackInterface = object : IconLayerCallbackInterface {
                override fun onClickConfirmed(icons: ArrayList<IconInfoInterface>): Boolean {
                    val radiogroupMarker = icons.firstOrNull() ?: return true
                    val markerId = radiogroupMarker.identifier ?: return true

                    if (poiMarkersIds.contains(markerId)) {
                        mapMarkerClickCallback?.onPoiMarkerPressed(markerId)
                    }

                    return true
                }

                override fun onLongPress(icons: ArrayList<IconInfoInterface>): Boolean {
                    return false
                }
            }
            markersLayer?.setCallbackHandler(callbackInterface)
        }
    }

    override fun centerMapOn(
        latitude: Double,
        longitude: Double,
        animate: Boolean,
        defaultZoom: Boolean
    ) {
        val mapCamera = mapView?.camera ?: return
        // With defaultZoom, the fixed value 10000.0 is passed to the five-argument overload;
        // otherwise the overload without it is used.
        if (defaultZoom) {
            SwisstopoCameraUtil.centerMapOnPoint(
                mapCamera,
                latitude,
                longitude,
                10000.0,
                animate
            )
        } else {
            SwisstopoCameraUtil.centerMapOnPoint(mapCamera, latitude, longitude, animate)
        }
    }

    override fun centerMapOnUser() {
        val locationService = locationService ?: return
        // Returns without moving when there is no service, no current fix, or the user location is
        // hidden; the move is always animated.
        if (!locationService.hasLocation() || !userLocationEnabled) {
            return
        }

        val mapCamera = mapView?.camera ?: return
        SwisstopoCameraUtil.centerMapOnPoint(
            mapCamera,
            locationService.getLocation()!!.latitude,
            locationService.getLocation()!!.longitude,
            true
        )
    }

    private fun initMapClickListener() {
        // A tap on the base map is converted with toLocation and forwarded. Long presses are
        // reported as handled but do nothing.
        mapView?.baseLayer?.setCallbackHandler(object : Tiled2dMapRasterLayerCallbackInterface {
            override fun onClickConfirmed(coord: Coord): Boolean {
                mapClickCallback?.onMapPressed(coord.toLocation())
                return true
            }

            override fun onLongPress(coord: Coord): Boolean {
                return true
            }
        })

        mapView?.camera?.addListener(object : MapCameraListenerInterface {
            override fun onVisibleBoundsChanged(visibleBounds: RectCoord, zoom: Double) {
                // Debounce trace: bounds B1 at 0 ms post a redraw; bounds B2 at 100 ms cancel it
                // and post another, which runs at 500 ms and records B2. The check only applies
                // while a single-tile overlay is applied.
                if (hasAtLeastOneSingleTileLayer() && visibleBounds != lastVisibleBoundsAtWhichASingleTileLayerHasBeenDrawn) {
                    // Debounce the redraw of single-tile overlays while the camera moves.
                    refreshDebounceRunnable?.let(handler::removeCallbacks)

                    refreshDebounceRunnable = Runnable {
                        redrawSingleTileLayers()
                        lastVisibleBoundsAtWhichASingleTileLayerHasBeenDrawn = visibleBounds
                    }

                    handler.postDelayed(refreshDebounceRunnable!!, refreshDelayMillis)
                }
            }

            override fun onMapInteraction() {}

            override fun onRotationChanged(angle: Float) {}

            override fun onCameraChange(
                viewMatrix: ArrayList<Float>,
                projectionMatrix: ArrayList<Float>,
                origin: Vec3D,
                verticalFov: Float,
                horizontalFov: Float,
                width: Float,
                height: Float,
                focusPointAltitude: Float,
                focusPointPosition: Coord,
                zoom: Float
            ) {
            }
        })
    }

    private fun initMapReadinessListener() {
        // repeatOnLifecycle cancels collection below STARTED and restarts it on return. Because
        // mapIsReady is never reset, onMapReady fires at most once through this path per fragment
        // instance.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mapView?.mapViewState?.collect {
                    if (!mapIsReady && it == MapViewState.INITIALIZED) {
                        mapCallback?.onMapReady()
                        mapIsReady = true
                    }
                }
            }
        }
    }

    private fun hasAtLeastOneSingleTileLayer(): Boolean {
        // Shortcut only; any already yields false for an empty map.
        if (appliedOverlays.isEmpty()) return false

        return appliedOverlays.any { entry ->
            entry.key.isSwisstopoSingleTile
        }
    }

    private fun redrawSingleTileLayers() {
        // The keys are copied into a list first, because removeOverlay and addOverlay change
        // appliedOverlays during the loop.
        val singleTileOverlays = appliedOverlays.keys.filter { it.isSwisstopoSingleTile }

        singleTileOverlays.forEach { type ->
            // Re-adding the overlay forces it to be drawn again.
            removeOverlay(type)
            addOverlay(type)
        }
    }
}
