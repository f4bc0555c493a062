/*
 * Keeps relative CMS paths as public static strings and builds absolute URLs from the scheme
 * resource, the host from BaseUrl, an optional port resource and a path. Because the fields are
 * not final, any caller can reassign them, and later URL builds use the new value.
 */
package com.callador.momentum.legacy.globals;

import android.content.Context;

import com.callador.momentum.R;

public class GlobalsURL {
    private static final String CMS_API_V4 = "/api/v4";
    /**
     * Recover, register and the CMS page paths below already carry a User-Engine query, so callers
     * must join further parameters with "&".
     */
    public static String CMS_RECOVER = "/account/recovery?User-Engine=SampleEngine";
    public static String CMS_REGISTER = "/account/register?User-Engine=SampleEngine";
    /**
     * Paths ending in "?" expect the caller to append query parameters; the intervention paths
     * ending in "/" expect a further segment.
     */
    public static String CMS_PROFILE = "/web-auth/profile?";
    public static String CMS_DAE = "/api/v4/dae?";
    public static String CMS_INTERVENTIONS = "/api/v4/mobile/interventions?";
    public static String CMS_PUSH_TOKEN = "/api/v4/register/pushregister?";
    public static String CMS_GPS_UPDATE = "/api/v4/gps/update";
    public static String CMS_INTERVENTION = "/api/v4/mobile/intervention/request/";
    public static String CMS_INTERVENTION_START = "/api/v4/mobile/intervention/start/";
    public static String CMS_INTERVENTION_UPDATE = "/api/v4/mobile/intervention/update/";
    public static String CMS_INTERVENTION_COMPLETE = "/api/v4/mobile/intervention/complete/";

    //CMS
    public static String CMS_NEWS = "/news/index?User-Engine=SampleEngine";
    public static String CMS_YAMMER = "/yammer/index?User-Engine=SampleEngine";
    public static String CMS_DOCUMENTS = "/documents/index?User-Engine=SampleEngine";
    public static String CMS_FAQ = "/faq/index?User-Engine=SampleEngine";

    public static String getCmsHost(Context context, String path) {
        String cmsPort = context.getString(R.string.CMS_PORT);
        String cmsScheme = context.getString(R.string.CMS_SCHEME);
        // isBlank also treats a port made only of whitespace as missing.
        if(cmsPort.isBlank()){
            return cmsScheme + "://" + BaseUrl.getCmsHost(context) + path;
        }

        return cmsScheme + "://" + BaseUrl.getCmsHost(context) + ":" + cmsPort + path;
    }
}
