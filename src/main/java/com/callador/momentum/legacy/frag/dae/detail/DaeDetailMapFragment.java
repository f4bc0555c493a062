/*
 * Shows one dae as a marker on a map, with its info window already open. The dae is passed as a
 * serialized TypePoi argument under "dae". The toolbar title, layout and analytics screen type are
 * fixed for this fragment. All map work happens in setUpMap, on the inherited map field.
 */
package com.callador.momentum.legacy.frag.dae.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction;
import ch.callador.lib_maps.utils.MapUtil;

import com.androidmapsextensions.Marker;
import com.androidmapsextensions.MarkerOptions;
import com.callador.momentum.R;
import com.callador.momentum.analytics.ScreenViewType;
import com.callador.momentum.legacy.basemapsextensions.BaseMapFragmentHandleToolbar;
import com.callador.momentum.legacy.model.TypePoi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

public class DaeDetailMapFragment extends BaseMapFragmentHandleToolbar {

    @Override
    public String getToolbarTitle() {
        return getString(R.string.uiHomeDaeDetail_text_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_home_dae_detail_map, container, false);
    }

    @Override
    protected void setUpMap() {
        FragmentActivity activity = getActivity();
        // Without an attached activity nothing is drawn, since requireContext below would throw.
        if (activity != null) {
            // set focus on dae set as arg
            if (ServiceLocatorLocationProduction.INSTANCE.getLocationPermissions(requireContext())
                    .isForegroundLocationPermissionGranted())
                map.setMyLocationEnabled(true);

            // With no arguments or no "dae" entry, the map keeps its default camera and no marker
            // is added.
            TypePoi dae = null;
            if (getArguments() != null) {
                dae = (TypePoi) getArguments().getSerializable("dae");
            }
            if (dae != null) {
                double dae_lat = dae.getLatitude();
                double dae_lng = dae.getLongitude();
                LatLng latLng = new LatLng(dae_lat, dae_lng);
                // The camera jumps, without animation, to the dae position at zoom 16.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.f));
                BitmapDescriptor icAed = null;
                // A dae with more than one location gets the multiple icon, and a single location
                // gets the single icon. Both icons are built from the category color hex.
                if (dae.getLocations().size()>1){
                    icAed = BitmapDescriptorFactory.fromBitmap(MapUtil.INSTANCE.getMultipleAedIcon(
                            requireContext(),
                            dae.getCategoryColorHex()
                    ));
                }else{
                    icAed = BitmapDescriptorFactory.fromBitmap(MapUtil.INSTANCE.getAedIcon(
                            requireContext(),
                            dae.getCategoryColorHex()
                    ));
                }
                // Title and snippet come only from the first location. The snippet reads address,
                // dash, zip and city, for example "Main St 1 - 1000 City".
                Marker marker = map.addMarker(new MarkerOptions().position(latLng)
                        .title(dae.getLocations().get(0).getCompany())
                        .snippet(dae.getLocations().get(0).getAddress() + " - " + dae.getLocations().get(0).getZip() + " " + dae.getLocations().get(0).getCity())
                        .icon(icAed));
                // Opening the info window at once shows the company and address without a tap.
                marker.showInfoWindow();
            }
        }
    }

    @Override
    public ScreenViewType getAnalyticsViewType() {
        return ScreenViewType.DAE_MAP_DETAIL;
    }
}
