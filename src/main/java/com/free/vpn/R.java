package com.free.vpn;

public final class R {
    public static final class string {
        public static final int about_us = 2131886107;
        public static final int about_us_label = 2131886108;
        public static final int account = 2131886109;
        public static final int account_issues = 2131886110;
        public static final int account_title = 2131886111;
        public static final int account_type = 2131886112;
        public static final int account_upgrade = 2131886113;
        public static final int ad_tips_1 = 2131886115;
        public static final int ad_tips_2 = 2131886116;
        public static final int add_time_title = 2131886117;
        public static final int already_have_account = 2131886118;
        public static final int already_have_an_account_log_in = 2131886119;
        public static final int api_error_report = 2131886174;
        public static final int app_name = 2131886175;
        public static final int app_title = 2131886176;
        public static final int app_title_pro = 2131886177;
        public static final int arabic_set = 2131886179;
        public static final int are_you_sure_to_disconnect = 2131886180;
        public static final int auto_select = 2131886181;
        public static final int available_network = 2131886182;
        public static final int ban_tips = 2131886183;
        public static final int ban_tips2 = 2131886184;
        public static final int bank_transfer = 2131886185;
        public static final int basic_server = 2131886186;
        public static final int basic_user_error = 2131886187;
        public static final int battery_settings = 2131886188;
        public static final int busy_server = 2131886199;
        public static final int buy_vip_tips = 2131886200;
        public static final int can_not_pay = 2131886204;
        public static final int cancel = 2131886205;
        public static final int cant_connect_to_vpn = 2131886206;
        public static final int change_language = 2131886207;
        public static final int click_to_redeem = 2131886212;
        public static final int code_hint = 2131886213;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886214;
        public static final int connect = 2131886233;
        public static final int connect2 = 2131886234;
        public static final int connect_success = 2131886235;
        public static final int connected_time_mins = 2131886236;
        public static final int connecting = 2131886237;
        public static final int connecting_hint = 2131886238;
        public static final int connection = 2131886239;
        public static final int contact_us = 2131886242;
        public static final int copy = 2131886243;
        public static final int crack_tips = 2131886245;
        public static final int create_account = 2131886246;
        public static final int credit_card = 2131886247;
        public static final int crypto_desc = 2131886248;
        public static final int crypto_tips = 2131886249;
        public static final int default_notification_channel_id = 2131886250;
        public static final int default_web_client_id = 2131886251;
        public static final int disconnect = 2131886254;
        public static final int disconnect_tips = 2131886255;
        public static final int dns_sentence_1 = 2131886256;
        public static final int dns_sentence_2 = 2131886257;
        public static final int dns_sentence_3 = 2131886258;
        public static final int download = 2131886259;
        public static final int download_firebee_vpn_pro = 2131886260;
        public static final int email_address = 2131886278;
        public static final int email_exist = 2131886279;
        public static final int email_not_valid = 2131886280;
        public static final int empty_code_toast = 2131886281;
        public static final int empty_feedback = 2131886282;
        public static final int empty_purchase_record = 2131886283;
        public static final int empty_pwd_repeat_toast = 2131886284;
        public static final int empty_pwd_toast = 2131886285;
        public static final int empty_toast = 2131886286;
        public static final int end_in = 2131886287;
        public static final int enjoy_premium = 2131886288;
        public static final int error_hint = 2131886290;
        public static final int expire_date_format = 2131886293;
        public static final int fail_to_load_rewarded = 2131886297;
        public static final int failed_to_redeem = 2131886298;
        public static final int fast_server = 2131886302;
        public static final int faster_connection = 2131886303;
        public static final int fastest_free_server = 2131886304;
        public static final int fcm_message = 2131886306;
        public static final int feedback = 2131886307;
        public static final int firevpn_premium = 2131886308;
        public static final int force_update_hint = 2131886309;
        public static final int forget_password = 2131886310;
        public static final int forgot_pwd_title = 2131886311;
        public static final int free_account = 2131886312;
        public static final int gcm_defaultSenderId = 2131886313;
        public static final int get_fast_speed = 2131886314;
        public static final int get_premium = 2131886315;
        public static final int get_premium_btn = 2131886316;
        public static final int get_premium_guarantee = 2131886317;
        public static final int get_premium_successfully = 2131886318;
        public static final int get_redeem_code = 2131886319;
        public static final int go = 2131886320;
        public static final int google_api_key = 2131886321;
        public static final int google_app_id = 2131886322;
        public static final int google_crash_reporting_api_key = 2131886323;
        public static final int google_server_no_product = 2131886324;
        public static final int google_server_not_connected = 2131886325;
        public static final int google_storage_bucket = 2131886326;
        public static final int have_redeem_code = 2131886327;
        public static final int hint_input_redeem_code = 2131886329;
        public static final int hydra = 2131886330;
        public static final int hydra_desc = 2131886331;
        public static final int indonesia_set = 2131886333;
        public static final int install_lastest = 2131886334;
        public static final int install_tips = 2131886335;
        public static final int ipsec = 2131886336;
        public static final int ipsec_desc = 2131886337;
        public static final int item_net_status = 2131886338;
        public static final int item_server_status = 2131886339;
        public static final int item_system_service = 2131886340;
        public static final int item_user_status = 2131886341;
        public static final int kill_switch = 2131886343;
        public static final int kill_switch_desc = 2131886344;
        public static final int language = 2131886345;
        public static final int learn_more = 2131886346;
        public static final int left_data = 2131886347;
        public static final int left_data_need_more = 2131886348;
        public static final int left_time = 2131886349;
        public static final int left_time_need_more = 2131886350;
        public static final int let_us_know_what_went_wrong = 2131886351;
        public static final int limit_speed = 2131886352;
        public static final int limit_speed_need_more = 2131886353;
        public static final int loading = 2131886354;
        public static final int location = 2131886355;
        public static final int log_in = 2131886356;
        public static final int log_in_title = 2131886357;
        public static final int log_out = 2131886358;
        public static final int login_tips = 2131886359;
        public static final int logout_tips = 2131886360;
        public static final int mb = 2131886398;
        public static final int mbps = 2131886399;
        public static final int member_tip2 = 2131886400;
        public static final int min_length = 2131886401;
        public static final int nerwork_status = 2131886463;
        public static final int net_check_finish = 2131886464;
        public static final int net_error = 2131886465;
        public static final int net_loading = 2131886466;
        public static final int net_traffic_limit = 2131886467;
        public static final int net_validate_title = 2131886468;
        public static final int network_error = 2131886469;
        public static final int network_performance = 2131886470;
        public static final int new_password = 2131886471;
        public static final int new_user = 2131886472;
        public static final int new_user_create_account = 2131886473;
        public static final int new_version = 2131886474;
        public static final int new_version_is_detected = 2131886475;
        public static final int no_new_version = 2131886477;
        public static final int no_reward_times = 2131886478;
        public static final int no_time = 2131886481;
        public static final int no_time_title = 2131886482;
        public static final int not_match = 2131886483;
        public static final int of_connect_time_left = 2131886485;
        public static final int of_premium_time_left = 2131886486;
        public static final int ok = 2131886494;
        public static final int or_only_proxy_apps_selected = 2131886495;
        public static final int other = 2131886496;
        public static final int others = 2131886497;
        public static final int password = 2131886498;
        public static final int pay = 2131886504;
        public static final int pay_done_tips = 2131886505;
        public static final int payment_issues = 2131886506;
        public static final int payment_methods = 2131886507;
        public static final int pilipino_set = 2131886508;
        public static final int preferential_trial = 2131886510;
        public static final int premium = 2131886511;
        public static final int premium_benefit_faster = 2131886512;
        public static final int premium_benefit_faster_vertical = 2131886513;
        public static final int premium_benefit_noads = 2131886514;
        public static final int premium_benefit_noads_vertical = 2131886515;
        public static final int premium_benefit_unlimited = 2131886516;
        public static final int premium_benefit_unlimited_vertical = 2131886517;
        public static final int premium_benefit_wwl = 2131886518;
        public static final int premium_benefit_wwl_vertical = 2131886519;
        public static final int premium_issues = 2131886520;
        public static final int premium_tag = 2131886521;
        public static final int privacy_policy = 2131886523;
        public static final int project_id = 2131886524;
        public static final int protocols = 2131886525;
        public static final int proxy_all_apps = 2131886526;
        public static final int proxy_service = 2131886527;
        public static final int rate_the_app = 2131886528;
        public static final int re_proxy = 2131886531;
        public static final int receive_email = 2131886532;
        public static final int redeem = 2131886533;
        public static final int redeem_code = 2131886534;
        public static final int redeem_invalid = 2131886535;
        public static final int repeat_password = 2131886536;
        public static final int report = 2131886537;
        public static final int reset_pwd = 2131886538;
        public static final int restore = 2131886539;
        public static final int restore_success = 2131886540;
        public static final int retry_network = 2131886541;
        public static final int review = 2131886542;
        public static final int review_title = 2131886543;
        public static final int running_in_the_background_request = 2131886544;
        public static final int safer_and_faster_vpn = 2131886552;
        public static final int select_app = 2131886555;
        public static final int select_location = 2131886556;
        public static final int select_proxy_apps = 2131886557;
        public static final int select_server = 2131886558;
        public static final int send = 2131886559;
        public static final int send_code = 2131886560;
        public static final int send_code_v2 = 2131886561;
        public static final int server_basic_error = 2131886562;
        public static final int server_basic_ok = 2131886563;
        public static final int setting = 2131886564;
        public static final int settings = 2131886565;
        public static final int share_the_app = 2131886566;
        public static final int sign_in_sign_up = 2131886567;
        public static final int sign_in_title = 2131886568;
        public static final int sign_up = 2131886569;
        public static final int sign_up_title = 2131886570;
        public static final int slow_speed = 2131886571;
        public static final int smart = 2131886572;
        public static final int smart_desc = 2131886573;
        public static final int smart_dns = 2131886574;
        public static final int smart_dns_desc = 2131886575;
        public static final int store = 2131886578;
        public static final int submit = 2131886579;
        public static final int subscription = 2131886580;
        public static final int support = 2131886582;
        public static final int tap_to_connect = 2131886583;
        public static final int telegram = 2131886585;
        public static final int tell_us_more = 2131886586;
        public static final int terms_and_privacy1 = 2131886587;
        public static final int terms_and_privacy2 = 2131886588;
        public static final int terms_and_privacy3 = 2131886589;
        public static final int terms_and_privacy4 = 2131886590;
        public static final int terms_of_service = 2131886591;
        public static final int thx_feedback = 2131886592;
        public static final int time_out_tips = 2131886593;
        public static final int title_redeem_code = 2131886595;
        public static final int toast_submission_failed = 2131886597;
        public static final int total_price = 2131886598;
        public static final int uid = 2131886738;
        public static final int unit_price = 2131886739;
        public static final int unlimited_speed = 2131886740;
        public static final int unlock_feature = 2131886741;
        public static final int update = 2131886742;
        public static final int update_hint = 2131886743;
        public static final int update_or_not = 2131886744;
        public static final int upgrade = 2131886745;
        public static final int upload = 2131886746;
        public static final int used_data = 2131886747;
        public static final int user_id = 2131886748;
        public static final int verify_code = 2131886751;
        public static final int vip_member = 2131886752;
        public static final int vip_node_error = 2131886753;
        public static final int vip_node_error2 = 2131886754;
        public static final int vip_node_error3 = 2131886755;
        public static final int vip_node_slow = 2131886756;
        public static final int vip_user_error = 2131886757;
        public static final int watch_ad = 2131886758;
        public static final int welcome_to_premium = 2131886759;
        public static final int wire_guard = 2131886760;
        public static final int wire_guard_desc = 2131886761;
        public static final int your_device_is_unprotected = 2131886764;
        public static final int your_email_address_optional = 2131886765;


        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951625;
        public static final int AppTheme_AdAttribution = 2131951626;
        public static final int AppTheme_GotoWifiDetectiveButton = 2131951627;
        public static final int AppTheme_NoActionBar = 2131951628;
        public static final int CustomCheckboxTheme = 2131951900;
        public static final int DialogThemeShadow = 2131951910;
        public static final int LoginInputOutlinedBox = 2131951915;
        public static final int MyDenseOutlined = 2131951953;
        public static final int MyTextInputEditText_outlinedBox_dense_h = 2131951954;
        public static final int MyThemeOverlayOutlinedDense = 2131951955;
        public static final int RedeemInput = 2131952001;
        public static final int SplashTheme = 2131952065;
        public static final int TextViewStyle_TextDirection = 2131952183;
        public static final int ThemeOverlay_App_CircularProgressIndicator = 2131952288;
        public static final int ThemeOverlay_App_TextButton = 2131952289;
        public static final int Theme_VpnPro = 2131952287;
        public static final int TranslucentStyle = 2131952397;
        public static final int Widget_App_CircularProgressIndicator = 2131952398;
        public static final int Widget_App_TextButton = 2131952399;
        public static final int Widget_App_TrafficProgressIndicator = 2131952400;
        public static final int dialog_style = 2131952775;
        public static final int dotText = 2131952776;
        public static final int download_progress_horizontal = 2131952777;
        public static final int menuItemText = 2131952778;
        public static final int store_activity_bg_style = 2131952780;
        public static final int themeOverlayLoginInputOutlinedBox = 2131952781;
        public static final int timeText = 2131952782;
        public static final int timerText = 2131952783;
        public static final int update_progress_horizontal = 2131952802;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] AnnulusCustomizeView = {
                2130968637, 2130968638, 2130969190,
                2130969327, 2130969571, 2130969574,
                2130969814, 2130969832
        };
        public static final int AnnulusCustomizeView_annulusColor = 0;
        public static final int AnnulusCustomizeView_annulusWidth = 1;
        public static final int AnnulusCustomizeView_isShowText = 2;
        public static final int AnnulusCustomizeView_loadColor = 3;
        public static final int AnnulusCustomizeView_progress = 4;
        public static final int AnnulusCustomizeView_progressType = 5;
        public static final int AnnulusCustomizeView_textColor = 6;
        public static final int AnnulusCustomizeView_textSize = 7;
        public static final int[] AutoNewLineLayout = {2130969152, 2130969923};
        public static final int AutoNewLineLayout_horizontalSpace = 0;
        public static final int AutoNewLineLayout_vertivalSpace = 1;
        public static final int[] BottomLineEditText = {2130969308};
        public static final int BottomLineEditText_lineColor = 0;
        public static final int[] CircleLoadingView = {
                2130968792, 2130968793,
                2130968794, 2130968796,
                2130968798
        };
        public static final int CircleLoadingView_circleArcRadian = 0;
        public static final int CircleLoadingView_circleArcSpacing = 1;
        public static final int CircleLoadingView_circleArcWidth = 2;
        public static final int CircleLoadingView_circleEndColor = 3;
        public static final int CircleLoadingView_circleStartColor = 4;
        public static final int[] MaxHeightScrollView = {2130969401};
        public static final int MaxHeightScrollView_maxHeight = 0;
        public static final int[] RatingBarPro = {2130969500, 2130969583, 2130969587};
        public static final int RatingBarPro_numStars = 0;
        public static final int RatingBarPro_rating = 1;
        public static final int RatingBarPro_ratingPadding = 2;
        public static final int[] TemplateView = {2130969126};
        public static final int TemplateView_gnt_template_type = 0;
        public static final int[] WaterRippleView = {
                2130969601, 2130969602,
                2130969603, 2130969604, 2130969605
        };
        public static final int WaterRippleView_rippleAutoRunning = 0;
        public static final int WaterRippleView_rippleCenterIcon = 1;
        public static final int WaterRippleView_rippleColor = 2;
        public static final int WaterRippleView_rippleCount = 3;
        public static final int WaterRippleView_rippleSpacing = 4;


        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082689;
        public static final int data_extraction_rules = 2132082690;
        public static final int file_paths = 2132082691;
        public static final int firebase_default = 2132082692;
        public static final int locales_config = 2132082694;
        public static final int network_security_config = 2132082695;
        public static final int provider_paths = 2132082696;


        private xml() {
        }
    }

    private R() {
    }
}
