/*
 * Holds only compile-time constants: broadcast action strings with their integer codes, string
 * keys, tag strings and small integer action tags. Nothing here has state or behaviour. The fields
 * are static final primitives and strings, so Java inlines them at each use site, and a changed
 * value reaches other classes only once they are recompiled.
 */
package com.free.vpn.utils;

public class Constants {
    public static final String BAZAAR_PKG = "com.farsitel.bazaar";

    /**
     * 用于广播接收的 action
     */
    public static final String BROADCAST_ACTION_SERVICE = "aha.action.service";
    /**
     * Codes 1 to 6 go with the service action string above. Each value is distinct within this
     * set, and they run without gaps.
     */
    public static final int BROADCAST_ACTION_SERVICE_START = 1;
    public static final int BROADCAST_ACTION_SERVICE_STOP = 2;
    public static final int BROADCAST_ACTION_SERVICE_EXEC_STOP = 3;
    public static final int BROADCAST_ACTION_SERVICE_FAILED = 4;
    public static final int BROADCAST_ACTION_SERVICE_START_LOOP = 5;
    public static final int BROADCAST_ACTION_SERVICE_STOP_LOOP = 6;


    public static final String BROADCAST_ACTION_UI = "aha.action.ui";
    /**
     * The UI codes start at 5, so 5 and 6 also appear above as START_LOOP and STOP_LOOP. A bare
     * code is only unambiguous together with the action string it accompanies.
     */
    public static final int BROADCAST_ACTION_UI_SUCCESS = 5;
    public static final int BROADCAST_ACTION_UI_STOP = 6;
    public static final int BROADCAST_ACTION_UI_ERROR = 7;
    /**
     * 实时更新当前 UI 界面的实时网速
     */
    public static final int BROADCAST_ACTION_UI_REAL_TIME_SPEED = 8;

    /**
     * Follows REAL_TIME_SPEED at 8, keeping the UI set at 5 to 9 with no gaps.
     */
    public static final int BROADCAST_ACTION_UI_USE_TIME = 9;

    public static final String TENJIN_KEY = "YOUR_TENJIN_KEY";
    public static final String AF_KEY = "YOUR_APPSFLYER_DEV_KEY";
    public static final String APP_KEY = "YOUR_APP_KEY";

    /**
     * 第三方广告类型
     */
    public static final String AD_SPLASH = "ad_splash";
    public static final String AD_REWARD = "ad_reward";
    public static final String AD_INTERSTITIAL = "ad_interstitial";
    /**
     * This is the only ad key that begins with an underscore, so appending it to another key keeps
     * a separator. For example, AD_NATIVE plus AD_DISPLAY gives ad_native_ad_display.
     */
    public static final String AD_DISPLAY = "_ad_display";
    public static final String AD_NATIVE = "ad_native";
    /**
     * Each show-time key equals its ad key plus the suffix _show_time. For example, ad_splash
     * becomes ad_splash_show_time, so renaming an ad key without its show-time key breaks that
     * pattern.
     */
    public static final String AD_SPLASH_SHOW_TIME = "ad_splash_show_time";
    public static final String AD_REWARD_SHOW_TIME = "ad_reward_show_time";
    public static final String AD_INTERSTITIAL_SHOW_TIME = "ad_interstitial_show_time";


    /**
     * The stored string is new_user, not first_launch, so search by this value when tracing where
     * the flag is read.
     */
    public static final String FIRST_LAUNCH = "new_user";
    public static final String FIRST_CONNECT = "first_connect";
    public static final String FIRST_CONNECT_INTE = "first_connect_inte";
    public static final String FIRST_DISCONNECT = "first_disconnect";
    public static final String FIRST_SPEED = "first_speed";
    public static final String FIRST_SWITCH = "first_switch";
    public static final String SESSION_TIME = "session_time";
    public static final String KEY_PROXY_APP = "proxy_app";
    public static final String KEY_ALL_APP = "all_app";
    public static final String KEY_WATCH_MORE = "watch_more";
    public static final String KEY_NODES = "key_nodes";
    public static final String CONNECT_SERVER = "connect_server";
    public static final String DISCONNECT_SERVER = "disconnect_server";
    public static final String SWITCH_SERVER = "switch_server";
    /**
     * KEY_WHITE_ORDER, TAG_SSCS_DATA and TAG_MMKV_WHITE_ORDER hold the same string, so any of the
     * three names the same key; changing one value splits them apart.
     */
    public static final String KEY_WHITE_ORDER = "sscs_data";

    public static final String KEY_MMKV_GOODS_CACHE = "key_mmkv_goods_cache";
    public static final String KEY_GOOGLE_ALL_INFO = "key_google_subs_info";

