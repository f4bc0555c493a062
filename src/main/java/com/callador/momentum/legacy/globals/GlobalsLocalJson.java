/*
 * Process-wide singleton that reads json_guide.txt from the assets on first request, parses it
 * with Gson into TypeGuide entries and keeps the list for all later calls, whatever context they
 * pass.
 */
package com.callador.momentum.legacy.globals;

import android.content.Context;

import com.callador.dostools.utils.DosUtils;
import com.callador.momentum.legacy.type.TypeGuide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Lists read from the JSON files bundled in the assets. */
public class GlobalsLocalJson {

    private static final String GUIDE_FILE = "json_guide.txt";
    private static GlobalsLocalJson instance = null;
    private List<TypeGuide> guideList;

    public static synchronized GlobalsLocalJson getInstance() {
        if (null == instance) {
            instance = new GlobalsLocalJson();
        }
        return instance;
    }

    public synchronized List<TypeGuide> getGuideList(Context context) {
        if (null == guideList) {
            final String json = DosUtils.loadJSONFromAssets(context, GUIDE_FILE);
            final TypeGuide[] guides = null == json ? null : new Gson().fromJson(json, TypeGuide[].class);
            // A missing file gives an empty list; otherwise the fixed-size Arrays.asList view is
            // cached, so callers cannot add or remove entries. A Gson parse error leaves guideList
            // null, and the next call tries again.
            guideList = null == guides ? new ArrayList<>() : Arrays.asList(guides);
        }
        return guideList;
    }
}
