/*
 * Renders dae rows from key-to-value maps, binding each field by hand in getView instead of
 * through SimpleAdapter's key-to-view mapping. Rows come from DaeListAdapterFactory. Each row's
 * navigation button opens the device navigator at the row's coordinates, or shows a toast when
 * none can be opened.
 */
package com.callador.momentum.legacy.frag.dae.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.callador.dostools.utils.DosUtils;
import com.callador.momentum.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DaeListAdapter extends SimpleAdapter {

    Context context;
    ArrayList<HashMap<String, Object>> data;


    /**
     * Empty from and to arrays switch off SimpleAdapter's own binding, so getView does all of it.
     * The data must really be an ArrayList of HashMap, because it is cast for row access.
     */
    public DaeListAdapter(Context context, List<? extends Map<String, ?>> data) {

        // data of ArrayList<HashMap<String, Object>> -> List<? extends Map<String, ?>> data
        super(context, data, R.layout.element_dae, new String[]{}, new int[]{});
        this.context = context;
        this.data = (ArrayList<HashMap<String, Object>>) data;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // row hash
        HashMap<String, Object> row = data.get(position);

        // layout
        LayoutInflater LayoutInflaterAndroid = LayoutInflater.from(context);
        // A new row view is inflated on every call, and convertView is not reused.
        View view = LayoutInflaterAndroid.inflate(R.layout.element_dae, parent, false);

        TextView t1 = view.findViewById(R.id.elementDae_textViewCompany);
        // The keys company, address and distance must be present in the row, because toString is
        // called on each value.
        t1.setText(row.get("company").toString());
        TextView t3 = view.findViewById(R.id.elementDae_textViewAddress);
        t3.setText(row.get("address").toString());
        TextView t5 = view.findViewById(R.id.elementDae_textViewDistance);
        t5.setText(row.get("distance").toString());

        // getting image with glide
        String url = row.get("image").toString();
        // An empty URL leaves the image view as laid out. Otherwise Glide shows the placeholder
        // while loading and the error drawable if loading fails.
        if (!url.equals("")) {
            ImageView image = view.findViewById(R.id.elementDae_imageViewDae);
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.uil_missing)
                    .error(R.drawable.uil_error)
                    .into(image);
        }

        // category container
        LinearLayout linearLayoutCategoryContainer = view.findViewById(R.id.elementDae_linearLayoutCategoryContainer);
        ImageView categoryImage = view.findViewById(R.id.elementDae_imageViewCategoryColor);
        TextView categoryName = view.findViewById(R.id.elementDae_textViewCategoryName);

        Object rowColor = row.get("categoryColor");
        Object rowCategory = row.get("categoryName");
        // The category strip shows only when both color and name were stored, and the factory
        // stores them only for a non-null category.
        boolean displayCategory = rowColor != null && rowCategory != null;
        linearLayoutCategoryContainer.setVisibility(displayCategory ? View.VISIBLE : View.GONE);

        if (displayCategory) {
            String category = rowCategory.toString();
            int colorNumber;
            try {
                // The stored hex lacks the leading hash, so "FF0000" becomes "#FF0000", which is
                // red. An unparsable value falls back to 0, which is fully transparent.
                colorNumber = Color.parseColor("#" + rowColor);
            } catch (IllegalArgumentException e) {
                colorNumber = 0;
            }
            categoryName.setText(category);
            categoryImage.setColorFilter(colorNumber);
        }

        // btn nav
        Button b1 = view.findViewById(R.id.elementDae_btnNav);
        b1.setOnClickListener(v -> {
            // get dae latitude in row data
            String latitude = row.get("latitude").toString();
            String longitude = row.get("longitude").toString();
            // The context is cast to Activity, so the adapter must be built with an Activity
            // context for this button to work.
            boolean navOpened = DosUtils.openGoogleNavigator((Activity) context, latitude, longitude);
            if (!navOpened)
                Toast.makeText(v.getContext(), context.getResources().getString(R.string.globals_noGoogleNavigator), Toast.LENGTH_SHORT).show();
        });


        return view;
    }

}