    public static final String KEY_MMKV_LAST_PAY_TIME = "key_mmkv_last_pay_time";
    public static final String KEY_GOOGLE_SUBS_INFO = "key_google_subs_info";
    public static final String KEY_PURCHASE_INFO= "key_purchase_info";
    /**
     * The cached payment methods; a key of its own, apart from KEY_PURCHASE_INFO's pending order.
     */
    public static final String KEY_PAYMENT_INFO= "key_payment_info";
    public static final String KEY_GOOGLE_INAPP_INFO = "key_google_inapp_info";


    /**
     * The two discount time keys use different prefixes (key_mmkv_ and key_act_), so no single
     * prefix matches both.
     */
    public static final String KEY_DISCOUNT_TIME = "key_mmkv_discount_time_end";
    public static final String KEY_DISCOUNT_BEGIN_TIME = "key_act_begin_time";
    public static final String KEY_LAST_INTE = "key_mmkv_last_inte";
    public static final String KEY_DISCOUNT_DATA = "key_discount";
    public static final String TODAY_REWARD_COUNT = "key_reward_ad_count";
    public static final String KEY_CLICKED_SCORE = "key_clicked_score";
    public static final String IS_CONNECT = "is_connect";
    public static final String PROXY_IP = "proxy_ip";
    /**
     * The old and new variants extend PROXY_IP's string with a suffix. All three strings stay
     * distinct, so none of them overwrites another.
     */
    public static final String PROXY_IP_OLD = "proxy_ip_old";
    public static final String PROXY_IP_NEW = "proxy_ip_new";
    public static final String REFERRER_ORIGIN = "referrer_origin";
    public static final String KEY_RETURN = "keycode_back";
    public static final String KEY_HOME = "keycode_home";
    public static final String SHOW_LOGIN_PAGE = "show_login_page";
    public static final String USER_IP = "user_ip";

    public static final String REQUEST_PAYMENT_TIME = "request_payment_time";

    public static final String POST_AD_DATA = "key_post_ad_data";

    public static final String USER_LEVEL = "user_level";



    /**
     * The action tags run 0 to 4 without gaps, so any other integer matches none of them.
     */
    public static final int TAG_ACTION_CONNECT = 0;
    public static final int TAG_ACTION_DISCONNECTION = 1;
    public static final int TAG_ACTION_SHARE = 2;
    public static final int TAG_ACTION_RATE = 3;
    public static final int TAG_ACTION_UPDATE_VERSION = 4;


    public static final String TAG_APP = "app";
    public static final String TAG_UUID = "uuid";
    public static final String TAG_CONFIG = "config";
    public static final String TAG_CONFIGURE = "configure";

    public static final String TAG_DOWN_LINK = "downlink";
    public static final String TAG_UP_LINK = "uplink";

    /**
     * The values differ from the constant names: AGENT maps to proxy and BLOCKED to block. Look
     * these up by value when matching them in other code.
     */
    public static final String TAG_SERVICE_AGENT = "proxy";
    public static final String TAG_SERVICE_DIRECT = "direct";
    public static final String TAG_SERVICE_BLOCKED = "block";

    /**
     * The value is the constant's own name, like TAG_USE_NODE and TAG_FIRST_INSTALL below, unlike
     * the lowercase keys elsewhere in this class.
     */
    public static final String TAG_CLICK_SOURCE = "TAG_CLICK_SOURCE";
    public static final String CHANNEL_CODE = "Google play";
    public static final String TAG_IS_REQUEST_NODE = "is_request_node";


    public static final String TAG_NORMAL_NODE = "normal_node_list";
    public static final String TAG_FAST_NODE = "fast_node_list";
    public static final String TAG_SSCS_MODEL = "sscs_model";
    public static final String TAG_ALIYUNCONFIG_MODEL = "tag_aliyunconfig_model";
    public static final String TAG_SSCS_DATA = "sscs_data";
    public static final String TAG_ALIYUNCONFIG_DATA  = "tag_aliyunconfig_data";
    public static final String TAG_CURRENT_DAY_TIME = "current_day_time";



    /**
     * Both values are dotted IPv4 literals, not host names, and they pair with the agent/direct
     * split used by the service tags above.
     */
    public static final String TAG_DNS_AGENT = "1.1.1.1";
    public static final String TAG_DNS_DIRECT = "223.5.5.5";


    public static final String TAG_MMKV_WHITE_ORDER = "sscs_data";

    public static final String TAG_MMKV_NODES = "nodes";
    public static final String TAG_MMKV_PROXY_APP = "proxy_data";
    public static final String TAG_MMKV_STORE = "tag_mmkv_store";
    public static final String TAG_MMKV_CACHE_AD = "tag_mmkv_cache_ad";
    public static final String TAG_USER_RIGHTS = "tag_user_rights";
    public static final String TAG_UID_CACHE = "uid_cache";

    public static final String TAG_USE_NODE = "TAG_USE_NODE";
    public static final String TAG_FIRST_INSTALL = "TAG_FIRST_INSTALL";



}
