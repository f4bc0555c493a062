/*
 * Base fragment that embeds a SupportMapFragment in the R.id.map container and passes map taps and
 * marker taps to subclasses. On view creation it reuses the child map fragment if the child
 * fragment manager already holds one, otherwise it adds a new one; either way it requests the map
 * asynchronously. When the map arrives, onMapReady stores it, sets terrain mode, hides the
 * my-location button and then installs the click listeners. The map field is null before
 * onMapReady and after onDestroyView, so subclasses must null-check it.
 */
package ch.callador.lib_maps.google_maps.base

import android.location.Location
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import ch.callador.lib_maps.R

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker

abstract class GoogleMapsBaseFragment: Fragment(), OnMapReadyCallback {

    protected var map: GoogleMap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createMapFragmentIfNeeded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the map tied to the destroyed view; the next onViewCreated requests it again
        // through getMapAsync.
        map = null
    }

    private fun createMapFragmentIfNeeded() {
        val fm = childFragmentManager
        // The child fragment manager restores its fragments after recreation, so looking up the
        // fragment first keeps a second map from being added.
        var fragment = fm.findFragmentById(R.id.map) as SupportMapFragment?

        if (fragment == null) {
            fragment = createMapFragment()
            val ft = fm.beginTransaction()
            ft.add(R.id.map, fragment)
            ft.commit()
        }

        // Called for both new and reused fragments, so this instance always receives onMapReady.
        fragment.getMapAsync(this)
    }

    private fun createMapFragment(): SupportMapFragment {
        return SupportMapFragment.newInstance()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap
        this.map?.mapType = GoogleMap.MAP_TYPE_TERRAIN
        this.map?.uiSettings?.isMyLocationButtonEnabled = false

        disableMarkersClick()

        initMapListeners()
    }

    private fun initMapListeners() {
        map?.setOnMapClickListener { latLng ->
            val location = Location("")
            location.latitude = latLng.latitude
            location.longitude = latLng.longitude
            onMapPressed(location)
        }

        map?.setOnMarkerClickListener { marker ->
            onMarkerPressed(marker)
            // Returning true consumes the tap, so the map's default marker behaviour does not run.
            true
        }
    }

    private fun disableMarkersClick() {
        map!!.setOnMarkerClickListener { true }
    }

    protected abstract fun onMapPressed(location: Location)
    protected abstract fun onMarkerPressed(marker: Marker)
}
