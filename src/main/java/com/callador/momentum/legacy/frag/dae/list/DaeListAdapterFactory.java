/*
 * Turns a list of TypePoi into row maps for DaeListAdapter, one row per dae in the given order.
 * Each row's "id" is its index in that list, which DaeListFragment uses to find the clicked dae.
 */
package com.callador.momentum.legacy.frag.dae.list;

import android.content.Context;
import android.location.Location;

import com.callador.momentum.R;
import com.callador.momentum.legacy.model.TypePoi;
import com.callador.momentum.legacy.utils.PolUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DaeListAdapterFactory {


    public static DaeListAdapter make(
            Context context,
            List<TypePoi> listDae,
            Location gpsLocation
    ) {
        ArrayList<HashMap<String, Object>> list;
        // keys of the row values
        String[] from = {"company", "address", "image"};

        // create array containing objects
        list = new ArrayList<>();
        DecimalFormat df = new DecimalFormat("0.00");

        try {
            for (int i = 0; i < listDae.size(); i++) {
                HashMap<String, Object> hm = new HashMap<>();
                TypePoi dae = listDae.get(i);
                // Company, address and category are taken from the first location only. A dae
                // without locations gets none of these keys.
                if (!dae.getLocations().isEmpty()) {
                    TypePoi.PoiLocation typePoiLocation = dae.getLocations().get(0);
                    TypePoi.PoiLocation.Category category = typePoiLocation.getCategory();
                    hm.put(from[0], typePoiLocation.getCompany());
                    hm.put(from[1], PolUtils.getFormattedAddress(typePoiLocation));
                    if (category != null) {
                        hm.put("categoryName", category.getName());
                        hm.put("categoryColor", category.getColorHex());
                    }
                }
                hm.put("latitude", dae.getLatitude());
                hm.put("longitude", dae.getLongitude());
                if (gpsLocation != null) {
                    // The distance is the stored value in meters, set by the fragment's sorting,
                    // shown in kilometers with two decimals. For example, 1534 m gives "1.53 km".
                    hm.put("distance", (df.format((dae.getDistance() / 1000.0))) + " km");
                } else {
                    // Without a GPS fix, the label is the distance string resource followed by
                    // "N.A.".
                    hm.put("distance", context.getResources().getString(R.string.intervention_distance) + "N.A.");
                }
                hm.put(from[2], dae.getImage());
                hm.put("id", i);
                list.add(hm);
            }
        } catch (Exception e) {
            // Any failure while building drops all rows, so the adapter shows an empty list rather
            // than a partial one.
            list = new ArrayList<>();
        }
        return new DaeListAdapter(context, list);
    }
}
