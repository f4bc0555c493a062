/*
 * Shows a map of the accepted emergency: a pin for the current intervention, optional POI markers
 * from Globals, and the device location. Once the map has loaded, the camera frames all of them.
 * setUpMap rebuilds the markers and listeners. It fills the shared markers table, which the
 * info-window click listener reads to turn a tapped POI marker into navigation to its detail
 * screen. It also fills the shared bounds builder that zoomOnMAP finishes. A search field geocodes
 * a typed address and moves the camera there, and clustering is switched off above zoom 15 and
 * restored at or below it.
 */
package com.callador.momentum.legacy.frag.emergency;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.androidmapsextensions.ClusteringSettings;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.androidmapsextensions.MarkerOptions;
import com.callador.momentum.R;
import com.callador.momentum.legacy.basemapsextensions.BaseMapFragmentHandleToolbar;
import com.callador.momentum.legacy.basemapsextensions.MyClusterOptionsProvider;
import com.callador.momentum.legacy.frag.emergency.router.EmergencyRouter;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.TypeIntervention;
import com.callador.momentum.legacy.model.TypePoi;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class EmergencyFragAcceptedMap extends BaseMapFragmentHandleToolbar {

    private static final String TAG = EmergencyFragAcceptedMap.class.getSimpleName();

    /**
     * Collects the intervention position in setUpMap and the device location in onMapLoaded. It is
     * recreated on each setUpMap so that old points do not widen the frame.
     */
    private LatLngBounds.Builder builder;

    /**
     * Reverse lookup from each POI marker on the map to its record, used by the info-window click
     * listener. It is replaced on each setUpMap together with map.clear().
     */
    private HashMap<Marker, TypePoi> markers = new HashMap<>();

    private EmergencyRouter emergencyRouter;

    private EditText etSearch;
    private TextView tvSearch;

    /**
     * Mirrors the current clustering state so that the camera listener reapplies settings only
     * when crossing zoom 15, not on every camera move.
     */
    private boolean clusteringEnabled = true;
    /**
     * Cluster sizes indexed by the level argument of updateClustering. Level 0 (180) is the only
     * one passed in this class, and valid levels are 0 to 4.
     */
    private static final double CLUSTER_SIZES[] = new double[]{
            180, 160, 144, 120, 96
    };

    /**
     * Marker payload read by the info-window adapter, which shows "Value: n" when a marker's data
     * is of this type.
     */
    private static class MutableData {

        public MutableData(int value, LatLng position) {
            this.value = value;
            this.position = position;
        }

        private int value;
        private LatLng position;
    }

    /**
     * Device location used to frame the map. It is filled from the last known fix or from the
     * map's own location layer, and is kept across setUpMap calls once found.
     */
    private Location myLocation;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.uiEmergencyAcceptedMap_text_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_emergency_accepted_map, container, false);
        emergencyRouter = new EmergencyRouter(NavHostFragment.findNavController(this));

        etSearch = root.findViewById(R.id.emergencyFragAcceptedMap_editTextSearch);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard's search action is routed to the search label's click handler, so both
        // start the same geocoding. Returning false lets the default editor handling continue.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int id, KeyEvent event) {

                Log.i(TAG, "id: "+id);
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    tvSearch.performClick();
                }
                return false;
            }
        });

        tvSearch = root.findViewById(R.id.emergencyFragAcceptedMap_textViewSearch);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchQueryAddress = etSearch.getText().toString();
                // An empty query does nothing and leaves the text and keyboard as they are.
                if (searchQueryAddress.length() > 0) {

                    Geocoder coder = new Geocoder(getActivity());
                    List<Address> geocodeResults = null;

                    try {
                        // Up to five matches are requested, but only the first is used, zooming to
                        // level 16; no match leaves the camera unchanged. A Geocoder I/O failure
                        // is logged and the field is still cleared.
                        geocodeResults = coder.getFromLocationName(searchQueryAddress, 5);
                        if (geocodeResults.size() > 0){
                            double latitude = geocodeResults.get(0).getLatitude();
                            double longitude = geocodeResults.get(0).getLongitude();
                            LatLng latLng = new LatLng(latitude, longitude);
                            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                        }

                    } catch (IOException e) {
                        Log.e(TAG, e.getMessage(), e);
                    }

                    etSearch.setText("");
                    InputMethodManager inputManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                }
            }
        });

        return root;
    }

    @Override
    protected void setUpMap() {

        // Markers reset
        markers = new HashMap<>();
        // Clearing the map and the lookup table first lets setUpMap run again without duplicate
        // markers or stale marker keys.
        map.clear();
        map.setMyLocationEnabled(true);

        builder = new LatLngBounds.Builder();

        // Starts with native clustering at level 0, which matches clusteringEnabled's initial
        // value of true.
        updateClustering(0, true);

        if (Globals.getInstance().showDae(requireContext())) {
            // DAE
            List<TypePoi> recordList = Globals.getInstance().getArPoi(requireContext()).getData().getRecords();

            for (int i = 0; i < recordList.size(); i++) {

                BitmapDescriptor icon;
                // Records with several locations get a distinct icon. The title and snippet come
                // from the first location only, for example a snippet of "Main St 1 - 1000 Town".
                if (recordList.get(i).getLocations().size() > 1) {
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.map_dae_more_new);
                } else {
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.map_dae_new);
                }

                // Setting All Markers (DAE) to maps
                TypePoi currentMarker = recordList.get(i);
                LatLng position = new LatLng(currentMarker.getLatitude(), currentMarker.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(position)
                        .title(currentMarker.getLocations().get(0).getCompany())
                        .snippet(currentMarker.getLocations().get(0).getAddress() + " - " + currentMarker.getLocations().get(0).getZip() + " " + currentMarker.getLocations().get(0).getCity())
                        .icon(icon);
                // The key is the marker instance returned by the map, which is the instance later
                // handed back to click callbacks.
                markers.put(map.addMarker(markerOptions), currentMarker);
            }
        }

        // Intervention
        TypeIntervention typeIntervention = Globals.getInstance().getArCurrentIntervention().getData().getIntervention();
        LatLng position = new LatLng(typeIntervention.getLatitude(), typeIntervention.getLongitude());
        String title = "";
        if (typeIntervention.getName() != null){
            title = typeIntervention.getName();
        }
        // Each separator is appended only when the next part is present. For example, place P,
        // street S, number 3 and floor 2 give "P: S, 3 - <floor label>2", and without the number
        // the result is "P: S<floor label>2".
        String snippet = "";
        if (typeIntervention.getPlace() != null){
            snippet += typeIntervention.getPlace();
            if (typeIntervention.getStreet() != null){
                snippet += ": ";
            }
        }
        if (typeIntervention.getStreet() != null){
            snippet += typeIntervention.getStreet();
            if (typeIntervention.getCivicNumber() != null){
                snippet += ", ";
            }
        }
        if (typeIntervention.getCivicNumber() != null){
            snippet += typeIntervention.getCivicNumber();
            if (typeIntervention.getFloor() != null){
                snippet += " - ";
            }
        }
        if (typeIntervention.getFloor() != null){
            snippet += getResources().getString(R.string.uiEmergencyAcceptedMap_text_floor) + typeIntervention.getFloor();
        }

        MarkerOptions markerOptions = new MarkerOptions()
                .position(position)
                .title(title)
                .snippet(snippet)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_emergency));
        Marker pinMarker = map.addMarker(markerOptions);
        // Group 999 marks the intervention pin; the info-window click listener checks this value
        // to skip navigation for the pin.
        pinMarker.setClusterGroup(999);

        // Zoom on intervention and myLocation
        builder.include(position);

        // Falls back to the last known fix of the best enabled provider. With no enabled provider,
        // myLocation stays null until onMapLoaded tries the map's location layer.
        if (myLocation == null) {
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            Criteria criteria = new Criteria();

            String provider = locationManager.getBestProvider(criteria, true);
            if (provider != null) {
                myLocation = locationManager.getLastKnownLocation(provider);
            }
        }

        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            private TextView tv = new TextView(getActivity());
            private Collator collator = Collator.getInstance();
            private Comparator<Marker> comparator = new Comparator<Marker>() {
                public int compare(Marker m1, Marker m2) {
                    String s1 = m1.getTitle();
                    String s2 = m2.getTitle();
                    if (s1 == null && s2 == null) {
                        return 0;
                    }
                    if (s1 == null) {
                        return 1;
                    }
                    if (s2 == null) {
                        return -1;
                    }
                    return collator.compare(s1, s2);
                }
            };

            {
                tv.setTextColor(Color.BLACK);
            }

            @Override
            public View getInfoWindow(Marker marker) {
                // Returning null keeps the default window frame and asks getInfoContents for the
                // body.
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // A cluster lists at most three titles in collator order, with null titles sorted
                // last and stopping the loop. For example, five titled markers give three lines
                // plus "and 2 more...", while exactly two give both titles with the trailing
                // newline cut off. If the first title picked is null, the fallback text is shown.
                if (marker.isCluster()) {
                    List<Marker> markers = marker.getMarkers();
                    String text = "";
                    int size = 3;
                    while (--size >= 0 && markers.size() > 0) {
                        Marker m = Collections.min(markers, comparator);
                        String title = m.getTitle();
                        if (title == null) {
                            break;
                        }
                        // Removing each picked marker makes the next Collections.min return the
                        // next title in order.
                        markers.remove(m);
                        text += title + "\n";
                    }
                    if (text.length() == 0) {
                        text = "Markers with mutable data";
                    } else if (markers.size() > 0) {
                        text += "and " + markers.size() + " more...";
                    } else {
                        text = text.substring(0, text.length() - 1);
                    }
                    tv.setText(text);
                    return tv;
                }

                Object data = marker.getData();
                // A marker that is not a cluster gets custom contents only when it carries
                // MutableData; otherwise null falls back to the default title and snippet.
                if (data instanceof MutableData) {
                    MutableData mutableData = (MutableData) data;
                    tv.setText("Value: " + mutableData.value);
                    return tv;
                }
                return null;
            }
        });

        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            public void onInfoWindowClick(Marker marker) {

                if(marker.isCluster()) {
                    List<Marker> markers = marker.getMarkers();
                    LatLngBounds.Builder builder = LatLngBounds.builder();

                    for (Marker m : markers){
                        builder.include(m.getPosition());
                    }
                    LatLngBounds bounds = builder.build();
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, getResources().getDimensionPixelSize(R.dimen.padding)));
                    return;
                }
            }
        });

        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            // Only plain POI markers navigate. Clusters and the intervention pin return early, and
            // any other marker is resolved to its record through the markers table filled above.
            public void onInfoWindowClick(Marker marker) {

                if (marker.isCluster()) {
                    return;
                }
                if (marker.getClusterGroup() == 999) { // intervention
                    return;
                }
                // call HashMap for read-value
                TypePoi foundPoi = markers.get(marker);

                emergencyRouter.navigateFromMapToDaeDetail(foundPoi);
            }
        });

        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Above zoom 15, clustering is turned off so single POIs can be seen. At 15 or
                // below, level-0 clustering is restored.
                if (cameraPosition.zoom > 15) {
                    if (clusteringEnabled) {
                        map.setClustering(new ClusteringSettings()
                                .enabled(false)
                                .addMarkersDynamically(true));
                        clusteringEnabled = false;
                    }
                } else if (!clusteringEnabled){
                    updateClustering(0, true);
                    clusteringEnabled = true;
                }
            }
        });

        zoomOnMAP();
    }

    private void zoomOnMAP() {

        // The padding equals the pin bitmap's width in pixels, because getPinHeight returns
        // outWidth. This keeps the framed points one pin's width from the screen edge.
        final int PADDING = (int) (getPinHeight() * 1.00);

        // Framing waits for the map-loaded callback because newLatLngBounds with padding needs the
        // map view to have its size. By then the map's location layer may also have a fix.
        map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {

            @Override
            public void onMapLoaded() {

                if (myLocation == null) {
                    myLocation = map.getMyLocation();
                }
                if (myLocation != null) {
                    // Without any location, the bounds hold only the intervention position, so the
                    // camera frames that single point.
                    builder.include(new LatLng(myLocation.getLatitude(),myLocation.getLongitude()));
                }
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), PADDING);
                map.animateCamera(cu);
            }
        });
    }

    private int getPinHeight() {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the image size, without allocating the bitmap.
        bitmapOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.pin_emergency, bitmapOptions);

        final int pinWidth = bitmapOptions.outWidth;

        return pinWidth;
    }

    void updateClustering(int level, boolean native_clustering) {
        // Does nothing before the map exists. level selects the cluster size; when
        // native_clustering is false, the level is ignored and clustering is disabled.
        if (map == null) {
            return;
        }
        ClusteringSettings settings = new ClusteringSettings();
        settings.addMarkersDynamically(true);
        if (native_clustering) {
            settings.clusterOptionsProvider(new MyClusterOptionsProvider(getResources()));
            settings.clusterSize(CLUSTER_SIZES[level]);
        } else {
            settings.enabled(false);
        }
        map.setClustering(settings);
    }
}
