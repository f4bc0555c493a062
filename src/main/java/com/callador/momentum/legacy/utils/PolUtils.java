/*
 * Bundles static helpers for stored login state, locally saved intervention state, request URL
 * building and simple dialogs. Login data comes from the AuthorizationRepository. getLoginParams
 * turns it into an email and hashed-password query, and getLocationParams turns a Location into
 * GPS fields; both go through encodeQueryString. The URL builders join these pieces to a host from
 * GlobalsURL.getCmsHost plus the DosAppCenterUrlBuilder app parameters. Intervention state lives
 * in the EmergencyData preferences file as a JSON string plus three button flags, which
 * deleteJsonAcceptedEmergency resets together.
 */
package com.callador.momentum.legacy.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;

import ch.callador.core.user.authorization.repository.AuthorizationRepository;
import ch.callador.lib_storage.ServiceLocatorStorageProduction;

import com.callador.appcenter.manager.DosAppCenterUrlBuilder;
import com.callador.dostools.utils.DosUtils;
import com.callador.momentum.R;
import com.callador.momentum.legacy.globals.GlobalsURL;
import com.callador.momentum.legacy.model.TypePoi;
import com.callador.momentum.legacy.type.TypeLoginData;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PolUtils {

    /**
     * Builds a new TypeLoginData on every call. A non-null basic authorization is the only test
     * for being logged in; otherwise user and password are empty strings and loggedIn is false.
     */
    public static TypeLoginData getLoginData(final Context context) {

        // The repository is looked up through the production service locator on each call.
        final AuthorizationRepository authorizationRepository = ServiceLocatorStorageProduction.INSTANCE.getAuthorizationRepository(context);

        TypeLoginData loginData = new TypeLoginData();

        if (authorizationRepository.getBasicAuthorization() != null) {
            loginData.setUser(authorizationRepository.getEmail());
            loginData.setPassword(authorizationRepository.getPassword());
            loginData.setLoggedIn(true);
        } else {
            loginData.setUser("");
            loginData.setPassword("");
            loginData.setLoggedIn(false);
        }

        return loginData;
    }

    /**
     * Returns null rather than an empty string when no one is logged in. Otherwise it returns the
     * encoded email and hashed password, such as email=a%40b&password= followed by the hash.
     */
    public static String getLoginDataAsQueryParams(final Context context) {

        final TypeLoginData loginData = getLoginData(context);
        if (!loginData.isLoggedIn()) {
            return null;
        }
        return getLoginParams(loginData);
    }

    public static void clearLoginData(final Context context) {
        final AuthorizationRepository authorizationRepository = ServiceLocatorStorageProduction.INSTANCE.getAuthorizationRepository(context);
        authorizationRepository.clear();
    }

    /**
     * Returns an empty string when nothing has been saved yet.
     */
    public static String getJsonDaeString(final Context context) {
        return context.getSharedPreferences("AppData", Context.MODE_PRIVATE).getString("jsonDaeString", "");
    }

    /**
     * commit writes synchronously, so the value is stored before this returns. Its boolean result
     * is not used.
     */
    public static void saveJsonDaeString(final Context context, final String jsonString) {
        SharedPreferences s = context.getSharedPreferences("AppData", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = s.edit();
        spe.putString("jsonDaeString", jsonString);
        spe.commit();
    }

    public static void saveDaeVersion(final Context context, final int daeVersion) {
        SharedPreferences s = context.getSharedPreferences("AppData", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = s.edit();
        spe.putInt("daeVersion", daeVersion);
        spe.commit();
    }

    /**
     * -1 means no version was ever saved, and getPoiUrl then sends version=-1.
     */
    public static int getDaeVersion(final Context context) {
        return context.getSharedPreferences("AppData", Context.MODE_PRIVATE).getInt("daeVersion", -1);
    }

    public static String getJsonAcceptedEmergencyString(final Context context) {
        return context.getSharedPreferences("EmergencyData", Context.MODE_PRIVATE).getString("jsonAcceptedEmergencyString", "");
    }

    /**
     * Only the waiting-button flag decides this; the stored JSON is not checked.
     */
    public static Boolean hasWaitingIntervention(final Context context) {
        return getButtonWaitingPressed(context);
    }

    /**
     * True for any non-empty stored JSON. deleteJsonAcceptedEmergency resets it to empty, which
     * makes this false.
     */
    public static Boolean hasAcceptedIntervention(final Context context) {
        return !getJsonAcceptedEmergencyString(context).equals("");
    }

    public static void saveJsonAcceptedEmergencyString(final Context context, final String jsonString) {
        SharedPreferences s = context.getSharedPreferences("EmergencyData", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = s.edit();
        spe.putString("jsonAcceptedEmergencyString", jsonString);
        spe.commit();
    }

    /**
     * Resets the accepted JSON and all three button flags, so afterwards both
     * hasAcceptedIntervention and hasWaitingIntervention return false. Each save commits on its
     * own, so these are four separate writes, not one atomic update.
     */
    public static void deleteJsonAcceptedEmergency(final Context context) {
        saveJsonAcceptedEmergencyString(context, "");
        saveButtonWaitingPressed(context, false);
        saveButtonCompleteEmergencyPressed(context, false);
        saveButtonLeaveToEmergencyPressed(context, false);
    }

    /**
     * Every button flag defaults to false when absent, so a fresh install starts with no pressed
     * buttons.
     */
    public static boolean getButtonWaitingPressed(final Context context) {
        return context.getSharedPreferences("EmergencyData", Context.MODE_PRIVATE).getBoolean("buttonWaitingStatus", false);
    }

    public static void saveButtonWaitingPressed(final Context context, final boolean isWaitButtonPressed) {
        SharedPreferences s = context.getSharedPreferences("EmergencyData", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = s.edit();
        spe.putBoolean("buttonWaitingStatus", isWaitButtonPressed);
        spe.commit();
    }

    public static boolean getButtonLeaveToEmergencyPressed(final Context context) {
        return context.getSharedPreferences("EmergencyData", Context.MODE_PRIVATE).getBoolean("buttonLeaveStatus", false);
    }

    public static void saveButtonLeaveToEmergencyPressed(final Context context, final boolean isLeaveButtonPressed) {
        SharedPreferences s = context.getSharedPreferences("EmergencyData", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = s.edit();
        spe.putBoolean("buttonLeaveStatus", isLeaveButtonPressed);
        spe.commit();
    }

    public static boolean getButtonCompleteEmergencyPressed(final Context context) {
        return context.getSharedPreferences("EmergencyData", Context.MODE_PRIVATE).getBoolean("buttonCompleteEmergencyStatus", false);
    }

    public static void saveButtonCompleteEmergencyPressed(final Context context, final boolean isCompleteEmergencyButtonPressed) {
        SharedPreferences s = context.getSharedPreferences("EmergencyData", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = s.edit();
        spe.putBoolean("buttonCompleteEmergencyStatus", isCompleteEmergencyButtonPressed);
        spe.commit();
    }

    /**
     * Joins the tilde and minutes resources around time with no added spaces, so any spacing must
     * come from the resources.
     */
    public static String buildTimeString(final Context context, final String time) {
        return (context.getString(R.string.intervention_tilde) + time + context.getString(R.string.intervention_minutes));
    }

    /**
     * The password is hashed with DosUtils.md5, and both values are trimmed before URL encoding.
     * loginData must carry non-null strings, which getLoginData always supplies.
     */
    private static String getLoginParams(final TypeLoginData loginData) {
        final String user = loginData.getUser();
        final String pass = DosUtils.md5(loginData.getPassword()).trim();

        List<Pair<String, String>> params = new ArrayList();
        params.add(new Pair("email", user.trim()));
        params.add(new Pair("password", pass.trim()));

        return encodeQueryString(params);
    }

    /**
     * All eight keys are always sent, in the same order. With a null location only gps has a
     * value, giving
     * gps=false&latitude=&longitude=&speed=&accuracy=&course=&altitude=&gpsInterval=.
     */
    private static String getLocationParams(final Location location) {
        String gps = "";
        String latitude = "";
        String longitude = "";
        String speed = "";
        String accuracy = "";
        String direction = "";
        String altitude = "";
        String updateTimer = "";

        if (null != location) {
            gps = "true";
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
            speed = String.valueOf(location.getSpeed());
            accuracy = String.valueOf(location.getAccuracy());
            // The bearing is sent under the key course.
            direction = String.valueOf(location.getBearing());
            altitude = String.valueOf(location.getAltitude());
            // gpsInterval carries how old the fix is in seconds, not an update period.
            updateTimer = String.valueOf(getLastTimeUpdateInSeconds(location));
        } else {
            gps = "false";
        }

        List<Pair<String, String>> params = new ArrayList();
        params.add(new Pair("gps", gps.trim()));
        params.add(new Pair("latitude", latitude.trim()));
        params.add(new Pair("longitude", longitude.trim()));
        params.add(new Pair("speed", speed.trim()));
        params.add(new Pair("accuracy", accuracy.trim()));
        params.add(new Pair("course", direction.trim()));
        params.add(new Pair("altitude", altitude.trim()));
        params.add(new Pair("gpsInterval", updateTimer.trim()));

        return encodeQueryString(params);
    }

    /**
     * The result is truncated toward zero: a fix 4,500 ms old gives 4, and a fix timestamped after
     * the device clock gives a negative value.
     */
    private static long getLastTimeUpdateInSeconds(final Location location) {
        final long delta = new Date().getTime() - location.getTime();
        return TimeUnit.MILLISECONDS.toSeconds(delta);
    }

    public static String getPushUrl(final Context context,
                                    final String pushToken,
                                    final String pushCurrentToken) {

        List<Pair<String, String>> params = new ArrayList();
        // A null token makes URLEncoder.encode throw inside encodeQueryString, which then returns
        // an empty string, so the URL carries no token fields at all.
        params.add(new Pair("token", pushToken));
        params.add(new Pair("currentToken", pushCurrentToken));

        final String paramString = encodeQueryString(params);
        // The encoded tokens follow the host with no separator, so any '?' must already be part of
        // the value getCmsHost returns.
        final String paramUrl = GlobalsURL.getCmsHost(context, GlobalsURL.CMS_PUSH_TOKEN) + paramString;
        return (paramUrl + "&" + DosAppCenterUrlBuilder.getAppParams(context));
    }

    public static String getPoiUrl(final Context context) {
        final int version = getDaeVersion(context);

        List<Pair<String, String>> params = new ArrayList();
        params.add(new Pair("version", String.valueOf(version).trim()));

        final String paramString = encodeQueryString(params);
        final String paramUrl = GlobalsURL.getCmsHost(context, GlobalsURL.CMS_DAE) + paramString;
        return (paramUrl + "&" + DosAppCenterUrlBuilder.getAppParams(context));
    }

    public static String getInterventionsUrl(final Context context,
                                             final TypeLoginData loginData,
                                             final Location location) {
        // Login params follow the host with no separator, and location params follow after &. The
        // order is host, login, location, then app params.
        return (GlobalsURL.getCmsHost(context, GlobalsURL.CMS_INTERVENTIONS) +
                getLoginParams(loginData) + "&" + getLocationParams(location) + "&" + DosAppCenterUrlBuilder.getAppParams(context));
    }

    public static String getInterventionUrl(final Context context,
                                            final TypeLoginData loginData,
                                            final Location location,
                                            final int emergencyId,
                                            final boolean isOrg) {
        final String emergencyString = String.valueOf(emergencyId);
        // Unlike getInterventionsUrl, this puts the emergency id after the host and adds '?'
        // itself. feedback is the boolean's text, so id 42 with isOrg true ends in
        // 42?email=...&feedback=true.
        return (GlobalsURL.getCmsHost(context, GlobalsURL.CMS_INTERVENTION) +
                emergencyString + "?" + getLoginParams(loginData) + "&" + getLocationParams(location) + "&" + DosAppCenterUrlBuilder.getAppParams(context)
                + "&feedback=" + isOrg);
    }

    public static String getInterventionStartUrl(final Context context,
                                                 final TypeLoginData loginData,
                                                 final Location location,
                                                 final int emergencyId) {
        final String emergencyString = String.valueOf(emergencyId);
        // Same layout as getInterventionUrl without the feedback field. The start, update and
        // complete builders differ only in their endpoint constant.
        return (GlobalsURL.getCmsHost(context, GlobalsURL.CMS_INTERVENTION_START) +
                emergencyString + "?" + getLoginParams(loginData) + "&" + getLocationParams(location) + "&" + DosAppCenterUrlBuilder.getAppParams(context));
    }

    public static String getInterventionUpdateUrl(final Context context,
                                                  final TypeLoginData loginData,
                                                  final Location location,
                                                  final int emergencyId) {
        final String emergencyString = String.valueOf(emergencyId);
        return (GlobalsURL.getCmsHost(context, GlobalsURL.CMS_INTERVENTION_UPDATE) +
                emergencyString + "?" + getLoginParams(loginData) + "&" + getLocationParams(location) + "&" + DosAppCenterUrlBuilder.getAppParams(context));
    }

    public static String getInterventionCompleteUrl(final Context context,
                                                    final TypeLoginData loginData,
                                                    final Location location,
                                                    final int emergencyId) {
        final String emergencyString = String.valueOf(emergencyId);
        return (GlobalsURL.getCmsHost(context, GlobalsURL.CMS_INTERVENTION_COMPLETE) +
                emergencyString + "?" + getLoginParams(loginData) + "&" + getLocationParams(location) + "&" + DosAppCenterUrlBuilder.getAppParams(context));
    }

    public static String getGpsUpdateUrl(final Context context,
                                         final TypeLoginData loginData,
                                         final Location location) {
        // Adds '?' directly after the host, with no id between them.
        return (GlobalsURL.getCmsHost(context, GlobalsURL.CMS_GPS_UPDATE) +
                "?" + getLoginParams(loginData) + "&" + getLocationParams(location) + "&" + DosAppCenterUrlBuilder.getAppParams(context));
    }

    public static String getNewsUrl(final Context context, final TypeLoginData loginData) {
        // The host is followed by '&', so its value must already hold a query. Login params come
        // last and only when loginData is non-null and logged in, so anonymous users still get a
        // URL.
        String url = GlobalsURL.getCmsHost(context, GlobalsURL.CMS_NEWS) + "&" + DosAppCenterUrlBuilder.getAppParams(context);
        if (null != loginData && loginData.isLoggedIn()) {
            url += "&" + getLoginParams(loginData);
        }
        return url;
    }

    public static String getDocumentsUrl(final Context context, final TypeLoginData loginData) {
        String url = GlobalsURL.getCmsHost(context, GlobalsURL.CMS_DOCUMENTS) + "&" + DosAppCenterUrlBuilder.getAppParams(context);
        if (null != loginData && loginData.isLoggedIn()) {
            url += "&" + getLoginParams(loginData);
        }
        return url;
    }

    public static String getFaqUrl(final Context context, final TypeLoginData loginData) {
        String url = GlobalsURL.getCmsHost(context, GlobalsURL.CMS_FAQ) + "&" + DosAppCenterUrlBuilder.getAppParams(context);
        if (null != loginData && loginData.isLoggedIn()) {
            url += "&" + getLoginParams(loginData);
        }
        return url;
    }

    public static String getProfileUrl(final Context context, final TypeLoginData loginData) {
        // Unlike getNewsUrl, this always adds login params, so loginData must be non-null.
        return (GlobalsURL.getCmsHost(context, GlobalsURL.CMS_PROFILE) +
                getLoginParams(loginData) + "&" + DosAppCenterUrlBuilder.getAppParams(context));
    }

    /**
     * Returns null unless exactly one service matches the implicit intent; two matches, for
     * example, give null. Otherwise it copies the intent and pins the copy to that service's
     * package and class name.
     */
    public static Intent createExplicitFromImplicitIntent(final Context context,
                                                          final Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> resolveInfo = packageManager.queryIntentServices(intent, 0);
        if (resolveInfo == null || resolveInfo.size() != 1) {
            return null;
        }
        final ResolveInfo serviceInfo = resolveInfo.get(0);
        final String packageName = serviceInfo.serviceInfo.packageName;
        final String className = serviceInfo.serviceInfo.name;
        final ComponentName componentName = new ComponentName(packageName, className);
        final Intent explicitIntent = new Intent(intent);
        explicitIntent.setComponent(componentName);
        return explicitIntent;
    }

    /**
     * An empty message falls back to the generic error dialog. Attention dialogs get the attention
     * title without an icon; others show the launcher icon and the app name. The OK button has a
     * null listener, so it only dismisses the dialog.
     */
    public static void showCMSMessage(final Context context, final String message, final boolean isAttention) {
        if (message.isEmpty()) {
            showGenericErrorMessage(context);
        } else {
            final AlertDialog.Builder alert_message = new AlertDialog.Builder(context)
                    .setPositiveButton(context.getResources().getString(R.string.globals_ok), null)
                    .setCancelable(true)
                    .setMessage(message);
            if (isAttention) {
                alert_message.setTitle(context.getResources().getString(R.string.globals_attention));
            } else {
                alert_message.setIcon(R.mipmap.ic_launcher).setTitle(context.getResources().getString(R.string.app_name));
            }
            alert_message.show();
        }
    }

    /**
     * Only the first message is shown. A null or empty list gives the generic error.
     */
    public static void showCMSMessage(final Context context, final List<String> messages, final boolean isAttention) {
        if (null != messages && messages.size() > 0) {
            showCMSMessage(context, messages.get(0), isAttention);
        } else {
            showGenericErrorMessage(context);
        }
    }

    /**
     * This is the shared fallback for both showCMSMessage overloads.
     */
    public static void showGenericErrorMessage(final Context context) {
        final String message = context.getResources().getString(R.string.globals_errorGeneric);
        final AlertDialog.Builder alert_message = new AlertDialog.Builder(context)
                .setPositiveButton(context.getResources().getString(R.string.globals_ok), null)
                .setCancelable(true)
                .setTitle(context.getResources().getString(R.string.globals_attention))
                .setMessage(message);
        alert_message.show();
    }

    /**
     * Formats as address - zip city, plus a space and the district when there is one, for example
     * Street 1 - 1000 Town.
     */
    public static String getFormattedAddress(final TypePoi.PoiLocation location) {
        String address = location.getAddress() + " - " + location.getZip() + " " + location.getCity();
        if (null != location.getDistrict()) {
            address = address + " " + location.getDistrict();
        }
        return address;
    }

    /**
     * Wraps value in bold tags with a space before the closing tag, so b("Name") gives <b>Name
     * </b>.
     */
    public static String b(final String value) {
        return "<b>" + value + " </b>";
    }

    /**
     * A single location is dialled at once. Any other count, including zero, opens a picker of
     * company names, and the tapped index selects the phone at the same position in poiLocations,
     * so the two lists must stay aligned.
     */
    public static void chooseAndDialNumberFromLocation(final Activity activity, final List<TypePoi.PoiLocation> poiLocations) {
        if (poiLocations.size() == 1) {
            DosUtils.startCall(activity, poiLocations.get(0).getPhone());
        } else {
            List<String> dataItems = new ArrayList<>();
            for (TypePoi.PoiLocation location : poiLocations) {
                dataItems.add(location.getCompany());
            }

            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setItems((CharSequence[]) dataItems.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DosUtils.startCall(activity, poiLocations.get(which).getPhone());
                }
            });
            builder.create().show();
        }
    }

    /**
     * Joins key=value pairs with &, URL-encoding only the values as UTF-8; keys are written as
     * given. For (email, a b) and (version, 3) the result is email=a+b&version=3. Any exception,
     * such as one from a null value, is printed and the whole result becomes an empty string.
     */
    private static String encodeQueryString(final List<Pair<String, String>> queryParams) {
        try {
            StringBuilder queryString = new StringBuilder();
            for (Pair<String, String> p : queryParams) {
                // The separator goes before every pair except the first, since the builder is
                // empty only then.
                if (!queryString.toString().isEmpty()) queryString = queryString.append("&");
                queryString = queryString
                        .append(p.first)
                        .append("=")
                        .append(URLEncoder.encode(p.second, "UTF-8"));
            }
            return queryString.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
