package com.callador.ticinocuore;

public final class R {
  private R() {}

  public static final class bool {
    public static int is_yammer_visible_in_info = 2131034132;

    public static int use_google_api_for_user_distance = 2131034156;

    private bool() {}
  }

  public static final class color {
    public static int colorPrimary = 2131099737;

    public static int list_item_pressed = 2131099822;

    public static int selector_color = 2131100505;

    private color() {}
  }

  public static final class drawable {
    public static int home_img_01 = 2131231007;

    public static int home_img_02 = 2131231008;

    public static int home_img_03 = 2131231009;

    public static int ic_notify_default_small = 2131231107;

    public static int list_03_detail = 2131231163;

    public static int list_04_detail = 2131231165;

    public static int logo_info = 2131231167;

    public static int logo_tc = 2131231168;

    public static int notify_default = 2131231254;

    public static int notify_default_512 = 2131231255;

    public static int notify_default_small = 2131231256;

    public static int splash_screen = 2131231291;

    public static int tab_call = 2131231293;

    public static int tab_intervention = 2131231303;

    private drawable() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689472;

    public static int ic_launcher_background = 2131689473;

    public static int ic_launcher_foreground = 2131689474;

    public static int ic_launcher_round = 2131689475;

    private mipmap() {}
  }

  public static final class string {
    public static int BEACONS_ENABLED = 2131951617;

    public static int BEACONS_ZONE = 2131951618;

    public static int CMS_HOST = 2131951619;

    public static int COMPANY_SITE_URL = 2131951622;

    public static int ESS_ACTION_NAME = 2131951625;

    public static int PUSH_TITLE = 2131951628;

    public static int TTS_ACTION_NAME = 2131951632;

    public static int app_name = 2131951676;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951732;

    public static int default_web_client_id = 2131951765;

    public static int firebase_database_url = 2131951816;

    public static int gcm_defaultSenderId = 2131951818;

    public static int google_api_key = 2131951838;

    public static int google_app_id = 2131951839;

    public static int google_crash_reporting_api_key = 2131951840;

    public static int google_maps_key = 2131951841;

    public static int google_storage_bucket = 2131951842;

    public static int project_id = 2131952104;

    public static int tab_fr_guide_title = 2131952160;

    public static int target_id = 2131952173;

    public static int url_privacy_policy = 2131952265;

    public static int url_terms_and_conditions = 2131952266;

    private string() {}
  }
}
