/*
 * Turns a cluster's marker list into ClusterOptions whose icon is one of three base images, picked
 * by marker count, with the count drawn centred in white. The base bitmaps are decoded once in the
 * constructor. Each distinct count is rendered once and its descriptor kept in cache for later
 * clusters of the same size.
 */
package com.callador.momentum.legacy.basemapsextensions;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.androidmapsextensions.ClusterOptions;
import com.androidmapsextensions.ClusterOptionsProvider;
import com.androidmapsextensions.Marker;
import com.callador.momentum.R;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Cluster icon: the marker_cluster image for the cluster's size with the marker count written on it. */
public class MyClusterOptionsProvider implements ClusterOptionsProvider {

    private static final int[] RES = {R.drawable.marker_cluster10, R.drawable.marker_cluster50, R.drawable.marker_cluster100};
    /**
     * Exclusive upper bounds for the RES entry at the same index. Counts 0 to 9 use index 0, 10 to
     * 49 use index 1, and 50 and up use index 2, because MAX_VALUE stops the search.
     */
    private static final int[] FOR_COUNTS = {10, 50, Integer.MAX_VALUE};

    private final Bitmap[] baseBitmaps = new Bitmap[RES.length];
    private final Map<Integer, BitmapDescriptor> cache = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    public MyClusterOptionsProvider(Resources resources) {
        for (int i = 0; i < RES.length; i++) baseBitmaps[i] = BitmapFactory.decodeResource(resources, RES[i]);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // 14 is scaled by scaledDensity, so the count follows the user's font scale like an sp
        // size.
        paint.setTextSize(14 * resources.getDisplayMetrics().scaledDensity);
    }

    @Override
    public ClusterOptions getClusterOptions(List<Marker> markers) {
        int count = markers.size();
        BitmapDescriptor icon = cache.get(count);
        if (icon == null) {
            int i = 0;
            while (count >= FOR_COUNTS[i]) i++;
            // Decoded resource bitmaps are immutable and shared by all counts, so drawing needs a
            // mutable ARGB_8888 copy.
            Bitmap bitmap = baseBitmaps[i].copy(Bitmap.Config.ARGB_8888, true);
            String text = String.valueOf(count);
            paint.getTextBounds(text, 0, text.length(), bounds);
            // bounds.top is negative, above the baseline, so subtracting it centres the text. With
            // height 40 and bounds from -10 to 0, the baseline is (40 - 10) / 2 + 10 = 25, so the
            // text spans 15 to 25.
            new Canvas(bitmap).drawText(text, bitmap.getWidth() / 2f, (bitmap.getHeight() - bounds.height()) / 2f - bounds.top, paint);
            icon = BitmapDescriptorFactory.fromBitmap(bitmap);
            // Nothing removes entries, so the cache grows by one per distinct count.
            cache.put(count, icon);
        }
        return new ClusterOptions().icon(icon);
    }
}
