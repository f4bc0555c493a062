/*
 * Shows the accepted emergency and the DAE points on a map, and lets the user type a place to move
 * the camera there. onCreateView wires the search field: the keyboard's search action clicks the
 * search label, which geocodes the text on a worker thread and animates the camera back on the UI
 * thread. setUpMap clears the map and adds one marker per point record, keeping each
 * marker-to-record pair in markers for click lookup. It then adds the emergency pin in cluster
 * group 999, installs the info-window, click and camera listeners, and finally calls zoomOnMAP.
 * zoomOnMAP fits the camera to builder once the map has loaded. Clustering is switched off above
 * zoom 16 and back on at or below it, with the current state tracked in clusteringEnabled.
 */
package com.callador.momentum.legacy.frag.emergency.accepted;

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
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import ch.callador.lib_maps.utils.MapUtil;

import com.androidmapsextensions.ClusteringSettings;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.androidmapsextensions.MarkerOptions;
import com.callador.momentum.R;
import com.callador.momentum.analytics.ScreenViewType;
import com.callador.momentum.generic.custom_views.edit_text.ClearableEditText;
import com.callador.momentum.legacy.basemapsextensions.BaseMapFragmentHandleToolbar;
import com.callador.momentum.legacy.basemapsextensions.MyClusterOptionsProvider;
import com.callador.momentum.legacy.frag.emergency.router.EmergencyRouter;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.DataPoi;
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

    // INIT VAR
    private static final String TAG = "EmergencyFragAcceptedMap";
    /**
     * Key is the map marker, value the record it was built from; an info-window click uses it to
     * find the record to open. It is rebuilt in setUpMap and never holds the emergency pin or
     * cluster markers.
     */
    private HashMap<Marker, TypePoi> markers = new HashMap<>();
    /**
     * Positions the initial camera must fit: the emergency position, plus the device location if
     * one is known when the map loads. Point markers are not added to it.
     */
    private LatLngBounds.Builder builder;
    // FOR DESING
    private ClearableEditText etSearch;
    private TextView tvSearch;
    private EmergencyRouter emergencyRouter;
    /**
     * Device location, taken first from the best enabled provider in setUpMap and, if that gives
     * nothing, from the map when it has loaded; may stay null.
     */
    private Location myLocation;
    /**
     * Tracks whether clustering is currently on, so the camera listener only pushes new settings
     * when the zoom crosses 16, not on every camera move.
     */
    private boolean clusteringEnabled = true;
    /**
     * Cluster grid sizes chosen by index in updateClustering; every call in this class passes
     * index 0, so 180.0 is the size in use.
     */
    private static final double[] CLUSTER_SIZES = new double[]{180.0, 160.0, 144.0, 120.0, 96.0};

    @Override
    public String getToolbarTitle() {
        return getString(R.string.uiEmergencyAcceptedMap_text_title);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View fragView = layoutInflater.inflate(R.layout.frag_emergency_accepted_map, container, false);
        emergencyRouter = new EmergencyRouter(NavHostFragment.findNavController(this));
        this.etSearch = (ClearableEditText) fragView.findViewById(R.id.emergencyFragAcceptedMap_editTextSearch);
        this.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Returning false from the listener leaves the field's own handling of the action in
        // place.
        this.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, final int id, KeyEvent event) {
                Log.i(TAG, "id: " + id);
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    // Routes the keyboard action through the label's click handler, so keyboard
                    // and tap run the same search.
                    tvSearch.performClick();
                }
                return false;
            }
        });

        this.tvSearch = (TextView) fragView.findViewById(R.id.emergencyFragAcceptedMap_textViewSearch);
        this.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GET ADRESS
                final String search = etSearch.getText().toString();
                // Empty text starts no lookup and leaves the keyboard open.
                if (search.length() > 0) {
                    // CHECK IF SEARCH IS AN ADRESS (off the main thread: the geocoder may ask the network)
                    final Geocoder c = new Geocoder(getActivity());
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Up to five matches are requested but only the first is used; a
                                // null or empty result leaves the camera where it is.
                                List<Address> f = c.getFromLocationName(search, 5);
                                if (f != null && f.size() > 0) {
                                    double lat = f.get(0).getLatitude();
                                    double lng = f.get(0).getLongitude();
                                    final LatLng coordinate = new LatLng(lat, lng); //changing coordinates by address
                                    // Posting to a view brings the camera call back onto the UI
                                    // thread, where map calls must run.
                                    etSearch.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            map.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinate, 16));
                                        }
                                    });
                                }
                            } catch (IOException e) {
                                // A geocoder I/O failure is only logged; the camera does not move.
                                Log.e(TAG, e.getMessage(), e);
                            }
                        }
                    }).start();
                    // HIDE VIRTUAL KEYBORD
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                }
            }
        });

        return fragView;
    }

    @Override
    protected void setUpMap() {
        // Starting from a fresh map and a cleared map keeps a repeated setup from mixing in
        // markers from an earlier run.
        markers = new HashMap<>();
        //INIT DATA
        map.clear();
		map.setMyLocationEnabled(true);

        // New bounds on each setup, so positions from an earlier run are dropped.
        builder = new LatLngBounds.Builder();

        // Starts with clustering on at the largest size, matching the initial clusteringEnabled
        // value of true.
        updateClustering(0, true);

        // Point markers are added only when showDae allows it; otherwise the map shows just the
        // emergency pin.
        if (Globals.getInstance().showDae(requireContext())) {
            DataPoi dataPoi = (DataPoi) Globals.getInstance().getArPoi(requireContext()).getData();
            List<TypePoi> records = dataPoi.getRecords();
            BitmapDescriptor markerIcon;
            for (int i = 0; i < records.size(); i++) {
                // A record with more than one location gets the multiple-location icon; both icons
                // take the record's category colour.
                if (records.get(i).getLocations().size() > 1) {
                    markerIcon = BitmapDescriptorFactory.fromBitmap(MapUtil.INSTANCE.getMultipleAedIcon(requireContext(), records.get(i).getCategoryColorHex()));
                } else {
                    markerIcon = BitmapDescriptorFactory.fromBitmap(MapUtil.INSTANCE.getAedIcon(requireContext(), records.get(i).getCategoryColorHex()));
                }

                // Title and snippet come from the record's first location only, so each record
                // must have at least one location.
                TypePoi tmp = records.get(i);
                LatLng coordinate = new LatLng(tmp.getLatitude(), tmp.getLongitude());

                //ADD MARKER
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(coordinate)
                                .title(tmp.getLocations().get(0).getCompany())
                                .snippet(tmp.getLocations().get(0).getAddress() + " - " + tmp.getLocations().get(0).getZip() + " " + tmp.getLocations().get(0).getCity())
                                .icon(markerIcon);
                // The returned marker is the key later used by the click listener to find this
                // record.
                Marker m = map.addMarker(markerOptions);
                markers.put(m, tmp);
            }
        }

        // The current intervention must be loaded here; its fields supply the emergency pin's
        // position, title and snippet.
        TypeIntervention currentEm = Globals.getInstance().getArCurrentIntervention().getData().getIntervention();

        LatLng coordinate = new LatLng(currentEm.getLatitude(), currentEm.getLongitude());

        // A null name gives an empty title rather than a null one.
        String title = "";
        if (currentEm.getName() != null) {
            title = currentEm.getName();
        }

        // Each part is skipped when null, and a separator is added only when the next part exists.
        // Example: place "Hall", street "Main St", number "5" and floor "2" give "Hall: Main St, 5
        // - " followed by the floor label and "2".
        String address = "";
        if (currentEm.getPlace() != null) {
            address += currentEm.getPlace();
            if (currentEm.getStreet() != null) {
                address += ": ";
            }
        }
        if (currentEm.getStreet() != null) {
            address += currentEm.getStreet();
            if (currentEm.getCivicNumber() != null) {
                address += ", ";
            }
        }
        if (currentEm.getCivicNumber() != null) {
            address += currentEm.getCivicNumber();
            if (currentEm.getFloor() != null) {
                address += " - ";
            }
        }
        if (currentEm.getFloor() != null) {
            address += getResources().getString(R.string.uiEmergencyAcceptedMap_text_floor) + currentEm.getFloor();
        }

        //ADD MARKER
        MarkerOptions markerOptions = new MarkerOptions().position(coordinate).title(title).snippet(address).icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_emergency));
        Marker m = map.addMarker(markerOptions);
        // Group 999 marks the emergency pin, so the click listener can tell it apart and skip the
        // record lookup.
        m.setClusterGroup(999);

        // Only the emergency position goes into the bounds here; the device location is added once
        // the map has loaded.
        builder.include(coordinate);

        //GET CURRENT LOC
        if (myLocation == null) {
            LocationManager vLM = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            Criteria c = new Criteria();
            String vProvider = vLM.getBestProvider(c, true);
            if (vProvider != null) {
                myLocation = vLM.getLastKnownLocation(vProvider);
            }
        }

        // getInfoWindow returns null so the map keeps its default frame and asks getInfoContents
        // for the body. One TextView is reused for every marker.
        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            private TextView tv;
            private Collator collator;
            private Comparator<Marker> comparator;
            {
                tv = new TextView(getActivity());
                tv.setTextColor(Color.BLACK);
                collator = Collator.getInstance();
                // Orders markers by title using the locale collator, with null titles sorted after
                // all others.
                comparator = new Comparator<Marker>() {
                    @Override
                    public int compare(Marker lhs, Marker rhs) {
                        String leftTitle = lhs.getTitle();
                        String rightTitle = rhs.getTitle();
                        if (leftTitle == null && rightTitle == null) {
                            return 0;
                        }
                        if (leftTitle == null) {
                            return 1;
                        }
                        if (rightTitle == null) {
                            return -1;
                        }
                        return collator.compare(leftTitle, rightTitle);
                    }

                };
            }

            @Override
            public View getInfoWindow(Marker args) {
                return null;
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public View getInfoContents(Marker marker) {
                // For a cluster, the smallest remaining title is picked and removed up to three
                // times. Example: five members titled A to E give "A\nB\nC\nand 2 more..."; two
                // members A and B give "A\nB\n", trimmed to "A\nB".
                if (marker.isCluster()) {
                    List<Marker> markers = marker.getMarkers();
                    String markersTitles = "";
                    int maxTitles = 3;
                    for (int i = 0; i < maxTitles && markers.size() > 0; i++) {
                        Marker firstInList = Collections.min(markers, comparator);
                        String title = firstInList.getTitle();
                        if (title != null) {
                            markersTitles += title + "\n";
                            markers.remove(firstInList);
                        } else {
                            // Null titles sort last, so the first null means no titled member is
                            // left and the loop stops.
                            break;
                        }

                    }
                    if (markersTitles.length() == 0) {
                        markersTitles = "Markers with mutable data";
                    } else if (markers.size() > 0) {
                        markersTitles += "and " + markers.size() + " more...";
                    } else {
                        markersTitles = markersTitles.substring(0,
                                markersTitles.length() - 1);
                    }
                    tv.setText(markersTitles);
                    return tv;
                } else {
                    // A plain marker gets custom contents only when its data is a MutableData;
                    // returning null lets the map show its default title and snippet.
                    Object data = marker.getData();
                    if (data instanceof MutableData) {
                        MutableData mutableData = (MutableData) data;
                        tv.setText("Value: " + mutableData.value);
                        return tv;
                    } else {
                        return null;
                    }
                }
            }
        });

        //POI	ON ITEM CLICK
        final GoogleMap.OnInfoWindowClickListener clusterZoom = new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                if (marker.isCluster()) {
                    List<Marker> markers = marker.getMarkers();

                    LatLngBounds.Builder builder = LatLngBounds.builder();
                    for (Marker m : markers) {
                        builder.include(m.getPosition());
                    }
                    LatLngBounds bounds = builder.build();
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, getResources().getDimensionPixelSize(R.dimen.padding));
                    map.animateCamera(cu);
                }
            }
        };

        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // A cluster zooms to its members; the emergency pin (group 999) and clusters have no TypePoi to open.
                clusterZoom.onInfoWindowClick(marker);
                // Only a plain point marker has a record in markers; clusters only zoom, and the
                // emergency pin does nothing.
                if (!marker.isCluster() && marker.getClusterGroup() != 999) {
                    TypePoi typePoi = markers.get(marker);
                    emergencyRouter.navigateFromMapToDaeDetail(typePoi);
                }
            }
        });

        // Above zoom 16, clustering is turned off so every marker shows on its own; at 16 or below
        // it is rebuilt at size index 0. Example: zooming to 17 turns it off, and going back to 15
        // turns it on again.
        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (cameraPosition.zoom > 16) {
                    if (clusteringEnabled) {
                        map.setClustering(new ClusteringSettings().enabled(false).addMarkersDynamically(true));
                        clusteringEnabled = false;
                    }
                } else {
                    if (!clusteringEnabled) {
                        updateClustering(0, true);
                        clusteringEnabled = true;
                    }
                }
            }
        });

        zoomOnMAP();
    }

    private void zoomOnMAP() {
        // The margin in pixels is the value getPinHeight reads from the emergency pin drawable.
        final int padding = (int) (getPinHeight() * 1);

        // Pan to see all markers in view.
        // Cannot zoom to bounds until the map has a size.
        map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // A location from setUpMap takes priority; the map's own location is used only if
                // none was found. builder always holds the emergency position, so build() has at
                // least one point.
                if (myLocation == null) {
                    myLocation = map.getMyLocation();
                }

                if (myLocation != null) {
                    builder.include(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
                }
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
                map.animateCamera(cu);
            }

        });
    }

    /**
     * inJustDecodeBounds fills only the size fields without decoding pixels; the method returns
     * the decoded width of the emergency pin drawable.
     */
    private int getPinHeight() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.pin_emergency, options);
        return options.outWidth;
    }

    /**
     * Does nothing until the map exists. clusterSizeIdx must be 0 to 4, or CLUSTER_SIZES throws.
     * The parameter hides the field of the same name, so callers must update the field themselves.
     */
    void updateClustering(int clusterSizeIdx, boolean clusteringEnabled) {
        if (map == null) {
            return;
        }
        ClusteringSettings settings = new ClusteringSettings();
        settings.addMarkersDynamically(true);
        if (clusteringEnabled) {

            // Cluster markers are styled by MyClusterOptionsProvider; every setting also adds
            // markers dynamically, in both the clustered and unclustered cases.
            settings.clusterOptionsProvider(new MyClusterOptionsProvider(getResources()));
            settings.clusterSize(CLUSTER_SIZES[clusterSizeIdx]);
        } else {
            settings.enabled(false);
        }

        map.setClustering(settings);
    }

    @Override
    public ScreenViewType getAnalyticsViewType() {
        return ScreenViewType.EMERGENCY_ACCEPTED_MAP;
    }

    /**
     * Holds an integer that the info-window adapter shows as "Value: n" when a plain marker's data
     * is of this type.
     */
    private static class MutableData {
        private int value;
        private LatLng position;

        public MutableData(int value, LatLng position) {
            this.value = value;
            this.position = position;
        }

    }
}
