package ch.callador.lib_maps;

@SuppressWarnings("all")
public final class R {

    private R() {
        // Prevent instantiation
    }

    public static final class drawable {
        public static int ambulance = 2131230840;

        public static int attendee_default = 2131230841;

        public static int canyoning_specialist = 2131230944;

        public static int dog_specialist = 2131230971;

        public static int dog_specialist__gs = 2131230972;

        public static int dog_specialist__gslw = 2131230973;

        public static int dog_specialist__lw = 2131230974;

        public static int elup = 2131230978;

        public static int elup_in_charge = 2131230979;

        public static int emergency_doctor = 2131230980;

        public static int fire = 2131230981;

        public static int firefighter = 2131230982;

        public static int firetruck = 2131230983;

        public static int first_responder = 2131230984;

        public static int first_responder_00 = 2131230985;

        public static int first_responder_01 = 2131230986;

        public static int first_responder_02 = 2131230987;

        public static int first_responder_03 = 2131230988;

        public static int fs_canyoning = 2131230989;

        public static int fs_helikopter = 2131230990;

        public static int fs_hund = 2131230991;

        public static int fs_medizin = 2131230992;

        public static int fs_speleo = 2131230993;

        public static int fs_wasserrettung = 2131230994;

        public static int heli_hems = 2131231001;

        public static int heli_kommerziell = 2131231002;

        public static int helicopter_01 = 2131231003;

        public static int helicopter_02 = 2131231004;

        public static int helicopter_03 = 2131231005;

        public static int icon_aed = 2131231139;

        public static int icon_ars = 2131231140;

        public static int icon_bern = 2131231141;

        public static int icon_business = 2131231142;

        public static int icon_eoc = 2131231146;

        public static int icon_fr = 2131231147;

        public static int icon_multiple_aed = 2131231150;

        public static int icon_polca = 2131231151;

        public static int intervention_marker = 2131231154;

        public static int intervention_rough_marker = 2131231155;

        public static int intervention_selected_marker = 2131231156;

        public static int intervention_selected_rough_marker = 2131231157;

        public static int map_marker_background = 2131231185;

        public static int map_marker_stroke = 2131231186;

        public static int medical_specialist = 2131231202;

        public static int mountain_transport = 2131231203;

        public static int paramedic = 2131231268;

        public static int poi_icon = 2131231271;

        public static int policecar = 2131231272;

        public static int policeman = 2131231273;

        public static int rescuer = 2131231275;

        public static int rescuer_00 = 2131231276;

        public static int rescuer_01 = 2131231277;

        public static int rescuer_02 = 2131231278;

        public static int rescuer_03 = 2131231279;

        public static int rescuer_04 = 2131231280;

        public static int resolver_01 = 2131231281;

        public static int resolver_02 = 2131231282;

        public static int resolver_icon = 2131231283;

        public static int resolver_standing_icon = 2131231284;

        public static int samariter = 2131231285;

        public static int ski_patrol = 2131231287;

        public static int snowcat = 2131231288;

        public static int speleo_blasting = 2131231289;

        public static int speleo_diving = 2131231290;

        public static int user_maps_pin = 2131231326;

        private drawable() {
        }
    }

    public static final class id {
        public static int map = 2131296935;

        private id() {
        }
    }

    public static final class layout {
         public static int fragment_google_maps = 2131492971;

         public static int fragment_swisstopo = 2131493006;

        private layout() {
        }
    }
}
