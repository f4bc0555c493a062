/*
 * Maps layout resource ids to the binding classes that wrap an already inflated view, and answers
 * the reverse lookups from view-tag string to layout id and from variable id to variable name.
 * getDataBinder first turns an R.layout id into an internal id from 1 to 128 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The expression (id-1)/50 then picks one of three switch methods. Each
 * case checks that the root view's tag equals the exact string "layout/<name>_0" before
 * constructing the binding, and throws otherwise. The nested InnerLayoutIdLookup and InnerBrLookup
 * tables are built on first use and serve getLayoutId and convertBrIdToString.
 */
package com.callador.momentum;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.databinding.ActivityAlertResolversContainerBindingImpl;
import com.callador.momentum.databinding.ActivityAppConfigurationBindingImpl;
import com.callador.momentum.databinding.ActivityAreasContainerBindingImpl;
import com.callador.momentum.databinding.ActivityGalleryBindingImpl;
import com.callador.momentum.databinding.ActivityGroupsContainerBindingImpl;
import com.callador.momentum.databinding.ActivityInterventionDetailBindingImpl;
import com.callador.momentum.databinding.ActivityMainBindingImpl;
import com.callador.momentum.databinding.ActivityRealertAttendeesBindingImpl;
import com.callador.momentum.databinding.ActivitySettingsContainerBindingImpl;
import com.callador.momentum.databinding.ActivitySettingsGeolocationContainerBindingImpl;
import com.callador.momentum.databinding.ActivityTeamAssemblyContainerBindingImpl;
import com.callador.momentum.databinding.ActivityTimeframeContainerBindingImpl;
import com.callador.momentum.databinding.ActivityWebviewBindingImpl;
import com.callador.momentum.databinding.BottomDialogFragmentAdvancedStatusSelectorBindingImpl;
import com.callador.momentum.databinding.BottomDialogFragmentSharedCustomersBindingImpl;
import com.callador.momentum.databinding.BottomPickerDialogFragmentBindingImpl;
import com.callador.momentum.databinding.ChipInterventionStatusBindingImpl;
import com.callador.momentum.databinding.EngagementProfileCardBindingImpl;
import com.callador.momentum.databinding.FragHomeBindingImpl;
import com.callador.momentum.databinding.FragHomeInfoBindingImpl;
import com.callador.momentum.databinding.FragmentAlertResolversBindingImpl;
import com.callador.momentum.databinding.FragmentAppInfoBindingImpl;
import com.callador.momentum.databinding.FragmentAreasBindingImpl;
import com.callador.momentum.databinding.FragmentAttendeeDetailBindingImpl;
import com.callador.momentum.databinding.FragmentDaeContainerBindingImpl;
import com.callador.momentum.databinding.FragmentDashboardBindingImpl;
import com.callador.momentum.databinding.FragmentDashboardWidgetAppLogoBindingImpl;
import com.callador.momentum.databinding.FragmentDashboardWidgetLoginBindingImpl;
import com.callador.momentum.databinding.FragmentDashboardWidgetNationalCantonsBindingImpl;
import com.callador.momentum.databinding.FragmentDashboardWidgetProfileBindingImpl;
import com.callador.momentum.databinding.FragmentDashboardWidgetSimpleItemBindingImpl;
import com.callador.momentum.databinding.FragmentEmergencyNumbersBindingImpl;
import com.callador.momentum.databinding.FragmentEmergencyNumbersContainerBindingImpl;
import com.callador.momentum.databinding.FragmentEmergencyNumbersLocationBindingImpl;
import com.callador.momentum.databinding.FragmentEventInterventionsBindingImpl;
import com.callador.momentum.databinding.FragmentFiltersBindingImpl;
import com.callador.momentum.databinding.FragmentGroupsBindingImpl;
import com.callador.momentum.databinding.FragmentHeartRateBasicBindingImpl;
import com.callador.momentum.databinding.FragmentHeartRateContainerBindingImpl;
import com.callador.momentum.databinding.FragmentHeartRateProBindingImpl;
import com.callador.momentum.databinding.FragmentInitialDataProtectionPageBindingImpl;
import com.callador.momentum.databinding.FragmentInitialLocationPageBindingImpl;
import com.callador.momentum.databinding.FragmentInitialNotificationsPageBindingImpl;
import com.callador.momentum.databinding.FragmentInitialSetupAppUsagePageBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionAttendeesBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionAttendeesContainerBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionCollaboratorsBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionCreationAreasBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionCreationGroupsBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionCreationMapBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionDetailAdditionalInfoBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionDetailContainerBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionDetailMissionInformationBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionMapBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionMarkersBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionPinDetailBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionsBindingImpl;
import com.callador.momentum.databinding.FragmentLoginBindingImpl;
import com.callador.momentum.databinding.FragmentMarkerDetailBindingImpl;
import com.callador.momentum.databinding.FragmentMoreBindingImpl;
import com.callador.momentum.databinding.FragmentOnBoardingBindingImpl;
import com.callador.momentum.databinding.FragmentRecyclerViewBindingImpl;
import com.callador.momentum.databinding.FragmentSettingsBindingImpl;
import com.callador.momentum.databinding.FragmentSettingsEngagementManagementBindingImpl;
import com.callador.momentum.databinding.FragmentSettingsGeolocationBannerErrorBindingImpl;
import com.callador.momentum.databinding.FragmentSettingsGeolocationBindingImpl;
import com.callador.momentum.databinding.FragmentSettingsGeolocationOptimizationsBindingImpl;
import com.callador.momentum.databinding.FragmentSettingsGeolocationPermissionsBindingImpl;
import com.callador.momentum.databinding.FragmentSettingsNotificationsBindingImpl;
import com.callador.momentum.databinding.FragmentSettingsNotificationsTonesBindingImpl;
import com.callador.momentum.databinding.FragmentTeamAssemblyBindingImpl;
import com.callador.momentum.databinding.FragmentTeamAssemblyGroupsBindingImpl;
import com.callador.momentum.databinding.FragmentTeamAssemblyResolversBindingImpl;
import com.callador.momentum.databinding.FragmentTimeframeBindingImpl;
import com.callador.momentum.databinding.FragmentTimeframesBindingImpl;
import com.callador.momentum.databinding.FragmentTimeslotBindingImpl;
import com.callador.momentum.databinding.FragmentUserManualFaqPageBindingImpl;
import com.callador.momentum.databinding.FragmentUserManualPageBindingImpl;
import com.callador.momentum.databinding.FragmentUserNotLoggedHeaderBindingImpl;
import com.callador.momentum.databinding.FragmentUserProfileHeaderBindingImpl;
import com.callador.momentum.databinding.FragmentUserStatusHeaderBindingImpl;
import com.callador.momentum.databinding.ItemAdditionalInfoBindingImpl;
import com.callador.momentum.databinding.ItemAreaBindingImpl;
import com.callador.momentum.databinding.ItemAttendeeBindingImpl;
import com.callador.momentum.databinding.ItemAttendeesActionAcceptBindingImpl;
import com.callador.momentum.databinding.ItemAttendeesActionRefuseBindingImpl;
import com.callador.momentum.databinding.ItemAvailabilityBindingImpl;
import com.callador.momentum.databinding.ItemAvailabilityReadOnlySectionTitleBindingImpl;
import com.callador.momentum.databinding.ItemBottomPickerBindingImpl;
import com.callador.momentum.databinding.ItemEmergencyNumberBindingImpl;
import com.callador.momentum.databinding.ItemFilterBindingImpl;
import com.callador.momentum.databinding.ItemFiltersTypeBindingImpl;
import com.callador.momentum.databinding.ItemGroupBindingImpl;
import com.callador.momentum.databinding.ItemInterventionBindingImpl;
import com.callador.momentum.databinding.ItemInterventionCreationAreaBindingImpl;
import com.callador.momentum.databinding.ItemInterventionCreationGroupBindingImpl;
import com.callador.momentum.databinding.ItemInterventionDetailDatetimeDescriptionBindingImpl;
import com.callador.momentum.databinding.ItemInterventionDetailDistanceBindingImpl;
import com.callador.momentum.databinding.ItemInterventionDetailMapBindingImpl;
import com.callador.momentum.databinding.ItemInterventionDetailTitleContactBindingImpl;
import com.callador.momentum.databinding.ItemInterventionDetailTitleDescriptionActionBindingImpl;
import com.callador.momentum.databinding.ItemInterventionDetailTitleDescriptionBindingImpl;
import com.callador.momentum.databinding.ItemMarkerBindingImpl;
import com.callador.momentum.databinding.ItemMoreBindingImpl;
import com.callador.momentum.databinding.ItemMoreGroupBindingImpl;
import com.callador.momentum.databinding.ItemMultipleStatusBindingImpl;
import com.callador.momentum.databinding.ItemSettingsNotificationsTonesBindingImpl;
import com.callador.momentum.databinding.ItemSharedCustomerBindingImpl;
import com.callador.momentum.databinding.ItemTeamAssemblyGroupBindingImpl;
import com.callador.momentum.databinding.ItemTeamAssemblyResolverBindingImpl;
import com.callador.momentum.databinding.ItemTimeslotRecapBindingImpl;
import com.callador.momentum.databinding.ItemTransportBindingImpl;
import com.callador.momentum.databinding.ItemWeekdayBindingImpl;
import com.callador.momentum.databinding.LayoutActiveUserStatusBindingImpl;
import com.callador.momentum.databinding.LayoutChangeUserStatusBindingImpl;
import com.callador.momentum.databinding.LayoutErrorBindingImpl;
import com.callador.momentum.databinding.LayoutHomeButtonsBindingImpl;
import com.callador.momentum.databinding.LayoutHomeHeaderBindingImpl;
import com.callador.momentum.databinding.LayoutInfoBindingImpl;
import com.callador.momentum.databinding.LayoutInterventionUserStatusBindingImpl;
import com.callador.momentum.databinding.LayoutLoginBindingImpl;
import com.callador.momentum.databinding.LayoutLoginHomeBindingImpl;
import com.callador.momentum.databinding.LayoutSettingsMenuBindingImpl;
import com.callador.momentum.databinding.LayoutSettingsNotificationsToneBindingImpl;
import com.callador.momentum.databinding.LayoutSplashErrorBindingImpl;
import com.callador.momentum.databinding.LayoutTimeSlotStartEndTimeBindingImpl;
import com.callador.momentum.databinding.LayoutTimeslotTimeBindingImpl;
import com.callador.momentum.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper. The overrides below answer four kinds of query: layout id
 * to binding, tag string to layout id, variable id to name, and which further mappers to consult.
 * All tables are static and filled in static initializers, so instances hold no state of their own
 * and any two instances give the same answers. Adding a layout takes four matching edits: a new
 * internal constant, an INTERNAL_LAYOUT_ID_LOOKUP put, a case in the bucket method chosen by
 * (id-1)/50, and an InnerLayoutIdLookup entry whose key is the same tag string the case compares.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids count up from 1, in the alphabetical order of the layout names, with no gaps up
     * to 128. No constant is 0, because SparseIntArray.get returns 0 for a key it does not hold,
     * and getDataBinder reads 0 as "layout not known here". Id 1 gives (1-1)/50 = 0, so this
     * layout is served by internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ACTIVITYALERTRESOLVERSCONTAINER = 1;

    private static final int LAYOUT_ACTIVITYAPPCONFIGURATION = 2;

    private static final int LAYOUT_ACTIVITYAREASCONTAINER = 3;

    private static final int LAYOUT_ACTIVITYGALLERY = 4;

    private static final int LAYOUT_ACTIVITYGROUPSCONTAINER = 5;

    private static final int LAYOUT_ACTIVITYINTERVENTIONDETAIL = 6;

    /**
     * A constant's value decides which bucket method must hold its case. Here 7 gives (7-1)/50 =
     * 0, so the case sits in internalGetViewDataBinding0. If this value became 57 without the case
     * moving, getDataBinder would route it to internalGetViewDataBinding1, find no matching case
     * there, and return null for a real layout.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 7;

    private static final int LAYOUT_ACTIVITYREALERTATTENDEES = 8;

    private static final int LAYOUT_ACTIVITYSETTINGSCONTAINER = 9;

    private static final int LAYOUT_ACTIVITYSETTINGSGEOLOCATIONCONTAINER = 10;

    private static final int LAYOUT_ACTIVITYTEAMASSEMBLYCONTAINER = 11;

    private static final int LAYOUT_ACTIVITYTIMEFRAMECONTAINER = 12;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 13;

    /**
     * Constant names are the layout names with underscores removed and letters upper-cased, so
     * bottom_dialog_fragment_advanced_status_selector becomes
     * BOTTOMDIALOGFRAGMENTADVANCEDSTATUSSELECTOR. The switch labels and lookup puts refer to
     * layouts only through these names. The tag strings compared in the cases keep the
     * underscores.
     */
    private static final int LAYOUT_BOTTOMDIALOGFRAGMENTADVANCEDSTATUSSELECTOR = 14;

    private static final int LAYOUT_BOTTOMDIALOGFRAGMENTSHAREDCUSTOMERS = 15;

    private static final int LAYOUT_BOTTOMPICKERDIALOGFRAGMENT = 16;

    private static final int LAYOUT_CHIPINTERVENTIONSTATUS = 17;

    private static final int LAYOUT_ENGAGEMENTPROFILECARD = 18;

    private static final int LAYOUT_FRAGHOME = 19;

    private static final int LAYOUT_FRAGHOMEINFO = 20;

    private static final int LAYOUT_FRAGMENTALERTRESOLVERS = 21;

    private static final int LAYOUT_FRAGMENTAPPINFO = 22;

    private static final int LAYOUT_FRAGMENTAREAS = 23;

    private static final int LAYOUT_FRAGMENTATTENDEEDETAIL = 24;

    private static final int LAYOUT_FRAGMENTDAECONTAINER = 25;

    private static final int LAYOUT_FRAGMENTDASHBOARD = 26;

    private static final int LAYOUT_FRAGMENTDASHBOARDWIDGETAPPLOGO = 27;

    private static final int LAYOUT_FRAGMENTDASHBOARDWIDGETLOGIN = 28;

    private static final int LAYOUT_FRAGMENTDASHBOARDWIDGETNATIONALCANTONS = 29;

    private static final int LAYOUT_FRAGMENTDASHBOARDWIDGETPROFILE = 30;

    private static final int LAYOUT_FRAGMENTDASHBOARDWIDGETSIMPLEITEM = 31;

    private static final int LAYOUT_FRAGMENTEMERGENCYNUMBERS = 32;

    private static final int LAYOUT_FRAGMENTEMERGENCYNUMBERSCONTAINER = 33;

    private static final int LAYOUT_FRAGMENTEMERGENCYNUMBERSLOCATION = 34;

    private static final int LAYOUT_FRAGMENTEVENTINTERVENTIONS = 35;

    private static final int LAYOUT_FRAGMENTFILTERS = 36;

    private static final int LAYOUT_FRAGMENTGROUPS = 37;

    private static final int LAYOUT_FRAGMENTHEARTRATEBASIC = 38;

    private static final int LAYOUT_FRAGMENTHEARTRATECONTAINER = 39;

    private static final int LAYOUT_FRAGMENTHEARTRATEPRO = 40;

    /**
     * The four fragment_initial_... page layouts take the consecutive ids 41 to 44. All of them
     * fall in the first bucket, since (44-1)/50 = 0, so their cases sit together in
     * internalGetViewDataBinding0.
     */
    private static final int LAYOUT_FRAGMENTINITIALDATAPROTECTIONPAGE = 41;

    private static final int LAYOUT_FRAGMENTINITIALLOCATIONPAGE = 42;

    private static final int LAYOUT_FRAGMENTINITIALNOTIFICATIONSPAGE = 43;

    private static final int LAYOUT_FRAGMENTINITIALSETUPAPPUSAGEPAGE = 44;

    private static final int LAYOUT_FRAGMENTINTERVENTIONATTENDEES = 45;

    private static final int LAYOUT_FRAGMENTINTERVENTIONATTENDEESCONTAINER = 46;

    private static final int LAYOUT_FRAGMENTINTERVENTIONCOLLABORATORS = 47;

    private static final int LAYOUT_FRAGMENTINTERVENTIONCREATIONAREAS = 48;

    private static final int LAYOUT_FRAGMENTINTERVENTIONCREATIONGROUPS = 49;

    /**
     * 50 is the last id of the first bucket: (50-1)/50 = 49/50 = 0 in integer division. It
     * therefore belongs to internalGetViewDataBinding0, where it is the final case.
     */
    private static final int LAYOUT_FRAGMENTINTERVENTIONCREATIONMAP = 50;

    /**
     * 51 opens the second bucket, because (51-1)/50 = 1, so its case lives in
     * internalGetViewDataBinding1. If a constant were inserted earlier in the list and the rest
     * renumbered, today's 50 would become 51. Any case whose id crosses a multiple of fifty would
     * then have to move to the neighbouring method.
     */
    private static final int LAYOUT_FRAGMENTINTERVENTIONDETAILADDITIONALINFO = 51;

    private static final int LAYOUT_FRAGMENTINTERVENTIONDETAILCONTAINER = 52;

    private static final int LAYOUT_FRAGMENTINTERVENTIONDETAILMISSIONINFORMATION = 53;

    private static final int LAYOUT_FRAGMENTINTERVENTIONMAP = 54;

    private static final int LAYOUT_FRAGMENTINTERVENTIONMARKERS = 55;

    private static final int LAYOUT_FRAGMENTINTERVENTIONPINDETAIL = 56;

    /**
     * fragment_interventions sorts after every fragment_intervention_... name, because the
     * underscore (code 95) comes before "s" (code 115). Ids follow that order, which is why this
     * one is 57 and not next to 45.
     */
    private static final int LAYOUT_FRAGMENTINTERVENTIONS = 57;

    private static final int LAYOUT_FRAGMENTLOGIN = 58;

    private static final int LAYOUT_FRAGMENTMARKERDETAIL = 59;

    private static final int LAYOUT_FRAGMENTMORE = 60;

    private static final int LAYOUT_FRAGMENTONBOARDING = 61;

    private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 62;

    private static final int LAYOUT_FRAGMENTSETTINGS = 63;

    private static final int LAYOUT_FRAGMENTSETTINGSENGAGEMENTMANAGEMENT = 64;

    private static final int LAYOUT_FRAGMENTSETTINGSGEOLOCATION = 65;

    private static final int LAYOUT_FRAGMENTSETTINGSGEOLOCATIONBANNERERROR = 66;

    private static final int LAYOUT_FRAGMENTSETTINGSGEOLOCATIONOPTIMIZATIONS = 67;

    private static final int LAYOUT_FRAGMENTSETTINGSGEOLOCATIONPERMISSIONS = 68;

    private static final int LAYOUT_FRAGMENTSETTINGSNOTIFICATIONS = 69;

    private static final int LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTONES = 70;

    /**
     * The three fragment_team_assembly layouts take ids 71 to 73, all inside bucket 1 because
     * (73-1)/50 = 1. The plain name comes first, then the _groups and _resolvers variants.
     */
    private static final int LAYOUT_FRAGMENTTEAMASSEMBLY = 71;

    private static final int LAYOUT_FRAGMENTTEAMASSEMBLYGROUPS = 72;

    private static final int LAYOUT_FRAGMENTTEAMASSEMBLYRESOLVERS = 73;

    private static final int LAYOUT_FRAGMENTTIMEFRAME = 74;

    private static final int LAYOUT_FRAGMENTTIMEFRAMES = 75;

    private static final int LAYOUT_FRAGMENTTIMESLOT = 76;

    private static final int LAYOUT_FRAGMENTUSERMANUALFAQPAGE = 77;

    private static final int LAYOUT_FRAGMENTUSERMANUALPAGE = 78;

    private static final int LAYOUT_FRAGMENTUSERNOTLOGGEDHEADER = 79;

    private static final int LAYOUT_FRAGMENTUSERPROFILEHEADER = 80;

    private static final int LAYOUT_FRAGMENTUSERSTATUSHEADER = 81;

    /**
     * (82-1)/50 = 1, so item layouts from 82 up to 100 share internalGetViewDataBinding1 with the
     * later fragment layouts. Item ids from 101 on fall into internalGetViewDataBinding2. The
     * split follows the number alone, not the kind of layout.
     */
    private static final int LAYOUT_ITEMADDITIONALINFO = 82;

    private static final int LAYOUT_ITEMAREA = 83;

    private static final int LAYOUT_ITEMATTENDEE = 84;

    private static final int LAYOUT_ITEMATTENDEESACTIONACCEPT = 85;

    private static final int LAYOUT_ITEMATTENDEESACTIONREFUSE = 86;

    private static final int LAYOUT_ITEMAVAILABILITY = 87;

    private static final int LAYOUT_ITEMAVAILABILITYREADONLYSECTIONTITLE = 88;

    private static final int LAYOUT_ITEMBOTTOMPICKER = 89;

    private static final int LAYOUT_ITEMEMERGENCYNUMBER = 90;

    private static final int LAYOUT_ITEMFILTER = 91;

    private static final int LAYOUT_ITEMFILTERSTYPE = 92;

    private static final int LAYOUT_ITEMGROUP = 93;

    private static final int LAYOUT_ITEMINTERVENTION = 94;

    private static final int LAYOUT_ITEMINTERVENTIONCREATIONAREA = 95;

    private static final int LAYOUT_ITEMINTERVENTIONCREATIONGROUP = 96;

    private static final int LAYOUT_ITEMINTERVENTIONDETAILDATETIMEDESCRIPTION = 97;

    private static final int LAYOUT_ITEMINTERVENTIONDETAILDISTANCE = 98;

    private static final int LAYOUT_ITEMINTERVENTIONDETAILMAP = 99;

    /**
     * (100-1)/50 = 99/50 = 1, so 100 is the last id handled by internalGetViewDataBinding1, and
     * its case closes that method's switch.
     */
    private static final int LAYOUT_ITEMINTERVENTIONDETAILTITLECONTACT = 100;

    /**
     * (101-1)/50 = 2 makes this the first id of internalGetViewDataBinding2.
     * item_intervention_detail_title_description_action at 102 follows it, because a name sorts
     * before any longer name it prefixes.
     */
    private static final int LAYOUT_ITEMINTERVENTIONDETAILTITLEDESCRIPTION = 101;

    private static final int LAYOUT_ITEMINTERVENTIONDETAILTITLEDESCRIPTIONACTION = 102;

    private static final int LAYOUT_ITEMMARKER = 103;

    private static final int LAYOUT_ITEMMORE = 104;

    private static final int LAYOUT_ITEMMOREGROUP = 105;

    private static final int LAYOUT_ITEMMULTIPLESTATUS = 106;

    private static final int LAYOUT_ITEMSETTINGSNOTIFICATIONSTONES = 107;

    private static final int LAYOUT_ITEMSHAREDCUSTOMER = 108;

    private static final int LAYOUT_ITEMTEAMASSEMBLYGROUP = 109;

    private static final int LAYOUT_ITEMTEAMASSEMBLYRESOLVER = 110;

    private static final int LAYOUT_ITEMTIMESLOTRECAP = 111;

    private static final int LAYOUT_ITEMTRANSPORT = 112;

    private static final int LAYOUT_ITEMWEEKDAY = 113;

    /**
     * Layout files whose names begin with layout_ get constants with a doubled word,
     * LAYOUT_LAYOUT..., because every constant puts the LAYOUT_ prefix in front of the file name.
     * For example, LAYOUT_LAYOUTINFO at 119 stands for layout_info.
     */
    private static final int LAYOUT_LAYOUTACTIVEUSERSTATUS = 114;

    private static final int LAYOUT_LAYOUTCHANGEUSERSTATUS = 115;

    private static final int LAYOUT_LAYOUTERROR = 116;

    private static final int LAYOUT_LAYOUTHOMEBUTTONS = 117;

    private static final int LAYOUT_LAYOUTHOMEHEADER = 118;

    private static final int LAYOUT_LAYOUTINFO = 119;

    private static final int LAYOUT_LAYOUTINTERVENTIONUSERSTATUS = 120;

    private static final int LAYOUT_LAYOUTLOGIN = 121;

    private static final int LAYOUT_LAYOUTLOGINHOME = 122;

    private static final int LAYOUT_LAYOUTSETTINGSMENU = 123;

    private static final int LAYOUT_LAYOUTSETTINGSNOTIFICATIONSTONE = 124;

    private static final int LAYOUT_LAYOUTSPLASHERROR = 125;

    /**
     * layout_time_slot_start_end_time (126) and layout_timeslot_time (127) spell the slot word
     * differently. The tag strings keep each file's own spelling, so the second layout accepts
     * "layout/layout_timeslot_time_0" and nothing else.
     */
    private static final int LAYOUT_LAYOUTTIMESLOTSTARTENDTIME = 126;

    private static final int LAYOUT_LAYOUTTIMESLOTTIME = 127;

    /**
     * 128 is the highest id: (128-1)/50 = 2 puts it in internalGetViewDataBinding2. That method
     * can take ids up to 150, since (150-1)/50 = 2. Id 151 would give 3, which getDataBinder's
     * switch has no case for, so it would fall through to the null return.
     */
    private static final int LAYOUT_TOOLBAR = 128;

    /**
     * Keyed by R.layout resource id, with the internal id as value. The capacity of 128 equals the
     * number of puts in the static block below, so the array is sized for all entries from the
     * start. Any layout id not put here reads back as 0, and both getDataBinder overloads then
     * return null.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);

    static {
        // Runs once when the class is initialized, before any getDataBinder call can read the
        // table. Each resource id is paired with its internal constant. A second put with the same
        // key would overwrite the first, so the table relies on distinct R.layout fields holding
        // distinct ids.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_resolvers_container, LAYOUT_ACTIVITYALERTRESOLVERSCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_configuration, LAYOUT_ACTIVITYAPPCONFIGURATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_areas_container, LAYOUT_ACTIVITYAREASCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_groups_container, LAYOUT_ACTIVITYGROUPSCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intervention_detail, LAYOUT_ACTIVITYINTERVENTIONDETAIL);
        // Example: a binding request for activity_main passes R.layout.activity_main. This entry
        // turns it into 7, and (7-1)/50 = 0 selects internalGetViewDataBinding0. Case 7 there then
        // builds ActivityMainBindingImpl once the tag equals "layout/activity_main_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realert_attendees, LAYOUT_ACTIVITYREALERTATTENDEES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_container, LAYOUT_ACTIVITYSETTINGSCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_geolocation_container, LAYOUT_ACTIVITYSETTINGSGEOLOCATIONCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_assembly_container, LAYOUT_ACTIVITYTEAMASSEMBLYCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timeframe_container, LAYOUT_ACTIVITYTIMEFRAMECONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_advanced_status_selector, LAYOUT_BOTTOMDIALOGFRAGMENTADVANCEDSTATUSSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_shared_customers, LAYOUT_BOTTOMDIALOGFRAGMENTSHAREDCUSTOMERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_picker_dialog_fragment, LAYOUT_BOTTOMPICKERDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_intervention_status, LAYOUT_CHIPINTERVENTIONSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.engagement_profile_card, LAYOUT_ENGAGEMENTPROFILECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_info, LAYOUT_FRAGHOMEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_resolvers, LAYOUT_FRAGMENTALERTRESOLVERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_info, LAYOUT_FRAGMENTAPPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_areas, LAYOUT_FRAGMENTAREAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendee_detail, LAYOUT_FRAGMENTATTENDEEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dae_container, LAYOUT_FRAGMENTDAECONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_widget_app_logo, LAYOUT_FRAGMENTDASHBOARDWIDGETAPPLOGO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_widget_login, LAYOUT_FRAGMENTDASHBOARDWIDGETLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_widget_national_cantons, LAYOUT_FRAGMENTDASHBOARDWIDGETNATIONALCANTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_widget_profile, LAYOUT_FRAGMENTDASHBOARDWIDGETPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_widget_simple_item, LAYOUT_FRAGMENTDASHBOARDWIDGETSIMPLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emergency_numbers, LAYOUT_FRAGMENTEMERGENCYNUMBERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emergency_numbers_container, LAYOUT_FRAGMENTEMERGENCYNUMBERSCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emergency_numbers_location, LAYOUT_FRAGMENTEMERGENCYNUMBERSLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_interventions, LAYOUT_FRAGMENTEVENTINTERVENTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_groups, LAYOUT_FRAGMENTGROUPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_rate_basic, LAYOUT_FRAGMENTHEARTRATEBASIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_rate_container, LAYOUT_FRAGMENTHEARTRATECONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_rate_pro, LAYOUT_FRAGMENTHEARTRATEPRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_data_protection_page, LAYOUT_FRAGMENTINITIALDATAPROTECTIONPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_location_page, LAYOUT_FRAGMENTINITIALLOCATIONPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_notifications_page, LAYOUT_FRAGMENTINITIALNOTIFICATIONSPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_setup_app_usage_page, LAYOUT_FRAGMENTINITIALSETUPAPPUSAGEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_attendees, LAYOUT_FRAGMENTINTERVENTIONATTENDEES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_attendees_container, LAYOUT_FRAGMENTINTERVENTIONATTENDEESCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_collaborators, LAYOUT_FRAGMENTINTERVENTIONCOLLABORATORS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_creation_areas, LAYOUT_FRAGMENTINTERVENTIONCREATIONAREAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_creation_groups, LAYOUT_FRAGMENTINTERVENTIONCREATIONGROUPS);
        // fragment_intervention_creation_map maps to 50, the last id whose case lives in
        // internalGetViewDataBinding0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_creation_map, LAYOUT_FRAGMENTINTERVENTIONCREATIONMAP);
        // fragment_intervention_detail_additional_info maps to 51, the first id routed to
        // internalGetViewDataBinding1 by (51-1)/50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_detail_additional_info, LAYOUT_FRAGMENTINTERVENTIONDETAILADDITIONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_detail_container, LAYOUT_FRAGMENTINTERVENTIONDETAILCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_detail_mission_information, LAYOUT_FRAGMENTINTERVENTIONDETAILMISSIONINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_map, LAYOUT_FRAGMENTINTERVENTIONMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_markers, LAYOUT_FRAGMENTINTERVENTIONMARKERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_pin_detail, LAYOUT_FRAGMENTINTERVENTIONPINDETAIL);
        // Resolves R.layout.fragment_interventions to 57. Its neighbours by id are the
        // fragment_intervention_... layouts at 45 to 56, which differ from it only by the
        // underscore.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interventions, LAYOUT_FRAGMENTINTERVENTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marker_detail, LAYOUT_FRAGMENTMARKERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view, LAYOUT_FRAGMENTRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_engagement_management, LAYOUT_FRAGMENTSETTINGSENGAGEMENTMANAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_geolocation, LAYOUT_FRAGMENTSETTINGSGEOLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_geolocation_banner_error, LAYOUT_FRAGMENTSETTINGSGEOLOCATIONBANNERERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_geolocation_optimizations, LAYOUT_FRAGMENTSETTINGSGEOLOCATIONOPTIMIZATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_geolocation_permissions, LAYOUT_FRAGMENTSETTINGSGEOLOCATIONPERMISSIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_notifications, LAYOUT_FRAGMENTSETTINGSNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_notifications_tones, LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTONES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_assembly, LAYOUT_FRAGMENTTEAMASSEMBLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_assembly_groups, LAYOUT_FRAGMENTTEAMASSEMBLYGROUPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_assembly_resolvers, LAYOUT_FRAGMENTTEAMASSEMBLYRESOLVERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeframe, LAYOUT_FRAGMENTTIMEFRAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeframes, LAYOUT_FRAGMENTTIMEFRAMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeslot, LAYOUT_FRAGMENTTIMESLOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_manual_faq_page, LAYOUT_FRAGMENTUSERMANUALFAQPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_manual_page, LAYOUT_FRAGMENTUSERMANUALPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_not_logged_header, LAYOUT_FRAGMENTUSERNOTLOGGEDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_header, LAYOUT_FRAGMENTUSERPROFILEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_status_header, LAYOUT_FRAGMENTUSERSTATUSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_info, LAYOUT_ITEMADDITIONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendee, LAYOUT_ITEMATTENDEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendees_action_accept, LAYOUT_ITEMATTENDEESACTIONACCEPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendees_action_refuse, LAYOUT_ITEMATTENDEESACTIONREFUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_availability, LAYOUT_ITEMAVAILABILITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_availability_read_only_section_title, LAYOUT_ITEMAVAILABILITYREADONLYSECTIONTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_picker, LAYOUT_ITEMBOTTOMPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency_number, LAYOUT_ITEMEMERGENCYNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filters_type, LAYOUT_ITEMFILTERSTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intervention, LAYOUT_ITEMINTERVENTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intervention_creation_area, LAYOUT_ITEMINTERVENTIONCREATIONAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intervention_creation_group, LAYOUT_ITEMINTERVENTIONCREATIONGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intervention_detail_datetime_description, LAYOUT_ITEMINTERVENTIONDETAILDATETIMEDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intervention_detail_distance, LAYOUT_ITEMINTERVENTIONDETAILDISTANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intervention_detail_map, LAYOUT_ITEMINTERVENTIONDETAILMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intervention_detail_title_contact, LAYOUT_ITEMINTERVENTIONDETAILTITLECONTACT);
        // item_intervention_detail_title_description and its _action variant, on the next line,
        // land on either side of the 100/101 boundary as ids 101 and 102. Both are served by
        // internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intervention_detail_title_description, LAYOUT_ITEMINTERVENTIONDETAILTITLEDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intervention_detail_title_description_action, LAYOUT_ITEMINTERVENTIONDETAILTITLEDESCRIPTIONACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marker, LAYOUT_ITEMMARKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more, LAYOUT_ITEMMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_group, LAYOUT_ITEMMOREGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple_status, LAYOUT_ITEMMULTIPLESTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_notifications_tones, LAYOUT_ITEMSETTINGSNOTIFICATIONSTONES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shared_customer, LAYOUT_ITEMSHAREDCUSTOMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_assembly_group, LAYOUT_ITEMTEAMASSEMBLYGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_assembly_resolver, LAYOUT_ITEMTEAMASSEMBLYRESOLVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeslot_recap, LAYOUT_ITEMTIMESLOTRECAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transport, LAYOUT_ITEMTRANSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weekday, LAYOUT_ITEMWEEKDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_active_user_status, LAYOUT_LAYOUTACTIVEUSERSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_user_status, LAYOUT_LAYOUTCHANGEUSERSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_buttons, LAYOUT_LAYOUTHOMEBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_header, LAYOUT_LAYOUTHOMEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info, LAYOUT_LAYOUTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intervention_user_status, LAYOUT_LAYOUTINTERVENTIONUSERSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_home, LAYOUT_LAYOUTLOGINHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_menu, LAYOUT_LAYOUTSETTINGSMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_notifications_tone, LAYOUT_LAYOUTSETTINGSNOTIFICATIONSTONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_splash_error, LAYOUT_LAYOUTSPLASHERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_slot_start_end_time, LAYOUT_LAYOUTTIMESLOTSTARTENDTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timeslot_time, LAYOUT_LAYOUTTIMESLOTTIME);
        // toolbar is the 128th and last entry, matching the capacity passed to the SparseIntArray
        // above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    }

    /**
     * Builds the binding for one root view whose layout is layoutId. Resolution runs resource id,
     * then internal id, then bucket method, then case, and the case checks the tag before calling
     * the binding constructor. Returns null when layoutId is not one of the 128 layouts here.
     * Throws when the layout is known but the view's tag is missing or does not match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id that was never put in the static block comes back as 0, the SparseIntArray
        // default, not as an exception.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Stored ids run from 1 to 128, so > 0 separates known layouts from the 0 default. No
        // stored value is negative.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down, so the bucket method compares against the same
            // object that was checked for null here.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot match any case, so this fails at
            // once with a plain RuntimeException. That is a different exception type from the
            // IllegalArgumentException a case throws, and this message does not name the layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division groups the ids in runs of fifty: 1 to 50 give 0, 51 to 100 give 1,
            // and 101 to 128 give 2. Subtracting 1 first keeps 50 and 100 with the runs they end.
            // Without it, 50/50 = 1 would send id 50 to the second method, which has no case for
            // it.
            switch((localizedLayoutId-1)/50) {
                // Bucket 0 covers internal ids 1 to 50, from activity_alert_resolvers_container to
                // fragment_intervention_creation_map.
                case 0:
                {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Bucket 1 covers internal ids 51 to 100, from
                // fragment_intervention_detail_additional_info to
                // item_intervention_detail_title_contact.
                case 1:
                {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                // Bucket 2 covers internal ids 101 to 128, from
                // item_intervention_detail_title_description to toolbar.
                case 2:
                {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the lookup returned 0, or when the bucket value had no case. With stored
        // ids capped at 128, the bucket is 0, 1 or 2, so an unknown layout id is the only way this
        // method's own logic gets here.
        return null;
    }

    /**
     * Serves internal ids 1 to 50. Every case follows one pattern: compare the tag with the exact
     * string "layout/<name>_0", build the matching binding from component and view on a match, and
     * otherwise throw IllegalArgumentException naming the layout and the received tag. No case
     * falls through to the next, since each one either returns or throws.
     */
    private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // The switch labels are the private internal constants, not resource ids. Passing an
        // R.layout value here directly would match no case or the wrong one, so the id has to go
        // through INTERNAL_LAYOUT_ID_LOOKUP first, as getDataBinder does.
        switch(internalId) {
            // equals is called on the literal, so a tag that is not a String just fails the test
            // instead of throwing a ClassCastException. The tag's toString then appears after
            // "Received:" in the exception message.
            case  LAYOUT_ACTIVITYALERTRESOLVERSCONTAINER: {
                if ("layout/activity_alert_resolvers_container_0".equals(tag)) {
                    // The binding is constructed around the view passed in; nothing is inflated in
                    // this method.
                    return new ActivityAlertResolversContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_alert_resolvers_container is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPPCONFIGURATION: {
                if ("layout/activity_app_configuration_0".equals(tag)) {
                    return new ActivityAppConfigurationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_app_configuration is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAREASCONTAINER: {
                if ("layout/activity_areas_container_0".equals(tag)) {
                    return new ActivityAreasContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_areas_container is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGALLERY: {
                if ("layout/activity_gallery_0".equals(tag)) {
                    return new ActivityGalleryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGROUPSCONTAINER: {
                if ("layout/activity_groups_container_0".equals(tag)) {
                    return new ActivityGroupsContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_groups_container is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINTERVENTIONDETAIL: {
                if ("layout/activity_intervention_detail_0".equals(tag)) {
                    return new ActivityInterventionDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_intervention_detail is invalid. Received: " + tag);
            }
            // Example: internal id 7 with tag "layout/activity_main_0" returns a new
            // ActivityMainBindingImpl. The same id with tag "layout/activity_main_1" throws,
            // because only the _0 string is accepted.
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREALERTATTENDEES: {
                if ("layout/activity_realert_attendees_0".equals(tag)) {
                    return new ActivityRealertAttendeesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_realert_attendees is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTINGSCONTAINER: {
                if ("layout/activity_settings_container_0".equals(tag)) {
                    return new ActivitySettingsContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings_container is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTINGSGEOLOCATIONCONTAINER: {
                if ("layout/activity_settings_geolocation_container_0".equals(tag)) {
                    return new ActivitySettingsGeolocationContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings_geolocation_container is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTEAMASSEMBLYCONTAINER: {
                if ("layout/activity_team_assembly_container_0".equals(tag)) {
                    return new ActivityTeamAssemblyContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_team_assembly_container is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTIMEFRAMECONTAINER: {
                if ("layout/activity_timeframe_container_0".equals(tag)) {
                    return new ActivityTimeframeContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_timeframe_container is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEBVIEW: {
                if ("layout/activity_webview_0".equals(tag)) {
                    return new ActivityWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMDIALOGFRAGMENTADVANCEDSTATUSSELECTOR: {
                if ("layout/bottom_dialog_fragment_advanced_status_selector_0".equals(tag)) {
                    return new BottomDialogFragmentAdvancedStatusSelectorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_dialog_fragment_advanced_status_selector is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMDIALOGFRAGMENTSHAREDCUSTOMERS: {
                if ("layout/bottom_dialog_fragment_shared_customers_0".equals(tag)) {
                    return new BottomDialogFragmentSharedCustomersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_dialog_fragment_shared_customers is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMPICKERDIALOGFRAGMENT: {
                if ("layout/bottom_picker_dialog_fragment_0".equals(tag)) {
                    return new BottomPickerDialogFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_picker_dialog_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_CHIPINTERVENTIONSTATUS: {
                if ("layout/chip_intervention_status_0".equals(tag)) {
                    return new ChipInterventionStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chip_intervention_status is invalid. Received: " + tag);
            }
            case  LAYOUT_ENGAGEMENTPROFILECARD: {
                if ("layout/engagement_profile_card_0".equals(tag)) {
                    return new EngagementProfileCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for engagement_profile_card is invalid. Received: " + tag);
            }
            // frag_home (19) and frag_home_info (20) differ only by a suffix. Because the whole
            // tag string has to match, a view tagged for one layout never receives the other's
            // binding class.
            case  LAYOUT_FRAGHOME: {
                if ("layout/frag_home_0".equals(tag)) {
                    return new FragHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGHOMEINFO: {
                if ("layout/frag_home_info_0".equals(tag)) {
                    return new FragHomeInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_home_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTALERTRESOLVERS: {
                if ("layout/fragment_alert_resolvers_0".equals(tag)) {
                    return new FragmentAlertResolversBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_alert_resolvers is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAPPINFO: {
                if ("layout/fragment_app_info_0".equals(tag)) {
                    return new FragmentAppInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAREAS: {
                if ("layout/fragment_areas_0".equals(tag)) {
                    return new FragmentAreasBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_areas is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTATTENDEEDETAIL: {
                if ("layout/fragment_attendee_detail_0".equals(tag)) {
                    return new FragmentAttendeeDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_attendee_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDAECONTAINER: {
                if ("layout/fragment_dae_container_0".equals(tag)) {
                    return new FragmentDaeContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dae_container is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARD: {
                if ("layout/fragment_dashboard_0".equals(tag)) {
                    return new FragmentDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARDWIDGETAPPLOGO: {
                if ("layout/fragment_dashboard_widget_app_logo_0".equals(tag)) {
                    return new FragmentDashboardWidgetAppLogoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_widget_app_logo is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARDWIDGETLOGIN: {
                if ("layout/fragment_dashboard_widget_login_0".equals(tag)) {
                    return new FragmentDashboardWidgetLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_widget_login is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARDWIDGETNATIONALCANTONS: {
                if ("layout/fragment_dashboard_widget_national_cantons_0".equals(tag)) {
                    return new FragmentDashboardWidgetNationalCantonsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_widget_national_cantons is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARDWIDGETPROFILE: {
                if ("layout/fragment_dashboard_widget_profile_0".equals(tag)) {
                    return new FragmentDashboardWidgetProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_widget_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARDWIDGETSIMPLEITEM: {
                if ("layout/fragment_dashboard_widget_simple_item_0".equals(tag)) {
                    return new FragmentDashboardWidgetSimpleItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_widget_simple_item is invalid. Received: " + tag);
            }
            // fragment_emergency_numbers, _container and _location are separate layouts with ids
            // 32, 33 and 34. Each case accepts only its own tag, so a view inflated from one of
            // them cannot be paired with another's binding.
            case  LAYOUT_FRAGMENTEMERGENCYNUMBERS: {
                if ("layout/fragment_emergency_numbers_0".equals(tag)) {
                    return new FragmentEmergencyNumbersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_emergency_numbers is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEMERGENCYNUMBERSCONTAINER: {
                if ("layout/fragment_emergency_numbers_container_0".equals(tag)) {
                    return new FragmentEmergencyNumbersContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_emergency_numbers_container is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEMERGENCYNUMBERSLOCATION: {
                if ("layout/fragment_emergency_numbers_location_0".equals(tag)) {
                    return new FragmentEmergencyNumbersLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_emergency_numbers_location is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEVENTINTERVENTIONS: {
                if ("layout/fragment_event_interventions_0".equals(tag)) {
                    return new FragmentEventInterventionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_event_interventions is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFILTERS: {
                if ("layout/fragment_filters_0".equals(tag)) {
                    return new FragmentFiltersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGROUPS: {
                if ("layout/fragment_groups_0".equals(tag)) {
                    return new FragmentGroupsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_groups is invalid. Received: " + tag);
            }
            // The three fragment_heart_rate layouts (38 to 40) each get a separate binding class.
            // A mismatched tag on any of them throws here, inside getDataBinder, before any
            // binding object exists.
            case  LAYOUT_FRAGMENTHEARTRATEBASIC: {
                if ("layout/fragment_heart_rate_basic_0".equals(tag)) {
                    return new FragmentHeartRateBasicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_heart_rate_basic is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHEARTRATECONTAINER: {
                if ("layout/fragment_heart_rate_container_0".equals(tag)) {
                    return new FragmentHeartRateContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_heart_rate_container is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHEARTRATEPRO: {
                if ("layout/fragment_heart_rate_pro_0".equals(tag)) {
                    return new FragmentHeartRateProBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_heart_rate_pro is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINITIALDATAPROTECTIONPAGE: {
                if ("layout/fragment_initial_data_protection_page_0".equals(tag)) {
                    return new FragmentInitialDataProtectionPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_initial_data_protection_page is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINITIALLOCATIONPAGE: {
                if ("layout/fragment_initial_location_page_0".equals(tag)) {
                    return new FragmentInitialLocationPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_initial_location_page is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINITIALNOTIFICATIONSPAGE: {
                if ("layout/fragment_initial_notifications_page_0".equals(tag)) {
                    return new FragmentInitialNotificationsPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_initial_notifications_page is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINITIALSETUPAPPUSAGEPAGE: {
                if ("layout/fragment_initial_setup_app_usage_page_0".equals(tag)) {
                    return new FragmentInitialSetupAppUsagePageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_initial_setup_app_usage_page is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINTERVENTIONATTENDEES: {
                if ("layout/fragment_intervention_attendees_0".equals(tag)) {
                    return new FragmentInterventionAttendeesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intervention_attendees is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINTERVENTIONATTENDEESCONTAINER: {
                if ("layout/fragment_intervention_attendees_container_0".equals(tag)) {
                    return new FragmentInterventionAttendeesContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intervention_attendees_container is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINTERVENTIONCOLLABORATORS: {
                if ("layout/fragment_intervention_collaborators_0".equals(tag)) {
                    return new FragmentInterventionCollaboratorsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intervention_collaborators is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINTERVENTIONCREATIONAREAS: {
                if ("layout/fragment_intervention_creation_areas_0".equals(tag)) {
                    return new FragmentInterventionCreationAreasBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intervention_creation_areas is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINTERVENTIONCREATIONGROUPS: {
                if ("layout/fragment_intervention_creation_groups_0".equals(tag)) {
                    return new FragmentInterventionCreationGroupsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intervention_creation_groups is invalid. Received: " + tag);
            }
            // Id 50 is the last case of this method. A constant numbered 51 or above must not be
            // added here, because getDataBinder sends it to the next method.
            case  LAYOUT_FRAGMENTINTERVENTIONCREATIONMAP: {
                if ("layout/fragment_intervention_creation_map_0".equals(tag)) {
                    return new FragmentInterventionCreationMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intervention_creation_map is invalid. Received: " + tag);
            }
        }
        // Reached only for an id that matches none of the cases above. getDataBinder sends only
        // ids 1 to 50 here, and each of those has a case.
        return null;
    }

    /**
     * Serves internal ids 51 to 100 with the same compare, construct or throw pattern per case.
     * The ranges must stay in step with getDataBinder's formula: a case placed here for an id
     * outside 51 to 100 can never be reached.
     */
    private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // Each internal id appears as a label at most once, because duplicate case labels in one
        // switch do not compile. A constant can therefore have only one case per method.
        switch(internalId) {
            // Id 51 opens this method. It is the first fragment_intervention_detail_... layout;
            // the other two, _container and _mission_information, follow as 52 and 53.
            case  LAYOUT_FRAGMENTINTERVENTIONDETAILADDITIONALINFO: {
                if ("layout/fragment_intervention_detail_additional_info_0".equals(tag)) {
                    return new FragmentInterventionDetailAdditionalInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intervention_detail_additional_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINTERVENTIONDETAILCONTAINER: {
                if ("layout/fragment_intervention_detail_container_0".equals(tag)) {
                    return new FragmentInterventionDetailContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intervention_detail_container is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINTERVENTIONDETAILMISSIONINFORMATION: {
                if ("layout/fragment_intervention_detail_mission_information_0".equals(tag)) {
                    return new FragmentInterventionDetailMissionInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intervention_detail_mission_information is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINTERVENTIONMAP: {
                if ("layout/fragment_intervention_map_0".equals(tag)) {
                    return new FragmentInterventionMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intervention_map is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINTERVENTIONMARKERS: {
                if ("layout/fragment_intervention_markers_0".equals(tag)) {
                    return new FragmentInterventionMarkersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intervention_markers is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINTERVENTIONPINDETAIL: {
                if ("layout/fragment_intervention_pin_detail_0".equals(tag)) {
                    return new FragmentInterventionPinDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intervention_pin_detail is invalid. Received: " + tag);
            }
            // Accepts only "layout/fragment_interventions_0". A view tagged for
            // fragment_intervention_map (54) cannot pass here despite the shared prefix, since the
            // whole string has to match.
            case  LAYOUT_FRAGMENTINTERVENTIONS: {
                if ("layout/fragment_interventions_0".equals(tag)) {
                    return new FragmentInterventionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_interventions is invalid. Received: " + tag);
            }
            // fragment_login (58) is a different layout from layout_login (121) and
            // layout_login_home (122). Those two live in internalGetViewDataBinding2 and have
            // their own tag strings.
            case  LAYOUT_FRAGMENTLOGIN: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new FragmentLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMARKERDETAIL: {
                if ("layout/fragment_marker_detail_0".equals(tag)) {
                    return new FragmentMarkerDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_marker_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMORE: {
                if ("layout/fragment_more_0".equals(tag)) {
                    return new FragmentMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDING: {
                if ("layout/fragment_on_boarding_0".equals(tag)) {
                    return new FragmentOnBoardingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECYCLERVIEW: {
                if ("layout/fragment_recycler_view_0".equals(tag)) {
                    return new FragmentRecyclerViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTINGS: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new FragmentSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTINGSENGAGEMENTMANAGEMENT: {
                if ("layout/fragment_settings_engagement_management_0".equals(tag)) {
                    return new FragmentSettingsEngagementManagementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings_engagement_management is invalid. Received: " + tag);
            }
            // fragment_settings_geolocation and its three suffixed variants take ids 65 to 68, all
            // in this bucket. The tag decides which of the four binding classes the view receives.
            case  LAYOUT_FRAGMENTSETTINGSGEOLOCATION: {
                if ("layout/fragment_settings_geolocation_0".equals(tag)) {
                    return new FragmentSettingsGeolocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings_geolocation is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTINGSGEOLOCATIONBANNERERROR: {
                if ("layout/fragment_settings_geolocation_banner_error_0".equals(tag)) {
                    return new FragmentSettingsGeolocationBannerErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings_geolocation_banner_error is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTINGSGEOLOCATIONOPTIMIZATIONS: {
                if ("layout/fragment_settings_geolocation_optimizations_0".equals(tag)) {
                    return new FragmentSettingsGeolocationOptimizationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings_geolocation_optimizations is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTINGSGEOLOCATIONPERMISSIONS: {
                if ("layout/fragment_settings_geolocation_permissions_0".equals(tag)) {
                    return new FragmentSettingsGeolocationPermissionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings_geolocation_permissions is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTINGSNOTIFICATIONS: {
                if ("layout/fragment_settings_notifications_0".equals(tag)) {
                    return new FragmentSettingsNotificationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings_notifications is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTONES: {
                if ("layout/fragment_settings_notifications_tones_0".equals(tag)) {
                    return new FragmentSettingsNotificationsTonesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings_notifications_tones is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTEAMASSEMBLY: {
                if ("layout/fragment_team_assembly_0".equals(tag)) {
                    return new FragmentTeamAssemblyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_team_assembly is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTEAMASSEMBLYGROUPS: {
                if ("layout/fragment_team_assembly_groups_0".equals(tag)) {
                    return new FragmentTeamAssemblyGroupsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_team_assembly_groups is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTEAMASSEMBLYRESOLVERS: {
                if ("layout/fragment_team_assembly_resolvers_0".equals(tag)) {
                    return new FragmentTeamAssemblyResolversBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_team_assembly_resolvers is invalid. Received: " + tag);
            }
            // fragment_timeframe (74) and fragment_timeframes (75) differ by one letter. Their
            // tags "layout/fragment_timeframe_0" and "layout/fragment_timeframes_0" are distinct
            // strings, so neither case accepts the other's view.
            case  LAYOUT_FRAGMENTTIMEFRAME: {
                if ("layout/fragment_timeframe_0".equals(tag)) {
                    return new FragmentTimeframeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_timeframe is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTIMEFRAMES: {
                if ("layout/fragment_timeframes_0".equals(tag)) {
                    return new FragmentTimeframesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_timeframes is invalid. Received: " + tag);
            }
            // fragment_timeslot (76) is handled here, while item_timeslot_recap (111) and
            // layout_timeslot_time (127) are in internalGetViewDataBinding2; the ids alone place
            // them.
            case  LAYOUT_FRAGMENTTIMESLOT: {
                if ("layout/fragment_timeslot_0".equals(tag)) {
                    return new FragmentTimeslotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_timeslot is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSERMANUALFAQPAGE: {
                if ("layout/fragment_user_manual_faq_page_0".equals(tag)) {
                    return new FragmentUserManualFaqPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_manual_faq_page is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSERMANUALPAGE: {
                if ("layout/fragment_user_manual_page_0".equals(tag)) {
                    return new FragmentUserManualPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_manual_page is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSERNOTLOGGEDHEADER: {
                if ("layout/fragment_user_not_logged_header_0".equals(tag)) {
                    return new FragmentUserNotLoggedHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_not_logged_header is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSERPROFILEHEADER: {
                if ("layout/fragment_user_profile_header_0".equals(tag)) {
                    return new FragmentUserProfileHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_profile_header is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSERSTATUSHEADER: {
                if ("layout/fragment_user_status_header_0".equals(tag)) {
                    return new FragmentUserStatusHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_status_header is invalid. Received: " + tag);
            }
            // Id 82 is the first item_... layout. It is handled in this method because (82-1)/50 =
            // 1, even though later item layouts sit in the next method.
            case  LAYOUT_ITEMADDITIONALINFO: {
                if ("layout/item_additional_info_0".equals(tag)) {
                    return new ItemAdditionalInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_additional_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAREA: {
                if ("layout/item_area_0".equals(tag)) {
                    return new ItemAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMATTENDEE: {
                if ("layout/item_attendee_0".equals(tag)) {
                    return new ItemAttendeeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_attendee is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMATTENDEESACTIONACCEPT: {
                if ("layout/item_attendees_action_accept_0".equals(tag)) {
                    return new ItemAttendeesActionAcceptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_attendees_action_accept is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMATTENDEESACTIONREFUSE: {
                if ("layout/item_attendees_action_refuse_0".equals(tag)) {
                    return new ItemAttendeesActionRefuseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_attendees_action_refuse is invalid. Received: " + tag);
            }
            // item_availability (87) and item_availability_read_only_section_title (88) each
            // require their own exact tag.
            case  LAYOUT_ITEMAVAILABILITY: {
                if ("layout/item_availability_0".equals(tag)) {
                    return new ItemAvailabilityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_availability is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAVAILABILITYREADONLYSECTIONTITLE: {
                if ("layout/item_availability_read_only_section_title_0".equals(tag)) {
                    return new ItemAvailabilityReadOnlySectionTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_availability_read_only_section_title is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBOTTOMPICKER: {
                if ("layout/item_bottom_picker_0".equals(tag)) {
                    return new ItemBottomPickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bottom_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEMERGENCYNUMBER: {
                if ("layout/item_emergency_number_0".equals(tag)) {
                    return new ItemEmergencyNumberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_emergency_number is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILTER: {
                if ("layout/item_filter_0".equals(tag)) {
                    return new ItemFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILTERSTYPE: {
                if ("layout/item_filters_type_0".equals(tag)) {
                    return new ItemFiltersTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filters_type is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGROUP: {
                if ("layout/item_group_0".equals(tag)) {
                    return new ItemGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
            }
            // item_intervention (94) differs from the item_intervention_creation_... and
            // item_intervention_detail_... layouts that follow. Only the exact
            // "layout/item_intervention_0" tag selects ItemInterventionBindingImpl.
            case  LAYOUT_ITEMINTERVENTION: {
                if ("layout/item_intervention_0".equals(tag)) {
                    return new ItemInterventionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_intervention is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINTERVENTIONCREATIONAREA: {
                if ("layout/item_intervention_creation_area_0".equals(tag)) {
                    return new ItemInterventionCreationAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_intervention_creation_area is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINTERVENTIONCREATIONGROUP: {
                if ("layout/item_intervention_creation_group_0".equals(tag)) {
                    return new ItemInterventionCreationGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_intervention_creation_group is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINTERVENTIONDETAILDATETIMEDESCRIPTION: {
                if ("layout/item_intervention_detail_datetime_description_0".equals(tag)) {
                    return new ItemInterventionDetailDatetimeDescriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_intervention_detail_datetime_description is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINTERVENTIONDETAILDISTANCE: {
                if ("layout/item_intervention_detail_distance_0".equals(tag)) {
                    return new ItemInterventionDetailDistanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_intervention_detail_distance is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINTERVENTIONDETAILMAP: {
                if ("layout/item_intervention_detail_map_0".equals(tag)) {
                    return new ItemInterventionDetailMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_intervention_detail_map is invalid. Received: " + tag);
            }
            // Id 100, the last case here. Its sibling item_intervention_detail_title_description
            // is 101 and sits in internalGetViewDataBinding2.
            case  LAYOUT_ITEMINTERVENTIONDETAILTITLECONTACT: {
                if ("layout/item_intervention_detail_title_contact_0".equals(tag)) {
                    return new ItemInterventionDetailTitleContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_intervention_detail_title_contact is invalid. Received: " + tag);
            }
        }
        // As in the first bucket method, this is reached only for an id with no case.
        // getDataBinder sends only 51 to 100 here, and each of those has one.
        return null;
    }

    /**
     * Serves internal ids 101 to 128 with the same per-case pattern. The formula in getDataBinder
     * still routes ids up to 150 here, so up to 22 more layouts can be added to this method before
     * a fourth one is needed.
     */
    private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch(internalId) {
            // The tag for id 101 is a prefix-free match of the whole string, so
            // "layout/item_intervention_detail_title_description_action_0" fails here. That view
            // is handled by the next case instead.
            case  LAYOUT_ITEMINTERVENTIONDETAILTITLEDESCRIPTION: {
                if ("layout/item_intervention_detail_title_description_0".equals(tag)) {
                    return new ItemInterventionDetailTitleDescriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_intervention_detail_title_description is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINTERVENTIONDETAILTITLEDESCRIPTIONACTION: {
                if ("layout/item_intervention_detail_title_description_action_0".equals(tag)) {
                    return new ItemInterventionDetailTitleDescriptionActionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_intervention_detail_title_description_action is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMARKER: {
                if ("layout/item_marker_0".equals(tag)) {
                    return new ItemMarkerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_marker is invalid. Received: " + tag);
            }
            // item_more (104) and item_more_group (105) are separate layouts. A view tagged
            // "layout/item_more_group_0" fails this case's equals test and only passes under id
            // 105.
            case  LAYOUT_ITEMMORE: {
                if ("layout/item_more_0".equals(tag)) {
                    return new ItemMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMOREGROUP: {
                if ("layout/item_more_group_0".equals(tag)) {
                    return new ItemMoreGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_more_group is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMULTIPLESTATUS: {
                if ("layout/item_multiple_status_0".equals(tag)) {
                    return new ItemMultipleStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_multiple_status is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSETTINGSNOTIFICATIONSTONES: {
                if ("layout/item_settings_notifications_tones_0".equals(tag)) {
                    return new ItemSettingsNotificationsTonesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_settings_notifications_tones is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHAREDCUSTOMER: {
                if ("layout/item_shared_customer_0".equals(tag)) {
                    return new ItemSharedCustomerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shared_customer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTEAMASSEMBLYGROUP: {
                if ("layout/item_team_assembly_group_0".equals(tag)) {
                    return new ItemTeamAssemblyGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_assembly_group is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTEAMASSEMBLYRESOLVER: {
                if ("layout/item_team_assembly_resolver_0".equals(tag)) {
                    return new ItemTeamAssemblyResolverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_assembly_resolver is invalid. Received: " + tag);
            }
            // item_timeslot_recap is id 111: (111-1)/50 = 2, so it is served here.
            case  LAYOUT_ITEMTIMESLOTRECAP: {
                if ("layout/item_timeslot_recap_0".equals(tag)) {
                    return new ItemTimeslotRecapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_timeslot_recap is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTRANSPORT: {
                if ("layout/item_transport_0".equals(tag)) {
                    return new ItemTransportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_transport is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWEEKDAY: {
                if ("layout/item_weekday_0".equals(tag)) {
                    return new ItemWeekdayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_weekday is invalid. Received: " + tag);
            }
            // Id 114 is the first of the layout_... files. From here to 127, case labels carry the
            // doubled LAYOUT_LAYOUT prefix, while the tag strings begin "layout/layout_".
            case  LAYOUT_LAYOUTACTIVEUSERSTATUS: {
                if ("layout/layout_active_user_status_0".equals(tag)) {
                    return new LayoutActiveUserStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_active_user_status is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCHANGEUSERSTATUS: {
                if ("layout/layout_change_user_status_0".equals(tag)) {
                    return new LayoutChangeUserStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_change_user_status is invalid. Received: " + tag);
            }
            // layout_error (116) and layout_splash_error (125) each need their own tag. A view
            // from one cannot be bound as the other.
            case  LAYOUT_LAYOUTERROR: {
                if ("layout/layout_error_0".equals(tag)) {
                    return new LayoutErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTHOMEBUTTONS: {
                if ("layout/layout_home_buttons_0".equals(tag)) {
                    return new LayoutHomeButtonsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_buttons is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTHOMEHEADER: {
                if ("layout/layout_home_header_0".equals(tag)) {
                    return new LayoutHomeHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_header is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTINFO: {
                if ("layout/layout_info_0".equals(tag)) {
                    return new LayoutInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_info is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTINTERVENTIONUSERSTATUS: {
                if ("layout/layout_intervention_user_status_0".equals(tag)) {
                    return new LayoutInterventionUserStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_intervention_user_status is invalid. Received: " + tag);
            }
            // layout_login (121) and layout_login_home (122) are matched by their full tag
            // strings, so the shorter name cannot capture the longer one's view.
            case  LAYOUT_LAYOUTLOGIN: {
                if ("layout/layout_login_0".equals(tag)) {
                    return new LayoutLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTLOGINHOME: {
                if ("layout/layout_login_home_0".equals(tag)) {
                    return new LayoutLoginHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_login_home is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSETTINGSMENU: {
                if ("layout/layout_settings_menu_0".equals(tag)) {
                    return new LayoutSettingsMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_settings_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSETTINGSNOTIFICATIONSTONE: {
                if ("layout/layout_settings_notifications_tone_0".equals(tag)) {
                    return new LayoutSettingsNotificationsToneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_settings_notifications_tone is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSPLASHERROR: {
                if ("layout/layout_splash_error_0".equals(tag)) {
                    return new LayoutSplashErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_splash_error is invalid. Received: " + tag);
            }
            // The accepted tag keeps the file's spelling "time_slot". The layout at 127 uses
            // "timeslot", so swapping the two spellings makes the case throw.
            case  LAYOUT_LAYOUTTIMESLOTSTARTENDTIME: {
                if ("layout/layout_time_slot_start_end_time_0".equals(tag)) {
                    return new LayoutTimeSlotStartEndTimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_time_slot_start_end_time is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTIMESLOTTIME: {
                if ("layout/layout_timeslot_time_0".equals(tag)) {
                    return new LayoutTimeslotTimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_timeslot_time is invalid. Received: " + tag);
            }
            // Id 128 is the final case: (128-1)/50 = 2. Its tag string has no type prefix, only
            // "layout/toolbar_0".
            case  LAYOUT_TOOLBAR: {
                if ("layout/toolbar_0".equals(tag)) {
                    return new ToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
            }
        }
        // Reached only for an id without a case. getDataBinder sends only 101 to 128 here, and
        // each has one.
        return null;
    }

    /**
     * Overload for a layout inflated into several root views. It returns null for a null or empty
     * array. For a known layout it requires the first view to carry a tag and throws otherwise.
     * For every input that passes those checks it returns null, so none of the 128 layouts here
     * gets a binding through this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Checked before the table lookup, so views[0] below cannot index an empty array or
        // dereference a null one.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same resource-id-to-internal-id lookup as the single-view overload. A result of 0 skips
        // the tag check and goes straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the other views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both a known layout with a tagged first view and an unknown layout end here with null.
        return null;
    }

    /**
     * Reverse of the binding lookup: turns a tag string such as "layout/toolbar_0" into
     * R.layout.toolbar. Returns 0 for null and for any string not in InnerLayoutIdLookup, so 0
     * means "not a layout of this mapper", the same convention as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning before touching InnerLayoutIdLookup means a null tag does not trigger that
        // class's initialization.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys runs its static block and builds all 128
        // entries once. Later calls only read the map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null check. For example, "layout/toolbar_1" is
        // absent, so get returns null and the method yields 0 instead of throwing a
        // NullPointerException on unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name for a numeric variable id: for example, 59 gives "viewModel" and 0
     * gives "_all". Ids outside 0 to 62 are not stored, so SparseArray.get returns null for them,
     * and this method passes that null on unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // As with getLayoutId, the nested class is loaded on first use, so the 63 names are built
        // only when a name is first requested.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists other mappers to consult alongside this one. The single entry is a new instance of the
     * mapper from the androidx data binding base adapters package. Each call creates a fresh list
     * and a fresh instance instead of reusing one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single add below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is needed because that class shares the simple name
        // DataBinderMapperImpl with this one. An import of it would clash with the class being
        // declared.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the variable-id-to-name table read by convertBrIdToString. As a nested static class,
     * its static block runs on the first access to sKeys, not when DataBinderMapperImpl itself is
     * loaded.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 63 matches the ids 0 to 62 put below. The keys are dense, so no index in
         * that range is left without a name.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(63);

        static {
            // Id 0 holds "_all". The names from 1 to 62 run in alphabetical order, from
            // "actionImageResId" at 1 to "widget" at 62, so a name's position in that order gives
            // its id.
            sKeys.put(0, "_all");
            sKeys.put(1, "actionImageResId");
            sKeys.put(2, "actionText");
            sKeys.put(3, "actionsOnAttendeesEnabled");
            sKeys.put(4, "additionalInfo");
            sKeys.put(5, "airObstaclesViewModel");
            sKeys.put(6, "area");
            sKeys.put(7, "attendee");
            sKeys.put(8, "attendeesAction");
            sKeys.put(9, "attendeesViewModel");
            sKeys.put(10, "availability");
            sKeys.put(11, "canOpenAttendeeDetail");
            sKeys.put(12, "changeStatusViewModel");
            sKeys.put(13, "clickable");
            sKeys.put(14, "contact");
            sKeys.put(15, "coordinates");
            sKeys.put(16, "currentUserStatus");
            sKeys.put(17, "datetime");
            sKeys.put(18, "description");
            sKeys.put(19, "emergencyNumber");
            sKeys.put(20, "enableActionsOnRescuers");
            sKeys.put(21, "enabled");
            sKeys.put(22, "endTime");
            sKeys.put(23, "errorMessage");
            sKeys.put(24, "errorTitle");
            sKeys.put(25, "filter");
            sKeys.put(26, "group");
            sKeys.put(27, "hours");
            sKeys.put(28, "icon");
            sKeys.put(29, "intervention");
            sKeys.put(30, "interventionStatus");
            sKeys.put(31, "isAllDay");
            // isReadOnly (32) and readOnly (40) are separate entries with separate ids. Converting
            // 32 gives "isReadOnly" and converting 40 gives "readOnly".
            sKeys.put(32, "isReadOnly");
            sKeys.put(33, "isTest");
            sKeys.put(34, "isVisible");
            sKeys.put(35, "item");
            sKeys.put(36, "loginViewModel");
            sKeys.put(37, "marker");
            sKeys.put(38, "minutes");
            sKeys.put(39, "name");
            sKeys.put(40, "readOnly");
            sKeys.put(41, "resolver");
            sKeys.put(42, "selected");
            sKeys.put(43, "selectionViewModel");
            sKeys.put(44, "setting");
            sKeys.put(45, "settingsItemsViewModel");
            sKeys.put(46, "sharedCustomer");
            sKeys.put(47, "showCloseButton");
            sKeys.put(48, "showNetworkError");
            sKeys.put(49, "skipButtonVisible");
            sKeys.put(50, "startTime");
            sKeys.put(51, "subtitle");
            sKeys.put(52, "text");
            sKeys.put(53, "timeSlotRecap");
            sKeys.put(54, "title");
            sKeys.put(55, "transport");
            sKeys.put(56, "type");
            sKeys.put(57, "userStatus");
            sKeys.put(58, "userViewModel");
            sKeys.put(59, "viewModel");
            // viewModel (59) and viewModelResolvers (60) are distinct names, so a lookup by id
            // never returns one for the other.
            sKeys.put(60, "viewModelResolvers");
            sKeys.put(61, "weekDay");
            // 62 is the highest key, so convertBrIdToString(63) returns null.
            sKeys.put(62, "widget");
        }
    }

    /**
     * Holds the tag-string-to-layout-id table for getLayoutId. Its keys are the same strings the
     * switch cases compare against. A tag that resolves here therefore also passes its case in
     * getDataBinder, as long as this value and the INTERNAL_LAYOUT_ID_LOOKUP key are the same
     * R.layout field.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keyed by String because tags are text. There are 128 entries, one per layout, with no
         * key repeated, so no put replaces another.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(128);

        static {
            // Each key is "layout/" plus the layout name plus "_0", and the value is the matching
            // R.layout field, written fully qualified. Here
            // "layout/activity_alert_resolvers_container_0" maps to the resource id that
            // INTERNAL_LAYOUT_ID_LOOKUP turns into 1.
            sKeys.put("layout/activity_alert_resolvers_container_0", com.callador.momentum.R.layout.activity_alert_resolvers_container);
            sKeys.put("layout/activity_app_configuration_0", com.callador.momentum.R.layout.activity_app_configuration);
            sKeys.put("layout/activity_areas_container_0", com.callador.momentum.R.layout.activity_areas_container);
            sKeys.put("layout/activity_gallery_0", com.callador.momentum.R.layout.activity_gallery);
            sKeys.put("layout/activity_groups_container_0", com.callador.momentum.R.layout.activity_groups_container);
            sKeys.put("layout/activity_intervention_detail_0", com.callador.momentum.R.layout.activity_intervention_detail);
            // Round trip: "layout/activity_main_0" maps here to R.layout.activity_main.
            // INTERNAL_LAYOUT_ID_LOOKUP turns that into 7, and case 7 in
            // internalGetViewDataBinding0 expects this same string.
            sKeys.put("layout/activity_main_0", com.callador.momentum.R.layout.activity_main);
            sKeys.put("layout/activity_realert_attendees_0", com.callador.momentum.R.layout.activity_realert_attendees);
            sKeys.put("layout/activity_settings_container_0", com.callador.momentum.R.layout.activity_settings_container);
            sKeys.put("layout/activity_settings_geolocation_container_0", com.callador.momentum.R.layout.activity_settings_geolocation_container);
            sKeys.put("layout/activity_team_assembly_container_0", com.callador.momentum.R.layout.activity_team_assembly_container);
            sKeys.put("layout/activity_timeframe_container_0", com.callador.momentum.R.layout.activity_timeframe_container);
            sKeys.put("layout/activity_webview_0", com.callador.momentum.R.layout.activity_webview);
            sKeys.put("layout/bottom_dialog_fragment_advanced_status_selector_0", com.callador.momentum.R.layout.bottom_dialog_fragment_advanced_status_selector);
            sKeys.put("layout/bottom_dialog_fragment_shared_customers_0", com.callador.momentum.R.layout.bottom_dialog_fragment_shared_customers);
            sKeys.put("layout/bottom_picker_dialog_fragment_0", com.callador.momentum.R.layout.bottom_picker_dialog_fragment);
            sKeys.put("layout/chip_intervention_status_0", com.callador.momentum.R.layout.chip_intervention_status);
            sKeys.put("layout/engagement_profile_card_0", com.callador.momentum.R.layout.engagement_profile_card);
            sKeys.put("layout/frag_home_0", com.callador.momentum.R.layout.frag_home);
            sKeys.put("layout/frag_home_info_0", com.callador.momentum.R.layout.frag_home_info);
            sKeys.put("layout/fragment_alert_resolvers_0", com.callador.momentum.R.layout.fragment_alert_resolvers);
            sKeys.put("layout/fragment_app_info_0", com.callador.momentum.R.layout.fragment_app_info);
            sKeys.put("layout/fragment_areas_0", com.callador.momentum.R.layout.fragment_areas);
            sKeys.put("layout/fragment_attendee_detail_0", com.callador.momentum.R.layout.fragment_attendee_detail);
            sKeys.put("layout/fragment_dae_container_0", com.callador.momentum.R.layout.fragment_dae_container);
            sKeys.put("layout/fragment_dashboard_0", com.callador.momentum.R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_dashboard_widget_app_logo_0", com.callador.momentum.R.layout.fragment_dashboard_widget_app_logo);
            sKeys.put("layout/fragment_dashboard_widget_login_0", com.callador.momentum.R.layout.fragment_dashboard_widget_login);
            sKeys.put("layout/fragment_dashboard_widget_national_cantons_0", com.callador.momentum.R.layout.fragment_dashboard_widget_national_cantons);
            sKeys.put("layout/fragment_dashboard_widget_profile_0", com.callador.momentum.R.layout.fragment_dashboard_widget_profile);
            sKeys.put("layout/fragment_dashboard_widget_simple_item_0", com.callador.momentum.R.layout.fragment_dashboard_widget_simple_item);
            sKeys.put("layout/fragment_emergency_numbers_0", com.callador.momentum.R.layout.fragment_emergency_numbers);
            sKeys.put("layout/fragment_emergency_numbers_container_0", com.callador.momentum.R.layout.fragment_emergency_numbers_container);
            sKeys.put("layout/fragment_emergency_numbers_location_0", com.callador.momentum.R.layout.fragment_emergency_numbers_location);
            sKeys.put("layout/fragment_event_interventions_0", com.callador.momentum.R.layout.fragment_event_interventions);
            sKeys.put("layout/fragment_filters_0", com.callador.momentum.R.layout.fragment_filters);
            sKeys.put("layout/fragment_groups_0", com.callador.momentum.R.layout.fragment_groups);
            sKeys.put("layout/fragment_heart_rate_basic_0", com.callador.momentum.R.layout.fragment_heart_rate_basic);
            sKeys.put("layout/fragment_heart_rate_container_0", com.callador.momentum.R.layout.fragment_heart_rate_container);
            sKeys.put("layout/fragment_heart_rate_pro_0", com.callador.momentum.R.layout.fragment_heart_rate_pro);
            sKeys.put("layout/fragment_initial_data_protection_page_0", com.callador.momentum.R.layout.fragment_initial_data_protection_page);
            sKeys.put("layout/fragment_initial_location_page_0", com.callador.momentum.R.layout.fragment_initial_location_page);
            sKeys.put("layout/fragment_initial_notifications_page_0", com.callador.momentum.R.layout.fragment_initial_notifications_page);
            sKeys.put("layout/fragment_initial_setup_app_usage_page_0", com.callador.momentum.R.layout.fragment_initial_setup_app_usage_page);
            sKeys.put("layout/fragment_intervention_attendees_0", com.callador.momentum.R.layout.fragment_intervention_attendees);
            sKeys.put("layout/fragment_intervention_attendees_container_0", com.callador.momentum.R.layout.fragment_intervention_attendees_container);
            sKeys.put("layout/fragment_intervention_collaborators_0", com.callador.momentum.R.layout.fragment_intervention_collaborators);
            sKeys.put("layout/fragment_intervention_creation_areas_0", com.callador.momentum.R.layout.fragment_intervention_creation_areas);
            sKeys.put("layout/fragment_intervention_creation_groups_0", com.callador.momentum.R.layout.fragment_intervention_creation_groups);
            sKeys.put("layout/fragment_intervention_creation_map_0", com.callador.momentum.R.layout.fragment_intervention_creation_map);
            sKeys.put("layout/fragment_intervention_detail_additional_info_0", com.callador.momentum.R.layout.fragment_intervention_detail_additional_info);
            sKeys.put("layout/fragment_intervention_detail_container_0", com.callador.momentum.R.layout.fragment_intervention_detail_container);
            sKeys.put("layout/fragment_intervention_detail_mission_information_0", com.callador.momentum.R.layout.fragment_intervention_detail_mission_information);
            sKeys.put("layout/fragment_intervention_map_0", com.callador.momentum.R.layout.fragment_intervention_map);
            sKeys.put("layout/fragment_intervention_markers_0", com.callador.momentum.R.layout.fragment_intervention_markers);
            sKeys.put("layout/fragment_intervention_pin_detail_0", com.callador.momentum.R.layout.fragment_intervention_pin_detail);
            // The key keeps the trailing "s" of fragment_interventions.
            // getLayoutId("layout/fragment_intervention_0") finds no entry and returns 0.
            sKeys.put("layout/fragment_interventions_0", com.callador.momentum.R.layout.fragment_interventions);
            sKeys.put("layout/fragment_login_0", com.callador.momentum.R.layout.fragment_login);
            sKeys.put("layout/fragment_marker_detail_0", com.callador.momentum.R.layout.fragment_marker_detail);
            sKeys.put("layout/fragment_more_0", com.callador.momentum.R.layout.fragment_more);
            sKeys.put("layout/fragment_on_boarding_0", com.callador.momentum.R.layout.fragment_on_boarding);
            sKeys.put("layout/fragment_recycler_view_0", com.callador.momentum.R.layout.fragment_recycler_view);
            sKeys.put("layout/fragment_settings_0", com.callador.momentum.R.layout.fragment_settings);
            sKeys.put("layout/fragment_settings_engagement_management_0", com.callador.momentum.R.layout.fragment_settings_engagement_management);
            sKeys.put("layout/fragment_settings_geolocation_0", com.callador.momentum.R.layout.fragment_settings_geolocation);
            sKeys.put("layout/fragment_settings_geolocation_banner_error_0", com.callador.momentum.R.layout.fragment_settings_geolocation_banner_error);
            sKeys.put("layout/fragment_settings_geolocation_optimizations_0", com.callador.momentum.R.layout.fragment_settings_geolocation_optimizations);
            sKeys.put("layout/fragment_settings_geolocation_permissions_0", com.callador.momentum.R.layout.fragment_settings_geolocation_permissions);
            sKeys.put("layout/fragment_settings_notifications_0", com.callador.momentum.R.layout.fragment_settings_notifications);
            sKeys.put("layout/fragment_settings_notifications_tones_0", com.callador.momentum.R.layout.fragment_settings_notifications_tones);
            sKeys.put("layout/fragment_team_assembly_0", com.callador.momentum.R.layout.fragment_team_assembly);
            sKeys.put("layout/fragment_team_assembly_groups_0", com.callador.momentum.R.layout.fragment_team_assembly_groups);
            sKeys.put("layout/fragment_team_assembly_resolvers_0", com.callador.momentum.R.layout.fragment_team_assembly_resolvers);
            sKeys.put("layout/fragment_timeframe_0", com.callador.momentum.R.layout.fragment_timeframe);
            sKeys.put("layout/fragment_timeframes_0", com.callador.momentum.R.layout.fragment_timeframes);
            sKeys.put("layout/fragment_timeslot_0", com.callador.momentum.R.layout.fragment_timeslot);
            sKeys.put("layout/fragment_user_manual_faq_page_0", com.callador.momentum.R.layout.fragment_user_manual_faq_page);
            sKeys.put("layout/fragment_user_manual_page_0", com.callador.momentum.R.layout.fragment_user_manual_page);
            sKeys.put("layout/fragment_user_not_logged_header_0", com.callador.momentum.R.layout.fragment_user_not_logged_header);
            sKeys.put("layout/fragment_user_profile_header_0", com.callador.momentum.R.layout.fragment_user_profile_header);
            sKeys.put("layout/fragment_user_status_header_0", com.callador.momentum.R.layout.fragment_user_status_header);
            sKeys.put("layout/item_additional_info_0", com.callador.momentum.R.layout.item_additional_info);
            sKeys.put("layout/item_area_0", com.callador.momentum.R.layout.item_area);
            sKeys.put("layout/item_attendee_0", com.callador.momentum.R.layout.item_attendee);
            sKeys.put("layout/item_attendees_action_accept_0", com.callador.momentum.R.layout.item_attendees_action_accept);
            sKeys.put("layout/item_attendees_action_refuse_0", com.callador.momentum.R.layout.item_attendees_action_refuse);
            sKeys.put("layout/item_availability_0", com.callador.momentum.R.layout.item_availability);
            sKeys.put("layout/item_availability_read_only_section_title_0", com.callador.momentum.R.layout.item_availability_read_only_section_title);
            sKeys.put("layout/item_bottom_picker_0", com.callador.momentum.R.layout.item_bottom_picker);
            sKeys.put("layout/item_emergency_number_0", com.callador.momentum.R.layout.item_emergency_number);
            sKeys.put("layout/item_filter_0", com.callador.momentum.R.layout.item_filter);
            sKeys.put("layout/item_filters_type_0", com.callador.momentum.R.layout.item_filters_type);
            sKeys.put("layout/item_group_0", com.callador.momentum.R.layout.item_group);
            sKeys.put("layout/item_intervention_0", com.callador.momentum.R.layout.item_intervention);
            sKeys.put("layout/item_intervention_creation_area_0", com.callador.momentum.R.layout.item_intervention_creation_area);
            sKeys.put("layout/item_intervention_creation_group_0", com.callador.momentum.R.layout.item_intervention_creation_group);
            sKeys.put("layout/item_intervention_detail_datetime_description_0", com.callador.momentum.R.layout.item_intervention_detail_datetime_description);
            sKeys.put("layout/item_intervention_detail_distance_0", com.callador.momentum.R.layout.item_intervention_detail_distance);
            sKeys.put("layout/item_intervention_detail_map_0", com.callador.momentum.R.layout.item_intervention_detail_map);
            sKeys.put("layout/item_intervention_detail_title_contact_0", com.callador.momentum.R.layout.item_intervention_detail_title_contact);
            sKeys.put("layout/item_intervention_detail_title_description_0", com.callador.momentum.R.layout.item_intervention_detail_title_description);
            sKeys.put("layout/item_intervention_detail_title_description_action_0", com.callador.momentum.R.layout.item_intervention_detail_title_description_action);
            sKeys.put("layout/item_marker_0", com.callador.momentum.R.layout.item_marker);
            sKeys.put("layout/item_more_0", com.callador.momentum.R.layout.item_more);
            sKeys.put("layout/item_more_group_0", com.callador.momentum.R.layout.item_more_group);
            sKeys.put("layout/item_multiple_status_0", com.callador.momentum.R.layout.item_multiple_status);
            sKeys.put("layout/item_settings_notifications_tones_0", com.callador.momentum.R.layout.item_settings_notifications_tones);
            sKeys.put("layout/item_shared_customer_0", com.callador.momentum.R.layout.item_shared_customer);
            sKeys.put("layout/item_team_assembly_group_0", com.callador.momentum.R.layout.item_team_assembly_group);
            sKeys.put("layout/item_team_assembly_resolver_0", com.callador.momentum.R.layout.item_team_assembly_resolver);
            sKeys.put("layout/item_timeslot_recap_0", com.callador.momentum.R.layout.item_timeslot_recap);
            sKeys.put("layout/item_transport_0", com.callador.momentum.R.layout.item_transport);
            sKeys.put("layout/item_weekday_0", com.callador.momentum.R.layout.item_weekday);
            sKeys.put("layout/layout_active_user_status_0", com.callador.momentum.R.layout.layout_active_user_status);
            sKeys.put("layout/layout_change_user_status_0", com.callador.momentum.R.layout.layout_change_user_status);
            sKeys.put("layout/layout_error_0", com.callador.momentum.R.layout.layout_error);
            sKeys.put("layout/layout_home_buttons_0", com.callador.momentum.R.layout.layout_home_buttons);
            sKeys.put("layout/layout_home_header_0", com.callador.momentum.R.layout.layout_home_header);
            sKeys.put("layout/layout_info_0", com.callador.momentum.R.layout.layout_info);
            sKeys.put("layout/layout_intervention_user_status_0", com.callador.momentum.R.layout.layout_intervention_user_status);
            sKeys.put("layout/layout_login_0", com.callador.momentum.R.layout.layout_login);
            sKeys.put("layout/layout_login_home_0", com.callador.momentum.R.layout.layout_login_home);
            sKeys.put("layout/layout_settings_menu_0", com.callador.momentum.R.layout.layout_settings_menu);
            sKeys.put("layout/layout_settings_notifications_tone_0", com.callador.momentum.R.layout.layout_settings_notifications_tone);
            sKeys.put("layout/layout_splash_error_0", com.callador.momentum.R.layout.layout_splash_error);
            // The two time-slot layouts keep their different spellings in the keys. A lookup with
            // one spelling never returns the other layout's id.
            sKeys.put("layout/layout_time_slot_start_end_time_0", com.callador.momentum.R.layout.layout_time_slot_start_end_time);
            sKeys.put("layout/layout_timeslot_time_0", com.callador.momentum.R.layout.layout_timeslot_time);
            // toolbar is the 128th entry, the same count INTERNAL_LAYOUT_ID_LOOKUP holds. Its key
            // is simply "layout/toolbar_0".
            sKeys.put("layout/toolbar_0", com.callador.momentum.R.layout.toolbar);
        }
    }
}
